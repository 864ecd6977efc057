/*
 * Holds a context, a target width and height, and a set of package-visible Bitmap fields for menu,
 * stage, dialog and suspend images; the constructor stores the three values before calling init so
 * that init can read them.
 */
package com.fentera.parking;

import android.content.Context;
import android.graphics.Bitmap;

public class EnglishImage {
	Context context;
	int width,height;
	Bitmap bmpNewGame1,bmpNewGame2,bmpOptions1,bmpOptions2,bmpHighScore1,bmpHighScore2,bmpHelp1,bmpHelp2,bmpScore1,bmpScore2,
	bmpAmenu1,bmpAmenu2,bmpBmenu1,bmpBmenu2,bmpRestart1,bmpRestart2,bmpFirstStage,bmpSecondStage,bmpThirdStage
	,bmpFourthStage,bmpFifthStage,bmpSixthStage,bmpOne,bmpTwo,bmpThree,bmpFour,bmpFive,bmpHelpbg,
	bmpSetbg,bmpMusicbg,bmpyes,bmpyes1,bmpno,bmpno1,bmpAboutbg,bmpBackToMenu,bmpHsbg,bmpFailed,bmpSuccess,
	bmpexitornot,bmpOk,bmpNext1,bmpNext2;
	Bitmap bmpSuspendMenu1,bmpSuspendMenu2,bmpSuspendResume1,bmpSuspendResume2;
	
    public EnglishImage(Context context, int width,int height) {
		this.context=context;
		this.width=width;
		this.height=height;
		init();
	}

	private void init() {
		

	}

}
