package com.fentera.parkingcn;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.fentera.parking.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class PakingView extends SurfaceView   implements SurfaceHolder.Callback  {

	Car mCar ; // 玩家用户的车
	
	ParkingThread pt ;  // 画图线程
	MainAct mainact;
	public static ImageData imageData;
	ArrayList<Map.Entry<String, Integer>>infoIds=new ArrayList<Map.Entry<String, Integer>>();  
    static SaveData sd;
    boolean isActionUp = false;
    private int SecondStageScore;
    private int thirdStageScore;
    private int fourthStageScore;
    private int fifthStageScore;
    private int sixStageScore;
    private int firstStageScore;
    float tempPlus;
    double i ;
    float r;
    boolean popTextPng = false;
    private boolean isRun = false; 
    int  num= 0;
    boolean isUp = false;
    private boolean isPause =  false;
    private boolean b_left,b_right;
	int j = 0;
	float speed = 0;
	float initDeg = 0;
	float a = 0;
	boolean iscarRally = false;
	boolean isPlaySound;
    float cx ;
	float cy ;
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}
	public   static  int changeView=-2;

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// This creates only one drawing thread, even if the surface is created again.
		if(pt == null){
			pt = new ParkingThread();
			pt.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}
	int status;
	/**松开按键后车辆减速滑行*/
	public void carSlow(int s){ 
		
		switch(s){
		
		case 0:
			if(num == 0){ // 角度为0，直行后退
				
				// The car coasts about 20 ticks of 30 ms, moving speed² each tick (3.61, 3.24, …
				// 0.01), about 24.7 px in all, backwards here.
				speed = 2.0f;
				// The coast stops early once iscarRally or isPause is set, and iscarRally is
				// cleared afterwards.
				while(speed > 0&&!iscarRally&&!isPause){
					speed -= 0.1;
					mCar.setX((float)(mCar.getX() - speed*speed*Math.cos(Math.toRadians(initDeg))));
					mCar.setY((float)(mCar.getY() - speed*speed*Math.sin(Math.toRadians(initDeg))));
					isHit();
					try {
						Thread.sleep(30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				iscarRally = false;
			}

//**************角度不为零的时候****************************************  
			if(num != 0){
				float dis;
				// Turning radius at the wheelbase: width × 0.53 / sin 45° ≈ width × 0.75, e.g. a
				// 100 px wide car gives about 74.95.
				dis = (float)((imageData.bmpMyCar.getWidth()*0.53f)/Math.sin(Math.toRadians(45)));
				// The per-tick change of i is a² × dis / r, so a smaller r turns the car faster.
				tempPlus = dis/r;
			    a=2.0f;
			    while(a > 0&&!iscarRally&&!isPause)
			    {
			    	// Reverse moves i the opposite way to case 1 for the same sign of num.
			    	a = (float)(a-0.1);
			    	if(num > 0)
			    	{
			    		i -= (double)(a*a*tempPlus);//根据当前的位置 计算 角度增量
			    		// Java % keeps the sign of i - 270, e.g. i = 100 gives -170, which the
			    		// next check lifts to 190.
			    		initDeg = ((float)(i - 270))%360;//initDeg初始角度  
		
			    	}else {
			    		i += (double)(a*a*tempPlus);
			    		initDeg = ((float)(i - 90))%360;
			    	}
			    	if(initDeg < 0) initDeg += 360;
			    	mCar.setX((float)(cx + r * Math.cos(Math.toRadians(  i))));
			    	mCar.setY((float)(cy + r * Math.sin(Math.toRadians( i )))); 
			    	 isHit();
			    	try {
			    		Thread.sleep(30);
			    	} catch (InterruptedException e) {
			    		e.printStackTrace();
			    	} 
			    }
			    iscarRally=false;
			}
			break;
		case 1:
			
			if(num == 0){ // 角度为0，直行前进
				
				speed = 2.0f;
				while(speed > 0&&!iscarRally&&!isPause){
					speed -= 0.1;
					mCar.setX((float)(mCar.getX() + speed*speed*Math.cos(Math.toRadians(initDeg))));
					mCar.setY((float)(mCar.getY() + speed*speed*Math.sin(Math.toRadians(initDeg))));
					isHit();
					try {
						Thread.sleep(30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				iscarRally = false;
				// Without this break the num != 0 check below would run as well.
				break;
			}
//**************角度不为零的时候****************************************  
			if(num != 0){
				float dis;
				dis = (float)((imageData.bmpMyCar.getWidth()*0.53f)/Math.sin(Math.toRadians(45)));
				tempPlus = dis/r;
				if(num != 0)
				{
					a=2.0f;
					while(a > 0&&!iscarRally&&!isPause)
					{
						a = (float)(a-0.1);
						if(num > 0){
							i += (double)(a*a*tempPlus);//根据当前的位置 计算 角度增量
							initDeg = ((float)(i - 270))%360;//initDeg初始角度  
		        
						}else {
							i -= (double)(a*a*tempPlus);
							initDeg = ((float)(i - 90))%360;
						}
						if(initDeg < 0) initDeg += 360;

						mCar.setX((float)(cx + r * Math.cos(Math.toRadians(  i))));
						mCar.setY((float)(cy + r * Math.sin(Math.toRadians( i )))); 
		        		
						isHit();
						try {
							Thread.sleep(30);
						} catch (InterruptedException e) {
							e.printStackTrace();
						} 
					}
					iscarRally=false;
				}
			}
			break;
		}
	}
	
	//获取排行（按分数降序）
	public ArrayList<Map.Entry<String, Integer>> getInfoIds(){
		Map<String, Integer> map=new TreeMap<String, Integer>();
		ArrayList<Map.Entry<String, Integer>> infoIds = null;
		// Returns null whenever sd.read() gives null.
		map=sd.read();
		if(map!=null){
			infoIds=new ArrayList<Map.Entry<String, Integer>>(map.entrySet());
			
			Collections.sort(infoIds, new Comparator<Map.Entry<String, Integer>>() {                
			    public int compare(Map.Entry<String, Integer> obj1, Map.Entry<String, Integer> obj2) {      
			        // Sorts by descending score. Collections.sort is stable, so equal scores keep
			        // the order sd.read() gave.
			        return obj2.getValue()-obj1.getValue();      
			    }      
			}); 
		}
		if(infoIds!=null){
			return infoIds;
		}
		return null;
	}
	
	//显示输入界面 
	public void showInput(){
		int score = firstStageScore+SecondStageScore +thirdStageScore+fourthStageScore+fifthStageScore+sixStageScore;
		// The time suffix gives each entry its own key, one per millisecond.
		int i = sd.dataProcess("qqq"+System.currentTimeMillis(), score, false);
		 // A returned rank below 5 means the score is in the top five.
		 if(i < 5){  //排行库前五名
    		popTextPng = true;
    		mainact.myHandler.sendEmptyMessage(1);
    	}
	}
	
	/**
	 * carSlow sleeps between steps, so it runs on its own thread. isActionUp is cleared
	 * afterwards, so one key release coasts once.
	 */
	public void thread(){
		new Thread()
		{
			@Override
			public void run()
			{
				synchronized(this){
					 if(isActionUp){
							carSlow(status);
							isActionUp=false;
							isPause=false;
					 
				 }
			}
		
			}
		}.start();
	}

 
	public void loadImage(){
			//加载图片
			new Thread(){
				public void run() 
				{
					imageData.loadGameImage();
					// After the images load, the progress jumps to 19 and then climbs one step a
					// second up to 50.
					j = 19;
					
					//加载音效
					Timer timer = new Timer();	
					timer.schedule(new TimerTask() {
						public void run() {
							// This runs one second after loading, which switches the view to 7.
							changeView = 7;
							imageData.releaseBg();
							imageData.loadMusicbg();
						}
					}, 1000);
				}
			}.start();
			
			//图片进度条绘制线程
			new Thread(){
				@Override
				public void run() 
				{
					while(j < 50)
					{
						j++;
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}.start();
		

	}
	
	public boolean KeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BUTTON_Y:
		case KeyEvent.KEYCODE_DPAD_CENTER:
			isActionUp=true;
			isPause=false;
			isRun=false; // 停止移动
			isUpClick=false;
			isBackClick=false;
			isStopClick=false;
			isMenuClick=false;
			speed = 0;
			isUp = true;
			a = 0;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			b_left = false;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			b_right = false;
			break;
		}
		return false;
	}

	public boolean KeyDown(int keyCode, KeyEvent event) {
		System.out.println("PakingViewKeyDown="+keyCode);
		switch (keyCode) {
		case KeyEvent.KEYCODE_BUTTON_Y: // 向前行驶
			isRun= true;
			isUpClick = true;
			// status 1 is forward and 0 is reverse, matching the cases in carSlow.
			status = 1;
			if(isPlaySound)GameMedia.playSound(R.raw.anjianshen, false);
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER: // 后退
			isRun= true;
			isBackClick = true;
			status = 0;
			if(isPlaySound)GameMedia.playSound(R.raw.anjianshen, false);
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:  // 左
			b_left =true;
			b_right = false;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT: // 右
			b_left =false;
			b_right = true;
			break;
		case KeyEvent.KEYCODE_BACK:
			// Back is not consumed; every other key is.
			return false;

		}
		return true;
	}
	
	
	class ParkingThread extends Thread{
	 	boolean flag=true;

		public void run(){
			while(flag){
				try {
					// About 60 frames a second.
					Thread.sleep(16);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				runningCarMove();
					try{
					if(isRun){
						moveLogic();
					}
					
				   if(stageStaus>0 && changeView == 1)
				    {
				    	if(isChecktime) checkGameOver();
						isHit(); // 是否碰撞
						
						parkCar();
				   }
					draw(); //开始绘图
				}
				catch(Exception e){
					
				}

			}
		}
		public void setFlag(boolean flag){
			this.flag=flag;
		}
	}
	
	boolean isBackClick,isUpClick,isStopClick , isMenuClick  ;
	
	
}
