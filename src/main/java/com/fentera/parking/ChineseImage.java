/*
 * Decodes a fixed set of localized menu, button, dialog and background images once, at
 * construction, and keeps them as package-visible Bitmap fields for drawing code to read. The
 * constructor stores the context and target size first, then calls init, which decodes each
 * drawable from the context's resources and passes it with that width and height to
 * Tool.resizeImage. Every assignment in init happens synchronously inside the constructor, so
 * creating an instance does all the decoding up front, and the bitmaps stay referenced for as long
 * as the instance does.
 */
package com.fentera.parking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ChineseImage {
	/**
	 * Source of the Resources used by init; it must be set before init runs.
	 */
	Context context;
	/**
	 * Target size handed unchanged to every Tool.resizeImage call in init.
	 */
	int width,height;
	/**
	 * Most images come in numbered pairs, 1 and 2, each filled from its own drawable.
	 */
	Bitmap bmpNewGame1,bmpNewGame2,bmpOptions1,bmpOptions2,bmpHighScore1,bmpHighScore2,bmpHelp1,bmpHelp2,bmpScore1,bmpScore2,
	bmpAmenu1,bmpAmenu2,bmpBmenu1,bmpBmenu2,bmpRestart1,bmpRestart2,bmpStage,bmpOne,bmpTwo,bmpThree,bmpFour,bmpFive,
	bmpHelpbg,bmpSetbg,bmpMusicbg,bmpyes,bmpyes1,bmpno,bmpno1,bmpAboutbg,bmpBackToMenu,bmpHsbg,bmpFailed,bmpSuccess,
	bmpexitornot,bmpOk,bmpNext1,bmpNext2;
	Bitmap bmpSuspendMenu1,bmpSuspendMenu2,bmpSuspendResume1,bmpSuspendResume2;
	
    public ChineseImage(Context context, int width,int height) {
		this.context=context;
		this.width=width;
		this.height=height;
		// Called last so that the fields assigned above are available to it; calling it earlier
		// would fail on the null context.
		init();
	}

	private void init() {
		
		// In this group and the next three the numbering is crossed: field 1 takes the drawable
		// numbered 2 and field 2 takes the one numbered 1, so changing which image is which means
		// editing both lines.
		bmpNewGame1 = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.newgame2_en),width, height);
		bmpNewGame2 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.newgame1_en),width, height);
		
		bmpOptions1 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.options2_en),width, height);
		bmpOptions2 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.options1_en),width, height);
		
		bmpHelp1 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.help2_en),width, height);
		bmpHelp2 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.help1_en),width, height);
		
		
		bmpScore1 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.score2_en),width, height);
		bmpScore2 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.score1_en),width, height);
		
		// From here on the field number matches the drawable number.
		bmpNext1= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.next1_en),width, height);
		bmpNext2= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.next2_en),width, height);
		bmpRestart1= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.restart1_en),width, height);
		bmpRestart2= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.restart2_en),width, height);
		bmpHighScore1=  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.highscore1_en),width, height);
		bmpHighScore2=  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.highscore2_en),width, height);
		bmpAmenu1 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.menu1_1_en),width, height);
		bmpAmenu2 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.menu2_1_en),width, height);
		bmpBmenu1 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.menu1_en),width, height);
		bmpBmenu2 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.menu2_en),width, height);
		
		// Images for the suspend screen's menu and resume choices, again paired 1 and 2.
		bmpSuspendMenu1 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.suspend_menu1_en),width, height);
		bmpSuspendMenu2 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.suspend_menu2_en),width, height);
		bmpSuspendResume1 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.suspend_resume1_en),width, height);
		bmpSuspendResume2 =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.suspend_resume2_en),width, height);
		
		
		// bmpOne to bmpFive come from the first to fifth drawables, in order.
		bmpOne= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.first_en),width, height);
		bmpTwo=Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.second_en),width, height);
		bmpThree= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.third_en),width, height);
		bmpFour= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.fourth_en),width, height);
		bmpFive= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.fifth_en),width, height);
		
		// Single, unpaired screen backgrounds and result images follow, then yes/no pairs whose
		// second member uses the drawable with suffix 1.
		bmpHelpbg= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.help_bg_en),width, height);
		
		bmpHsbg = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.highscore_bg_en),width, height);
		bmpFailed = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.failed_en),width, height);
		bmpSuccess = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.success_en),width, height);
		bmpSetbg = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.set_bg_en),width, height);
		bmpMusicbg = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.musicsound_bg_en),width, height);
		bmpyes = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.yes_en),width, height);
		bmpyes1 = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.yes1_en),width, height);
		bmpno= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.no_en),width, height);
		bmpno1 = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.no1_en),width, height);

		// Remaining single images: the about screen, back-to-menu, exit prompt and OK.
		bmpAboutbg = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.infomation_en),width, height);
		bmpBackToMenu = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.back_en),width, height);
		bmpexitornot =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.exitornot_en),width, height);
		bmpOk =  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.ok_en),width, height);
	}

}
