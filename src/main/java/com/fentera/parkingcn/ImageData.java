/*
 * Loads, scales and holds every bitmap the game draws, as package-visible fields that other
 * classes read directly. The constructor loads the language-independent drawables from the app's
 * resources at once. setLan then picks the "cn/" or "en/" asset folder from PakingView.lan, and
 * the other asset loaders read localised PNGs from that folder. Backgrounds are loaded on demand
 * by the load* methods and dropped together by releaseBg, while buttons and icons stay loaded.
 * Every bitmap passes through Tool.resizeImage with the width and height given to the constructor.
 */
package com.fentera.parkingcn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fentera.parking.R;

//图片资源类
public class ImageData 
{
	Context context;
	/**
	 * Size bounds handed to Tool.resizeImage for each image; in this class they are set only in
	 * the constructor, so every loader scales against the same pair.
	 */
	int height, width;
	/**
	 * Fields are filled by different methods: init fills the resource-based ones, setLan and
	 * loadGameImage the localised ones, and the load* methods the backgrounds. A field stays null
	 * until its loader has run without throwing.
	 */
	Bitmap bmpMyCar, bmpRunCar1, bmpRunCar2, bmpUp1, bmpUp2, bmpDown1, bmpDown2, bmpStop1, bmpStop2,
		bmpFxp1, bmpFxp2, bmpTimePic, bmpPointer, bmpNJ, bmpyes, bmpyes1, bmpno, bmpno1, background,
		bmpSetButton, bmpSetGreen, bmpsuspendbg, bmpcn, bmpen, bmpHelp1, bmpHelp2, bmpScore1, bmpScore2, 
		bmpPon, bmpAbout, bmpHeyzapIcon, bmpEdit,
		bmpOne, bmpTwo, bmpThree, bmpFour, bmpFive, bmpMusicbg, bmpHsbg, bmpHelpbg, bmpAboutbg,
		bmpSetbg, bmpFailed, bmpSuccess, bmpBackToMenu, bmpexitornot, bmpProgressbg, bmpProgressbar,
		bmpGameLoading, bmpRunCarStage2, bmpParkingLogo, logo, bmpFirstStage, bmpAmenu1, bmpAmenu2, bmpBmenu1, bmpBmenu2;
	/**
	 * Localised button images, all filled by loadGameImage from the current dir.
	 */
	Bitmap bmpNewGame1, bmpNewGame2, bmpOptions1, bmpOptions2, bmpNext1, 
	bmpNext2, bmpHighScore1, bmpHighScore2, bmpSuspendMenu1, bmpSuspendMenu2, bmpSuspendResume1, 
	bmpSuspendResume2, bmpRestart1, bmpRestart2, bmpOk;
	/**
	 * Asset folder prefix, null until setLan runs. Every asset-based loader prepends it to its
	 * file name, so those loaders must be called after setLan.
	 */
	private String dir = null;
	public ImageData(Context context, int width, int height)
	{
		this.width = width;
		this.height = height;
		this.context = context;
		// Only drawable resources can load here, since dir is still null at this point.
		init();//加载图片
	}
	
	public void init()//加载图片
	{
		// Same logo drawable that the Logo view shows, scaled to this object's bounds instead of
		// the display metrics.
		logo = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.logo),width,height);//游戏logo
		bmpMyCar = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.car), width, height);//玩家操作车辆
		bmpRunCar1=Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(), R.drawable.runningcar1), width, height);//游戏中移动车辆的图片
		bmpRunCarStage2=Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(), R.drawable.runningcarstage2), width, height);//第二关移动车辆的图片
		bmpRunCar2 = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.runningcar2), width, height);
		bmpUp1 = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.up1), width, height);
		bmpUp2 = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.up2), width, height);
		bmpDown1 = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.back1), width, height);
		bmpDown2 = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.back2), width, height);
		bmpStop1 = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.stop1), width, height);
		bmpStop2 = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.stop2), width, height);
		// The steering wheel, timer, pointer and nj images get height for both size arguments,
		// unlike the rest, which get width and height.
		bmpFxp1 = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.steeringwheel1), height,
				height);
		bmpFxp2 = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.steeringwheel2), height,
				height);
		bmpTimePic = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.timepic), height, height);
		bmpPointer = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.ppointer), height, height);
		bmpNJ = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj), height, height);
		bmpSetButton = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.set_button), width, height);
		bmpSetGreen = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.green), width, height);
		bmpsuspendbg = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.suspend_gray_bg), width, height);
		bmpcn = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.selectlanguage_cn), width, height);
		bmpen = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.selectlanguage_en), width, height);
		bmpPon = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.pon), width, height);
		bmpAbout = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.about), width, height);
		bmpEdit = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.edittext), width, height);
		bmpProgressbg = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.progress_bg), width, height);
		bmpProgressbar = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.progress_bar), width, height);
	}
	/**
	 * Can be called again after a language change. It reloads only the loading screen and the
	 * parking logo, so loadGameImage and the background loaders must also run again to switch the
	 * rest.
	 */
	public void setLan()
	{
		// A lan value that is neither LAN_CN nor LAN_EN leaves dir at whatever it held before.
		if(PakingView.lan == PakingView.LAN_CN)
		{
			dir = "cn/";
		}else if(PakingView.lan == PakingView.LAN_EN)
		{
			dir = "en/";
		}
		// Each image has its own try block. A load that throws, such as a missing file under dir,
		// leaves only that field at its previous value, and the next image still loads.
		try
		{
			// With dir "en/" this opens en/gameloading.png from the app's assets folder.
			bmpGameLoading= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"gameloading.png")), width, height);//游戏loadingBitmap
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpParkingLogo= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"parking_logo.png")), width, height);//游戏logo
		}catch(Exception e)
		{
			
		}
		
	}
	/**
	 * Reads from resources, not from dir, so it works before setLan. releaseBg clears this field
	 * too, so it must run again before background is used after a release.
	 */
	public void loadBackground()//加载背景图片
	{
		background = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(), R.drawable.menubg), width, height);//主菜单背景
	}
	
	/**
	 * Each call replaces all button fields with fresh bitmaps from the current dir. Because every
	 * image is guarded separately, one absent asset does not stop the rest.
	 */
	public void loadGameImage()//加载各种静态图片资源
	{
		try
		{
			// The numbers are crossed for this pair and the three that follow (Options, Help,
			// Score): the ...1 field takes the file ending in 2, and the ...2 field the one ending
			// in 1. From Next onward the numbers match.
			bmpNewGame1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"newgame2.png")), width, height);//新游戏按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpNewGame2= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"newgame1.png")), width, height);//新游戏按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpOptions1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"options2.png")), width, height);//游戏选项按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpOptions2= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"options1.png")), width, height);//游戏选项按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpHelp1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"help2.png")), width, height);//游戏帮助按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpHelp2= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"help1.png")), width, height);//游戏帮助按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpScore1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"score2.png")), width, height);//显示分数按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpScore2= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"score1.png")), width, height);//显示分数按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpNext1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"next1.png")), width, height);//下一关卡按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpNext2= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"next2.png")), width, height);//下一关卡按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpRestart1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"restart1.png")), width, height);//重新开始按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpRestart2= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"restart2.png")), width, height);//重新开始按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpHighScore1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"highscore1.png")), width, height);//历史最高分数按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpHighScore2= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"highscore2.png")), width, height);//历史最高分数按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			// The Amenu pair reads menu1_1/menu1_2, while the Bmenu pair below reads menu1/menu2,
			// so the two sets come from different files.
			bmpAmenu1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"menu1_1.png")), width, height);//返回主菜单入口按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpAmenu2= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"menu1_2.png")), width, height);//返回主菜单入口按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpBmenu1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"menu1.png")), width, height);//返回主菜单按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpBmenu2= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"menu2.png")), width, height);//返回主菜单按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpSuspendMenu1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"suspend_menu1.png")), width, height);//暂停游戏后台菜单按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpSuspendMenu2= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"suspend_menu2.png")), width, height);//暂停游戏后台菜单按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpSuspendResume1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"suspend_resume1.png")), width, height);//暂停游戏后继续游戏按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpSuspendResume2= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"suspend_resume2.png")), width, height);//暂停游戏后继续游戏按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpOne= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"first.png")), width, height);//1
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpTwo= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"second.png")), width, height);//2
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpThree= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"third.png")), width, height);//3
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpFour= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"fourth.png")), width, height);//4
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpFive= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"fifth.png")), width, height);//5
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpyes= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"yes.png")), width, height);//重新开始或退出游戏确定按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpyes1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"yes1.png")), width, height);//重新开始或退出游戏确定按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpno= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"no.png")), width, height);//重新开始或退出游戏取消按钮1号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpno1= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"no1.png")), width, height);//重新开始或退出游戏取消按钮2号
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpBackToMenu= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"back.png")), width, height);//游戏后台菜单返回主菜单按钮
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpexitornot= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"exitornot.png")), width, height);//游戏主菜单退出按钮
		}catch(Exception e)
		{
			
		}
		try
		{
			bmpOk= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"ok.png")), width, height);//确定按钮图片
		}catch(Exception e)
		{
			
		}
		// The only image in this method taken from resources rather than dir, so it looks the same
		// in both languages and loads even if dir is unset.
		bmpHeyzapIcon = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.checkin),width,height);
		
		
	}
	/**
	 * Every stage shares bmpFirstStage, so loading stage n replaces the previous stage's image.
	 * The file name is dir + "bg" + stage + ".png"; for example, stage 3 with dir "cn/" opens
	 * cn/bg3.png. A stage with no such asset leaves the old image in place.
	 */
	public void loadGameBg(int stage)//加载第n关背景
	{
		try
		{
			bmpFirstStage= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"bg"+stage+".png")), width, height);//关卡背景
		}catch(Exception e)
		{
			
		}
		
	}
	
	/**
	 * This loader and the six after it each fill one background field from dir. releaseBg clears
	 * all seven, so each must be called again before its image is needed after a release.
	 */
	public void loadMusicbg()//加载音乐游戏背景
	{
		try
		{
			bmpMusicbg= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"musicsound_bg.png")), width, height);//音乐游戏背景
		}catch(Exception e)
		{
			
		}
	}
	
	public void loadHsbg()//加载最高分数背景
	{
		try
		{
			bmpHsbg= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"highscore_bg.png")), width, height);//最高分数背景
		}catch(Exception e)
		{
			
		}
	}
	
	public void loadHelpbg()//加载帮助背景
	{
		try
		{
			bmpHelpbg= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"help_bg.png")), width, height);//帮助背景
		}catch(Exception e)
		{
			
		}
	}
	
	public void loadAboutbg()//加载关于背景
	{
		try
		{
			// The about background is read from infomation.png, a name that differs from the
			// field's.
			bmpAboutbg= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"infomation.png")), width, height);//关于背景
		}catch(Exception e)
		{
			
		}
	}
	
	public void loadSetbg()//加载设置菜单背景
	{
		try
		{
			bmpSetbg= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"set_bg.png")), width, height);//设置选项背景
		}catch(Exception e)
		{
			
		}
	}
	
	public void loadFailed()//加载失败背景
	{
		try
		{
			bmpFailed= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"failed.png")), width, height);//失败背景
		}catch(Exception e)
		{
			
		}
	}
	
	public void loadSuccess()//加载胜利背景
	{
		try
		{
			bmpSuccess= Tool.resizeImage(BitmapFactory.decodeStream(context.getAssets().open(dir+"success.png")), width, height);//胜利背景
		}catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Drops the references to the seven on-demand backgrounds and the menu background, so they can
	 * be garbage-collected once nothing else holds them. bmpFirstStage, the buttons and the
	 * resource images keep their bitmaps, and readers of the cleared fields see null until the
	 * matching loader runs.
	 */
	public void releaseBg()//释放不需要的背景资源
	{
		bmpMusicbg = null;
		bmpHsbg = null;
		bmpHelpbg = null;
		bmpAboutbg = null;
		bmpSetbg = null;
		bmpFailed = null;
		bmpSuccess = null;
		background = null;
	}
	
	
	
}
