/*
 * Runs the game as a full-screen activity. onCreate restores volumes and layout values from the
 * activity's private preferences into static fields, loads the sounds and shows the logo view. A
 * two-second timer then posts message 3, and the main-thread handler swaps in the game layout with
 * its name box and ad banner. UI changes go through numbered messages to myHandler. The back key
 * writes the same preference keys back.
 */
package com.fentera.parkingcn;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.heyzap.sdk.HeyzapLib;
import com.fentera.parking.R;

import java.util.Timer;
import java.util.TimerTask;

public class MainAct extends Activity implements AdListener{
	
	/**
	 * Set in onCreate; onKeyDown reaches the handler, the dialog flag and the preference keys
	 * through it.
	 */
	public static MainAct instance;
	/**
	 * Bound only in toGame; setEditText and getEditText dereference it, so messages 1 and 2 need
	 * the game layout to be showing first.
	 */
	public EditText editText ;
	private ActivityManager activityManager;
	/**
	 * True while the name box is shown; onKeyDown skips its save step while it is set.
	 */
	public boolean  b_showdialog;
	/**
	 * Preference keys, each named for the setting it holds. onCreate and onKeyDown must pair each key
	 * with the same setting.
	 */
	public String keyVolumnBack  ="vol";
	public String keyRightrectA ="thisdrag";
	public String keySpace2 = "thisspace2";
	public String keySpace1 = "thisspace1";
	
	/**
	 * Loaded in onCreate and saved on back; a stored value replaces these zero defaults whenever
	 * its key exists.
	 */
	public static int rightrectA = 0;
	public static int rightrectB = 0;
	public static float space1 = 0;
	public static float space2 = 0;
	public String keyRightrectB = "rightrectB";
	public int adtime = 0;
	public int adstate = 1;

	
	/**
	 * Holds the last text taken from the name box by getEditText.
	 */
	public static String name;
	//Admob
	private static final String UNIT_ID = "YOUR_ADMOB_PUBLISHER_ID"; // Publisher ID
	AdView adView;

	
	/**
	 * Raw sound resources handed to GameMedia by initsound during onCreate, in this order.
	 */
	static int[] SoundId = {
		R.raw.anjianshen,
		R.raw.click,
		R.raw.guoguan,
		R.raw.yinqingshen,
		R.raw.zhuangche,
	};
	

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        
        //状态栏设置
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Title removal and full screen are set before toLogo calls setContentView, because a
        // window feature must be requested before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        
        
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
        // Each read falls back to the field's current value, so a first launch keeps the compiled
        // defaults. Volumes are loaded before GameMedia is given them below.
        PakingView.volumnBack = settings.getInt(keyVolumnBack, PakingView.volumnBack);
        PakingView.volumnSound = settings.getInt("volumnsound", PakingView.volumnSound);
        rightrectA =  settings.getInt(keyRightrectA, rightrectA);
        rightrectB = settings.getInt(keyRightrectB, rightrectB);
        space1 = settings.getFloat(keySpace1, space1);
        space2 = settings.getFloat(keySpace2, space2);
        GameMedia.setMusicVolume(PakingView.volumnBack);
        GameMedia.setSoundVolume(PakingView.volumnSound);
        initsound();
        
        toLogo();
        HeyzapLib.load(this); 
    }

    public void setEditText()
    {
    	b_showdialog = true;
    	// Sizes come from Tool.scaleHeight, so a bitmap must already have been resized. With
    	// scaleHeight 2 the box sits 400 px down and is 460 px wide.
    	RelativeLayout.LayoutParams params =(RelativeLayout.LayoutParams)editText.getLayoutParams(); 
    	 params.setMargins(0, (int)(200*Tool.scaleHeight),0,0);
    	 params.width = (int)(230*Tool.scaleHeight);
    	 
    	editText.setLayoutParams(params); //使设置好的布局参数应用到控件editText
    	editText.setVisibility(View.VISIBLE);
    }
    public void getEditText(){
    	b_showdialog = false;
    	// Copies the text out before clearing it. The box is hidden, not removed, so setEditText
    	// can show it again.
    	name = editText.getText().toString();
    	editText.setText("");
    	editText.setVisibility(View.INVISIBLE);
    }
	/**
	 * Built while the activity is constructed on the main thread, so its messages run there; this
	 * lets the timer thread and key handlers change views. Codes: 1 shows the name box, 2 takes
	 * the name, 3 opens the game layout, 4 shows the logo, 5 hides the banner and 6 shows it.
	 */
	Handler myHandler = new Handler(){
    	public void handleMessage(Message msg) {   
         switch (msg.what) {   
         case 1:
        	 setEditText();
        	 break;
         case 2:
        	 getEditText();
        	 break;
         case 3:  
        	 toGame();
         break;   
         case 4:
        	 toLogo();
        	 break;
         case 5:
        	 // Messages 5 and 6 need toGame to have created adView first.
        	 adView.setVisibility(View.GONE);
        	 break; 
         case 6:
        	 adView.setVisibility(View.VISIBLE);
        	 break;
        	 } 
    	}

    };
    
    public void toLogo()
    {
    	
    	setContentView(new Logo(this));
    	Timer timer = new Timer();
    	// The task runs on the timer's own thread, so it posts message 3 instead of calling toGame
    	// directly. It then cancels the timer to end that thread after the single run.
    	timer.schedule(new TimerTask() {

			@Override
			public void run() {
				myHandler.sendEmptyMessage(3);
				timer.cancel();
			}
		}, 2000);
    }
    public void toGame()
    {
    	// Replaces the logo view set by toLogo; editText is looked up again from this new layout.
    	setContentView(R.layout.admob_layout_320_50_test);
    	editText = findViewById(R.id.editText);
    	RelativeLayout layout = 
    			findViewById(R.id.RelativeLayout);
    	
    	// A new banner is built on each call and added to the layout at full width. Its callbacks
    	// arrive in the empty AdListener methods below.
    	adView = new AdView(this, AdSize.BANNER, UNIT_ID);
		
		AdRequest adRequest = new AdRequest();
		
		adRequest.setTesting(false);
		
		adView.setAdListener(this);
		
		adView.loadAd(adRequest);
		
		layout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    @Override
    public void onDestroy(){
       super.onDestroy();
       System.out.println("onDestroy");
       
       // Media is released before System.exit(0) ends the process, so static fields such as
       // instance start fresh on the next launch.
       GameMedia.dealloc();
     
       finish();  
       System.exit(0);
    }
    public void show()
    {
    	  DisplayMetrics di = new DisplayMetrics(); 
    	
    	getWindowManager().getDefaultDisplay().getMetrics(di); 
    	
    }
    
    @Override 
    public boolean onKeyUp(int keyCode, KeyEvent event){ 

    	// Key events go to the game view only once it exists. Returning true consumes every
    	// key-up.
    	if(PakingView.instance!=null)
	    	PakingView.instance.KeyUp(keyCode, event);
    	
    	return true;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
    	System.out.println("MainkeyDown="+keyCode);
    	if(PakingView.instance!=null)
	    	PakingView.instance.KeyDown(keyCode, event);
    	
    	boolean returnFlag;
    	// Back always returns true, so the system never closes the activity through it. Other keys
    	// fall through to Activity's default handling.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {  

	    	// Saves only when changeView is neither -1 nor -2 and the name box is hidden. Message
	    	// 2 runs getEditText, which needs toGame to have bound editText.
	    	if(PakingView.changeView!=-1&&PakingView.changeView!=-2
	    			&&!instance.b_showdialog)	
	    	{ 
	    		PakingView.isstopgame = true;
	    		instance.myHandler.sendEmptyMessage(2);
	    		// The same per-activity file that onCreate reads.
	    		SharedPreferences uiState = instance.getPreferences(MODE_PRIVATE);
	    		SharedPreferences.Editor editor = uiState.edit();
	    		editor.putInt("volumnsound", PakingView.volumnSound);
	    		editor.putInt(instance.keyVolumnBack, PakingView.volumnBack);
	    		editor.putInt(instance.keyRightrectA, rightrectA);
	    		editor.putInt(instance.keyRightrectB, rightrectB); 
	    		editor.putFloat(instance.keySpace2, space2); 
	    		editor.putFloat(instance.keySpace1, space1); 
	    		// commit writes synchronously, and every key written here matches one read in
	    		// onCreate.
	    		editor.commit();
	    		
	    		returnFlag = true;
	    	}
	    	else
	    	{
	    		returnFlag = true;
	    	}
    	}
    	else
    	{
    		returnFlag = super.onKeyDown(keyCode, event);  
    	} 
    	
    	return returnFlag;
	
    }

    
    @Override
    protected void onPause() { 
    	
    	 System.out.println("onPause");
    	 
    	 // The game flags change only when changeView is 1; music pauses in every case before the
    	 // superclass call.
    	 if(PakingView.changeView == 1){
		    	PakingView.isSuspend = true;
				PakingView. changes = false;
				PakingView. isChecktime = false;
    	 }
    	 
    	GameMedia.pauseMusic();
    	super.onPause();
      }
    
    @Override
    public void onResume(){
    	super.onResume();
    	
    	System.out.println("=====onResume");
    	
        GameMedia.resumeMusic();
    }
    
	/**
	 * All five AdListener callbacks are empty, so ad failures or clicks change no game state.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		
	}
	private void initsound(){

		GameMedia.loadSounds(SoundId);
	}
	

	}
