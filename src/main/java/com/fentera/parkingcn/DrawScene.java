/*
 * Paints every screen of a parking game onto an Android Canvas: the loading screen, language
 * choice, main menu, settings, help, about, music prompt, high score table, stage play, and the
 * win and lose result screens. Each static method draws a full-screen background first, then
 * layers button bitmaps on top. For each two-state button it picks one of two images from a
 * boolean the caller passes, so the caller keeps all UI state and calls one method per frame.
 * Positions come from a layout 854 units wide, multiplied by the shared Tool.scaleHeight and
 * shifted by (ScreenW - 854 * scaleHeight) / 2, which keeps that layout centred horizontally on
 * any screen width. When isstopgame is set, methods that take it draw the exit confirmation bitmap
 * last, so it covers everything else.
 */
package com.fentera.parkingcn;

import static com.fentera.parkingcn.MainAct.space1;
import static com.fentera.parkingcn.MainAct.space2;
import static com.fentera.parkingcn.PakingView.LAN_CN;
import static com.fentera.parkingcn.PakingView.lan;
import static com.fentera.parkingcn.Tool.scaleHeight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Map;

public class DrawScene {
	/**
	 * Shared by every call and set up once by the static block below when the class loads. Here it
	 * is only used to write player names in drawHighScore.
	 */
	static Paint textPaint = new Paint();
	
	static {
		textPaint.setTextSize(15f); 
		textPaint.setColor(Color.WHITE); 
		textPaint.setAntiAlias(true); 
	}
	
	/**
	 * The back button sits at layout x 659. With scaleHeight 1 and ScreenW 1000, the centring
	 * offset is (1000 - 854) / 2 = 73, so the button lands at x 732, y 338.
	 */
	public static void drawAbout(Canvas c, ImageData imageData,int ScreenW, boolean isstopgame){
		c.drawBitmap(imageData.bmpAboutbg, (ScreenW - 854 * scaleHeight) / 2, 0, null);
		c.drawBitmap(imageData.bmpBackToMenu, 659 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 338 * scaleHeight, null);
		if(isstopgame){
			// The exit prompt is centred on the real screen width rather than the 854 layout, with
			// its top at layout y 150.
			c.drawBitmap(imageData.bmpexitornot, ScreenW / 2 - imageData.bmpexitornot.getWidth() / 2, 150 * scaleHeight, null);
		}
	}
	
	/**
	 * isYes and isNo each choose between two bitmaps for their own button, using the ...1 image
	 * when the flag is true. Both buttons share layout row 207, at x 352 and 497.
	 */
	public static void drawMusic(Canvas c, ImageData imageData,int ScreenW, boolean isYes, boolean isNo,boolean isstopgame){
		c.drawBitmap(imageData.bmpMusicbg, (ScreenW - 854 * scaleHeight) / 2, 0, null);
		if(!isYes){
			c.drawBitmap(imageData.bmpyes, 352 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 207 * scaleHeight, null);
		} else {
			c.drawBitmap(imageData.bmpyes1, 352 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 207 * scaleHeight, null);
		}
		if(!isNo){
			c.drawBitmap(imageData.bmpno, 497 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 207 * scaleHeight, null);
		} else {
			c.drawBitmap(imageData.bmpno1, 497 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 207 * scaleHeight, null);
		}
		if(isstopgame){
			c.drawBitmap(imageData.bmpexitornot, ScreenW / 2 - imageData.bmpexitornot.getWidth() / 2, 150 * scaleHeight, null);
		}
	}
		
	/**
	 * Three buttons are stacked at layout y 177, 227 and 287. Each is centred inside the 854
	 * layout using its own width: x = (854 * scaleHeight - width) / 2 + offset.
	 */
	public static void drawLose(Canvas c,ImageData imageData, int ScreenW, 
			boolean isRestart, boolean isHighScore, boolean isChallenge, boolean isMenu,boolean isstopgame,boolean popTextPng){
		c.drawBitmap(imageData.bmpFailed, (ScreenW - 854 * scaleHeight) / 2, 0, null);
		
		if(!isRestart){
			// Example: a 200-wide bitmap with scaleHeight 1 and ScreenW 1000 gives (854 - 200) / 2
			// + 73 = 400.
			c.drawBitmap(imageData.bmpRestart1, (854 * scaleHeight - imageData.bmpRestart1.getWidth()) / 2 + ((ScreenW - 854 * scaleHeight) / 2), 177 * scaleHeight, null);
		} else {
			c.drawBitmap(imageData.bmpRestart2, (854 * scaleHeight - imageData.bmpRestart2.getWidth()) / 2 + ((ScreenW - 854 * scaleHeight) / 2), 177 * scaleHeight, null);
		}
		if(!isHighScore){
			c.drawBitmap(imageData.bmpHighScore1, (854 * scaleHeight - imageData.bmpHighScore1.getWidth()) / 2  + ((ScreenW - 854 * scaleHeight) / 2), 227 * scaleHeight, null);
		} else {
			c.drawBitmap(imageData.bmpHighScore2, (854 * scaleHeight - imageData.bmpHighScore2.getWidth()) / 2  + ((ScreenW - 854 * scaleHeight) / 2), 227 * scaleHeight, null);
		}
		if(!isMenu){
			c.drawBitmap(imageData.bmpAmenu1, (854 * scaleHeight - imageData.bmpAmenu1.getWidth()) / 2  + ((ScreenW - 854 * scaleHeight) / 2), 287 * scaleHeight, null);
		} else {
			c.drawBitmap(imageData.bmpAmenu2, (854 * scaleHeight - imageData.bmpAmenu2.getWidth()) / 2  + ((ScreenW - 854 * scaleHeight) / 2), 287 * scaleHeight, null);
		}
		// When popTextPng is set, an edit box and an OK button go over the buttons, at layout
		// (260, 170) and (370, 250).
		if(popTextPng){
			c.drawBitmap(imageData.bmpEdit, 260 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 170 * scaleHeight, null);
			c.drawBitmap(imageData.bmpOk, 370 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 250 * scaleHeight, null);
		}
		if(isstopgame){
			c.drawBitmap(imageData.bmpexitornot, ScreenW / 2 - imageData.bmpexitornot.getWidth() / 2, 150 * scaleHeight, null);
		}
	}
	
	/**
	 * Here isMenuClick true draws bmpBmenu1, the same pairing used by drawHighScore, drawSetting
	 * and drawGame. The menu button is right-aligned at the top by subtracting its own width from
	 * ScreenW.
	 */
	public static void drawHelp(Canvas c,ImageData imageData, int ScreenW, boolean isMenuClick,boolean isstopgame){
		c.drawBitmap(imageData.bmpHelpbg, (ScreenW - 854 * scaleHeight) / 2, 0, null);
		if(isMenuClick){
			c.drawBitmap(imageData.bmpBmenu1, ScreenW - imageData.bmpBmenu1.getWidth(), 0, null);
		} else {
			c.drawBitmap(imageData.bmpBmenu2, ScreenW - imageData.bmpBmenu2.getWidth(), 0, null);	
		}
		if(isstopgame){
			c.drawBitmap(imageData.bmpexitornot, ScreenW / 2 - imageData.bmpexitornot.getWidth() / 2, 150 * scaleHeight, null);
		}
	}
	public static void drawHighScore(Canvas c,ImageData imageData,int ScreenW,StatusTool statustool,MainAct mainact,boolean isMenuClick,ArrayList<Map.Entry<String, Integer>> infoIds,boolean isstopgame,int pageID){
		c.drawBitmap(imageData.bmpHsbg, (ScreenW - 854 * scaleHeight) / 2, 0, null);
		// Page 0 shows the two-state menu button. Any other pageID puts bmpBackToMenu in the same
		// top-right spot, with no second state.
		if(pageID == 0){
			if(isMenuClick){
				c.drawBitmap(imageData.bmpBmenu1, ScreenW - imageData.bmpBmenu1.getWidth(), 0, null);
			} else {
				c.drawBitmap(imageData.bmpBmenu2, ScreenW - imageData.bmpBmenu2.getWidth(), 0, null);	
			}
		}else{
			c.drawBitmap(imageData.bmpBackToMenu, ScreenW - imageData.bmpBackToMenu.getWidth(), 0, null);	
		}
		// The rank images step down 51 layout units from 114, giving rows 114, 165, 216, 267 and
		// 318. The loop below uses the same step.
		c.drawBitmap(imageData.bmpOne, 315 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 114 * scaleHeight, null);
		c.drawBitmap(imageData.bmpTwo, 315 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 165 * scaleHeight, null);
		c.drawBitmap(imageData.bmpThree, 315 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 216 * scaleHeight, null);
		c.drawBitmap(imageData.bmpFour, 315 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 267 * scaleHeight, null);
		c.drawBitmap(imageData.bmpFive, 315 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 318 * scaleHeight, null);
		
		// A null or empty list leaves only the five rank images. Only entries 0 to 4 are drawn;
		// later ones are skipped. Row i puts the name at y (i*51+133) and the score at (i*51+114).
		// For i = 2 that is 235 and 216, so the score lines up with bmpThree at 216, and the name
		// sits 19 units lower because drawText places text by its baseline.
		if (infoIds != null && !infoIds.isEmpty()) {
			for (int i = 0;i < infoIds.size();i++) {
				if (i < 5) {
					c.drawText(infoIds.get(i).getKey(), 430 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, (i * 51 + 133) * scaleHeight, textPaint);
					statustool.showScore(c, String.valueOf(infoIds.get(i).getValue()), 530 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, (i * 51 + 114) * scaleHeight);
				}
			}
		}
		if(isstopgame){
			c.drawBitmap(imageData.bmpexitornot, ScreenW / 2 - imageData.bmpexitornot.getWidth() / 2, 150 * scaleHeight, null);
		}
	}
	
	/**
	 * The menu button uses the same right-aligned two-state scheme as drawHelp.
	 */
	public static void drawSetting(Canvas c,int ScreenW,ImageData imageData,
			Rect rectA, Rect rectB,Rect rectC, Rect rectD, boolean isMenuClick, boolean isstopgame){
		c.drawBitmap(imageData.bmpSetbg, (ScreenW - 854 * scaleHeight) / 2, 0, null);
		if(isMenuClick){
			c.drawBitmap(imageData.bmpBmenu1, ScreenW - imageData.bmpBmenu1.getWidth(), 0, null);
		} else {
			c.drawBitmap(imageData.bmpBmenu2, ScreenW - imageData.bmpBmenu2.getWidth(), 0, null);	
		}
		// Each bmpSetGreen copy is drawn through a source Rect and a destination Rect. The caller
		// therefore decides which part of the bitmap shows and the area it is stretched into.
		c.drawBitmap(imageData.bmpSetGreen, rectA, rectB, null);
		c.drawBitmap(imageData.bmpSetGreen, rectC, rectD, null);
		// Both bmpSetButton copies start at layout x 480. They are moved right by MainAct.space1
		// and space2, static fields shared with MainAct, so their positions follow whatever those
		// fields hold when the frame is drawn.
		c.drawBitmap(imageData.bmpSetButton, 480 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2 + space1, 170 * scaleHeight, null);
		c.drawBitmap(imageData.bmpSetButton, 480 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2 + space2, 260 * scaleHeight, null);
		if(isstopgame){
			c.drawBitmap(imageData.bmpexitornot, ScreenW / 2 - imageData.bmpexitornot.getWidth() / 2, 150 * scaleHeight, null);
		}
	}
	
	public static void drawSuccess(int stageStaus,Canvas c,ImageData imageData,int ScreenW,StatusTool statustool,
			int spaceTime,double toward, Car mCar,int firstStageScore,
			int SecondStageScore,int thirdStageScore,int fourthStageScore,
			int fifthStageScore,int sixStageScore,boolean isNext,boolean isRestart,boolean issuccessHighScore,
			boolean issuccessChallenge,boolean issuccessMenu,boolean isstopgame,boolean popTextPng){
		c.drawBitmap(imageData.bmpSuccess, (ScreenW - 854 * scaleHeight) / 2, 0, null);
		// These lines show a fixed 100 at y 107, spaceTime at 168, mCar.durable at 230 and toward
		// at 295, all at layout x 470. toward is shown as whole hundredths because the (int) cast
		// truncates: 0.756 becomes 75.
		statustool.showScore(c, String.valueOf(100), 470 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 107 * scaleHeight);
		statustool.showScore(c, String.valueOf(spaceTime), 470 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 168 * scaleHeight);
		statustool.showScore(c, String.valueOf((int)(toward * 100)), 470 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 295 * scaleHeight);
		statustool.showScore(c, String.valueOf(mCar.durable), 470 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 230 * scaleHeight);
		// The stage total adds the four numbers above. With spaceTime 40, durable 80 and toward
		// 0.756 it is 100 + 40 + 80 + 75 = 295. The second number sums all six stage scores. The
		// Chinese layout puts both at y 360, x 430 and 670; any other language uses y 355, x 390
		// and 685.
		if (lan == LAN_CN) {
			statustool.showScore(c, String.valueOf(100 + spaceTime + mCar.durable + (int)(toward * 100)), 430 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 360 * scaleHeight);
			statustool.showScore(c, String.valueOf(firstStageScore + SecondStageScore + thirdStageScore + fourthStageScore + fifthStageScore + sixStageScore), 670 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 360 * scaleHeight);
		}else{
			statustool.showScore(c, 
					String.valueOf(100 + spaceTime + mCar.durable + (int)(toward * 100)),
					390 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 
					355 * scaleHeight);
			statustool.showScore(c, 
					String.valueOf(firstStageScore + SecondStageScore + thirdStageScore + fourthStageScore + fifthStageScore + sixStageScore),
					685 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2,
					355 * scaleHeight);
		}
		// At stage 6 and above there is no Next button: restart, high score and menu sit at y 110,
		// 160 and 220. Below 6, four buttons stack at 110, 165, 215 and 275. Each button is
		// centred on layout x 671 by subtracting half its width.
		if(stageStaus >= 6){
			if(!isRestart){
				c.drawBitmap(imageData.bmpRestart1, 671 * scaleHeight - imageData.bmpRestart1.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 110 * scaleHeight, null);
			} else {
				c.drawBitmap(imageData.bmpRestart2, 671 * scaleHeight - imageData.bmpRestart2.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 110 * scaleHeight, null);
			}
			if(!issuccessHighScore){
				c.drawBitmap(imageData.bmpHighScore1, 671 * scaleHeight - imageData.bmpHighScore1.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 160 * scaleHeight, null);
			} else {
				c.drawBitmap(imageData.bmpHighScore2, 671 * scaleHeight - imageData.bmpHighScore2.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 160 * scaleHeight, null);
			}
			if(!issuccessMenu){
				c.drawBitmap(imageData.bmpAmenu1, 671 * scaleHeight - imageData.bmpAmenu1.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 220 * scaleHeight, null);
			} else {
				c.drawBitmap(imageData.bmpAmenu2, 671 * scaleHeight - imageData.bmpAmenu2.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 220 * scaleHeight, null);
			}
		} else {
			if(!isNext){
				c.drawBitmap(imageData.bmpNext1, 671 * scaleHeight - imageData.bmpNext1.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 110 * scaleHeight, null);
			} else {
				c.drawBitmap(imageData.bmpNext2, 671 * scaleHeight - imageData.bmpNext2.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 110 * scaleHeight, null);
			}
			if(!isRestart){
				c.drawBitmap(imageData.bmpRestart1, 671 * scaleHeight - imageData.bmpRestart1.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 165 * scaleHeight, null);
			} else {
				c.drawBitmap(imageData.bmpRestart2, 671 * scaleHeight - imageData.bmpRestart2.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 165 * scaleHeight, null);
			}
			if(!issuccessHighScore){
				c.drawBitmap(imageData.bmpHighScore1, 671 * scaleHeight - imageData.bmpHighScore1.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 215 * scaleHeight, null);
			} else {
				c.drawBitmap(imageData.bmpHighScore2, 671 * scaleHeight - imageData.bmpHighScore2.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 215 * scaleHeight, null);
			}
			if(!issuccessMenu){
				c.drawBitmap(imageData.bmpAmenu1, 671 * scaleHeight - imageData.bmpAmenu1.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 275 * scaleHeight, null);
			} else {
				c.drawBitmap(imageData.bmpAmenu2, 671 * scaleHeight - imageData.bmpAmenu2.getWidth() / 2 + (ScreenW - 854 * scaleHeight) / 2, 275 * scaleHeight, null);
			}
		}
		// The exit prompt comes after the edit/OK pair, so it draws on top of it, as in drawLose.
		if(popTextPng){
			c.drawBitmap(imageData.bmpEdit, 260 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 170 * scaleHeight, null);
			c.drawBitmap(imageData.bmpOk, 370 * scaleHeight + (ScreenW - 854 * scaleHeight) / 2, 250 * scaleHeight, null);
		}
		if(isstopgame){
			c.drawBitmap(imageData.bmpexitornot, ScreenW / 2 - imageData.bmpexitornot.getWidth() / 2, 150 * scaleHeight, null);
		}
	}
	
	public static void drawMenu(Canvas c,ImageData imageData,int ScreenW,int ScreenH,
			boolean isnewgame,boolean isoptions,boolean ishelp,boolean isscore,boolean isstopgame){
		// The about icon is pinned to the bottom-right corner using the raw ScreenW and ScreenH,
		// not the layout offset. The menu buttons below use scaled coordinates with no centring
		// offset, so they stay against the left edge.
		c.drawBitmap(imageData.background, (ScreenW - 854 * scaleHeight) / 2, 0, null);
		c.drawBitmap(
				imageData.bmpAbout,
				ScreenW - imageData.bmpAbout.getWidth(),
				ScreenH - imageData.bmpAbout.getHeight(), null);
		// This icon's x is bmpHelp1's width plus 32, which places it just right of the button
		// drawn at x 16 on the same row 345.
		c.drawBitmap(
				imageData.bmpHeyzapIcon,
				32 * scaleHeight + imageData.bmpHelp1.getWidth(), 
				345 * scaleHeight, null);
		// In this method a true flag selects the ...1 bitmap for every button.
		if(isnewgame){
			c.drawBitmap(imageData.bmpNewGame1, 47 * scaleHeight, 8 * scaleHeight, null);
		} else {
			c.drawBitmap(imageData.bmpNewGame2, 47 * scaleHeight, 8 * scaleHeight, null);
		}
		if(isoptions){
			c.drawBitmap(imageData.bmpOptions1, 93 * scaleHeight, 120 * scaleHeight, null);
		} else {
			c.drawBitmap(imageData.bmpOptions2, 93 * scaleHeight, 120 * scaleHeight, null);
		}
		if(ishelp){
			c.drawBitmap(imageData.bmpScore1, 48 * scaleHeight, 225 * scaleHeight, null);
		} else {
			c.drawBitmap(imageData.bmpScore2, 48 * scaleHeight, 225 * scaleHeight, null);
		}
		if(isscore){
			c.drawBitmap(imageData.bmpHelp1, 16 * scaleHeight, 345 * scaleHeight, null);
		} else {
			c.drawBitmap(imageData.bmpHelp2, 16 * scaleHeight, 345 * scaleHeight, null);
		}
		if(isstopgame){
			c.drawBitmap(imageData.bmpexitornot, ScreenW / 2 - imageData.bmpexitornot.getWidth() / 2, 150 * scaleHeight, null);
		}
		System.out.println();
	}
	
	public static void drawGame(Canvas canvas,int stageStaus,ImageData imageData,
			int ScreenW,Car runningCarStage2,Car runningCarStage5,Car runningCarStage6_1,
			Car runningCarStage6_2,Car mCar,int ScreenH,boolean isUpClick,
			boolean isBackClick,boolean isStopClick,boolean isMenuClick,
			boolean isFxpClick,boolean isSuspend,boolean isSuspendResume,boolean isSuspendMenu,
			Paint mpaint,int wheelAngle,float initDeg,TimeTool timetool,int spaceTime,StatusTool statustool,
			float ponX,float ponY,boolean isPon,boolean isstopgame){
		// A null canvas draws nothing. This is the only method here that checks for one.
		if(canvas != null){
			// Stages 1, 3 and 4 draw only the background. Stages 2 and 5 add one moving car,
			// bmpRunCarStage2, at that stage's Car position. Stage 6 adds two cars with their own
			// bitmaps and shifts the background 10 px left. Any other stageStaus draws no
			// background, but the controls and player car below are still drawn.
			switch (stageStaus) {
			case 1: 
				canvas.drawBitmap(
						imageData.bmpFirstStage, 
						(ScreenW - 854 * scaleHeight) / 2, 
						0,
						null);
				break;
			case 2:
				canvas.drawBitmap(
						imageData.bmpFirstStage,
						(ScreenW - 854 * scaleHeight) / 2, 
						0, null);
				canvas.drawBitmap(
						imageData.bmpRunCarStage2,
						runningCarStage2.getX(),
						runningCarStage2.getY(), null);
				break;
			case 3:
				canvas.drawBitmap(
						imageData.bmpFirstStage,
						(ScreenW - 854 * scaleHeight) / 2,
						0,null);
				break;
			case 4: 
				canvas.drawBitmap(
						imageData.bmpFirstStage,
						(ScreenW - 854 * scaleHeight) / 2,
						0,null);
				break;
			case 5: 
				canvas.drawBitmap(imageData.bmpFirstStage,
						(ScreenW - 854 * scaleHeight) / 2,
						0,null);
				canvas.drawBitmap(imageData.bmpRunCarStage2, 
						runningCarStage5.getX(),
						runningCarStage5.getY(), null);
				break;
			case 6: 
				canvas.drawBitmap(imageData.bmpFirstStage,
						(ScreenW - 854 * scaleHeight) / 2 - 10,
						0,null);
				canvas.drawBitmap(imageData.bmpRunCar1, 
						runningCarStage6_1.getX(),
						runningCarStage6_1.getY(), null);
				canvas.drawBitmap(imageData.bmpRunCar2, 
						runningCarStage6_2.getX(),
						runningCarStage6_2.getY(), null);
				break;
			}
			// The up button uses raw x 10, while the down button uses 130 * scaleHeight; both sit
			// at layout y 350. Here a true flag selects the ...2 bitmap, the opposite of the menu
			// button below.
			if(isUpClick){
				canvas.drawBitmap(imageData.bmpUp2, 10, 350 * scaleHeight, null);			
			} else{
				canvas.drawBitmap(imageData.bmpUp1, 10, 350 * scaleHeight, null);	
			}
			if(isBackClick){
				canvas.drawBitmap(imageData.bmpDown2, 130 * scaleHeight, 350 * scaleHeight, null);
			} else{
				canvas.drawBitmap(imageData.bmpDown1, 130 * scaleHeight, 350 * scaleHeight, null);
			}
			if(isMenuClick){
				canvas.drawBitmap(imageData.bmpBmenu1,ScreenW - imageData.bmpBmenu1.getWidth(),0,null);
			} else {
				canvas.drawBitmap(imageData.bmpBmenu2,ScreenW - imageData.bmpBmenu2.getWidth(),0,null);
			}
			
			// For the player's car, the matrix is saved, rotated by initDeg degrees about the
			// bitmap's centre (position plus half its width and height), the car is drawn at its
			// unrotated position, and the matrix is restored. Restoring keeps the rotation off
			// every later draw. The filter turns on antialiasing and bitmap filtering for the
			// rotated draw.
			canvas.save();
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
			
			canvas.rotate(
					initDeg, 
					mCar.getX() + imageData.bmpMyCar.getWidth() / 2, 
					mCar.getY() + imageData.bmpMyCar.getHeight() / 2 );
			
			canvas.drawBitmap(
					imageData.bmpMyCar, 
					mCar.getX(), 
					mCar.getY(), null);
			
			canvas.restore();
			
			// The HUD images come after the restore, so they are drawn unrotated and over the car,
			// anchored at the top-left.
			canvas.drawBitmap(
					imageData.bmpTimePic, 
					0, 
					0,
					null);	
					
			canvas.drawBitmap(
					imageData.bmpPointer, 
					0, 
					0,
					null);	
			
			canvas.drawBitmap(
					imageData.bmpNJ, 
					0, 
					90 * scaleHeight, 
					null);	
			
			// The time and durability readouts are drawn by TimeTool and StatusTool from the
			// values passed in.
			timetool.showTime(canvas,spaceTime);
			
			statustool.showStatus(canvas,mCar.durable);
			
			// The wheel is rotated by wheelAngle about its centre. It sits at the bottom-right, 10 px in
			// from the right edge. Both the pressed and normal bitmaps use the same origin, taken
			// from bmpFxp1.
			canvas.save();
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
			canvas.rotate(wheelAngle, imageData.bmpFxp2.getWidth()/2 + (ScreenW - imageData.bmpFxp1.getWidth() - 10), 
					imageData.bmpFxp1.getHeight()/2 + (ScreenH - imageData.bmpFxp1.getHeight()));
			if(isFxpClick){
				canvas.drawBitmap(
						imageData.bmpFxp2, 
						ScreenW - imageData.bmpFxp1.getWidth() - 10,
						ScreenH - imageData.bmpFxp1.getHeight(),
						null);	
			} else {
				canvas.drawBitmap(
						imageData.bmpFxp1, 
						ScreenW - imageData.bmpFxp1.getWidth() - 10,
						ScreenH - imageData.bmpFxp1.getHeight(),
						null);		
			}
			canvas.restore();
			// The pause overlay comes after the wheel, so it covers the whole play scene. Its two
			// buttons are centred on ScreenW at layout y 180 and 230.
			if(isSuspend){
				canvas.drawBitmap(imageData.bmpsuspendbg, (ScreenW - 854 * scaleHeight) / 2, 0, null);
				if(!isSuspendResume){
					canvas.drawBitmap(imageData.bmpSuspendResume1, ScreenW / 2 - imageData.bmpSuspendResume1.getWidth()/2, 180 * scaleHeight, null);
				}else{
					canvas.drawBitmap(imageData.bmpSuspendResume2, ScreenW / 2 - imageData.bmpSuspendResume2.getWidth()/2, 180 * scaleHeight, null);
				}
				if(!isSuspendMenu){
					canvas.drawBitmap(imageData.bmpAmenu1, ScreenW / 2 - imageData.bmpSuspendMenu1.getWidth()/2, 230 * scaleHeight, null);
				}else{
					canvas.drawBitmap(imageData.bmpAmenu2, ScreenW / 2 - imageData.bmpSuspendMenu2.getWidth()/2, 230 * scaleHeight, null);
				}
			}
			// bmpPon is centred on (ponX, ponY) by subtracting half its size, and it is drawn
			// after the pause overlay.
			if(isPon){
				canvas.drawBitmap(imageData.bmpPon, ponX - imageData.bmpPon.getWidth() / 2, ponY - imageData.bmpPon.getHeight() / 2, null);
			}
			// Drawn last, so the exit prompt covers every game element, including the pause
			// overlay.
			if(isstopgame){
				canvas.drawBitmap(imageData.bmpexitornot, ScreenW / 2 - imageData.bmpexitornot.getWidth() / 2, 150 * scaleHeight, null);
			}
		}

	}
	
	/**
	 * The background is centred, while the two choice bitmaps sit at scaled (100, 150) and (400,
	 * 150) without the centring offset.
	 */
	public static void drawSelectLanguage(Canvas c,ImageData imageData,int ScreenW){
		c.drawBitmap(imageData.background, (ScreenW - 854 * scaleHeight) / 2, 0, null);
		c.drawBitmap(imageData.bmpcn, 100 * scaleHeight, 150 * scaleHeight, null);
		c.drawBitmap(imageData.bmpen, 400 * scaleHeight, 150 * scaleHeight, null);	
	}
	
	/**
	 * Only the background uses the caller's paint. The logo, loading label and progress track are
	 * centred on ScreenW at layout y 21, 360 and 413. Tool.rectImage then draws bmpProgressbar for
	 * loadProgress after the track, so it appears on top of it.
	 */
	public static void drawLoadImage(Canvas c,ImageData imageData,int ScreenW,Paint paint,int loadProgress){
		c.drawBitmap(imageData.background, (ScreenW - 854 * scaleHeight) / 2, 0, paint);
		c.drawBitmap(imageData.bmpParkingLogo,ScreenW / 2 - imageData.bmpParkingLogo.getWidth()/2,21 * scaleHeight,null);
		c.drawBitmap(imageData.bmpGameLoading, ScreenW / 2 - imageData.bmpGameLoading.getWidth() / 2, 360 * scaleHeight, null);
		c.drawBitmap(imageData.bmpProgressbg, ScreenW / 2 - imageData.bmpProgressbg.getWidth() / 2, 413 * scaleHeight, null);
		Tool.rectImage(c, loadProgress, imageData.bmpProgressbar, ScreenW,imageData);
	}
}
