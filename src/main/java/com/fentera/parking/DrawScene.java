/*
 * Draws each screen of the parking game onto an Android Canvas: language choice, loading, menu,
 * settings, music, help, about, high scores, the running stage, and the success and failure
 * screens. The caller passes in the current button and overlay flags, and the methods only paint
 * from them. A language string equal to "Chinese" selects bitmaps from ChineseImage; any other
 * value selects EnglishImage. Most screens centre an 854-unit-wide layout scaled by
 * Tool.scaleHeight and place every element at a scaled offset inside it. Each method draws back to
 * front, and the exit-confirm image comes last so it covers everything else.
 */
package com.fentera.parking;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Map;

/**
 * Every member is static and the class has no instance fields, so the only state kept between
 * calls is textPaint and the digit table.
 */
public class DrawScene {
	/**
	 * One shared Paint for the player names in drawHighScore; a change here changes every later
	 * high-score frame.
	 */
	static Paint textPaint=new Paint();
	static{
		// The text size is 15 raw pixels and is not multiplied by Tool.scaleHeight, unlike the
		// bitmap positions beside it.
		textPaint.setTextSize(15);
		textPaint.setColor(Color.WHITE);
		textPaint.setAntiAlias(true);
	}
	/**
	 * Paints the about screen: the centred background, the back-to-menu bitmap near its lower
	 * right, and the exit-confirm image when isstopgame is true.
	 */
	public static void drawAbout(Canvas canvas,ChineseImage ch,EnglishImage en,int width,String selectLanguage,boolean isstopgame){
		if(selectLanguage.equals("Chinese")){
			// (width-854*scaleHeight)/2 is the left edge of the centred layout; for example, width
			// 1000 and scaleHeight 1 give 73, so the next bitmap lands at 73+659=732.
			canvas.drawBitmap(ch.bmpAboutbg,(width-854*Tool.scaleHeight)/2, 0, null);
			canvas.drawBitmap(ch.bmpBackToMenu,(width-854*Tool.scaleHeight)/2+659*Tool.scaleHeight,338*Tool.scaleHeight, null);
			// The exit-confirm image is centred on width/2 using its own width and sits 150 scaled
			// units from the top; every screen method repeats this placement.
			if(isstopgame)canvas.drawBitmap(ch.bmpexitornot, width/2-ch.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}else{
			canvas.drawBitmap(en.bmpAboutbg,(width-854*Tool.scaleHeight)/2, 0, null);
			canvas.drawBitmap(en.bmpBackToMenu,(width-854*Tool.scaleHeight)/2+659*Tool.scaleHeight,338*Tool.scaleHeight, null);
			if(isstopgame)canvas.drawBitmap(en.bmpexitornot, width/2-en.bmpexitornot.getWidth()/2, 150*Tool.scaleHeight, null);
		}
		
	}
	/**
	 * Paints the music screen with a yes and a no bitmap; isYes and isNo each choose between two
	 * variants of their own bitmap, and the two flags are independent, so both can show the
	 * alternate variant at once.
	 */
	public static void drawMusic(Canvas canvas,ChineseImage ch,EnglishImage en,String selectLanguage,int width,boolean isYes,boolean isNo,boolean isstopgame){
		if(selectLanguage.equals("Chinese")){
			canvas.drawBitmap(ch.bmpMusicbg, (width-854*Tool.scaleHeight)/2, 0, null);
			// When isYes is false the plain bmpyes is drawn; when it is true the bmpyes1 variant
			// is drawn at the same spot.
			if(!isYes)canvas.drawBitmap(ch.bmpyes,(width-854*Tool.scaleHeight)/2+352*Tool.scaleHeight,207*Tool.scaleHeight,null);
			else canvas.drawBitmap(ch.bmpyes1,(width-854*Tool.scaleHeight)/2+352*Tool.scaleHeight,207*Tool.scaleHeight,null);
			if(!isNo)canvas.drawBitmap(ch.bmpno,(width-854*Tool.scaleHeight)/2+497*Tool.scaleHeight,207*Tool.scaleHeight,null);
			else canvas.drawBitmap(ch.bmpno1,(width-854*Tool.scaleHeight)/2+497*Tool.scaleHeight,207*Tool.scaleHeight,null);
			if(isstopgame)canvas.drawBitmap(ch.bmpexitornot, width/2-ch.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}else{
			canvas.drawBitmap(en.bmpMusicbg, (width-854*Tool.scaleHeight)/2, 0, null);
			if(!isYes)canvas.drawBitmap(en.bmpyes,(width-854*Tool.scaleHeight)/2+352*Tool.scaleHeight,207*Tool.scaleHeight,null);
			else canvas.drawBitmap(en.bmpyes1,(width-854*Tool.scaleHeight)/2+352*Tool.scaleHeight,207*Tool.scaleHeight,null);
			if(!isNo)canvas.drawBitmap(en.bmpno,(width-854*Tool.scaleHeight)/2+497*Tool.scaleHeight,207*Tool.scaleHeight,null);
			else canvas.drawBitmap(en.bmpno1,(width-854*Tool.scaleHeight)/2+497*Tool.scaleHeight,207*Tool.scaleHeight,null);
			if(isstopgame)canvas.drawBitmap(en.bmpexitornot, width/2-en.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}
		
	}
	/**
	 * Paints the failure screen: three button bitmaps, each with two variants picked by isRestart,
	 * isHighScore and isMenu, an optional name-entry popup, and the exit-confirm image.
	 * issuccessHighScore is accepted but not read here.
	 */
	public static void drawLose(Canvas canvas,ImageData imageData,int width,boolean isRestart,boolean isHighScore,
			boolean issuccessHighScore,boolean isMenu,String selectLanguage,ChineseImage ch,EnglishImage en,boolean isstopgame,boolean popTextPng){
		if(selectLanguage.equals("Chinese")){
			canvas.drawBitmap(ch.bmpFailed, (width-854*Tool.scaleHeight)/2, 0, null);
			// The button x positions differ between the two languages, so a layout change has to
			// be made in both branches.
			if(!isRestart)canvas.drawBitmap(ch.bmpRestart1,(width-854*Tool.scaleHeight)/2+355*Tool.scaleHeight,177*Tool.scaleHeight,null);
			else canvas.drawBitmap(ch.bmpRestart2,(width-854*Tool.scaleHeight)/2+355*Tool.scaleHeight,177*Tool.scaleHeight,null);
			// In this branch the high-score x has 20 raw pixels taken off after scaling, so that
			// shift stays 20 px on every screen size.
			if(!isHighScore)canvas.drawBitmap(ch.bmpHighScore1,(width-854*Tool.scaleHeight)/2+390*Tool.scaleHeight-20,227*Tool.scaleHeight,null);
			else canvas.drawBitmap(ch.bmpHighScore2,(width-854*Tool.scaleHeight)/2+390*Tool.scaleHeight-20,227*Tool.scaleHeight,null);
			if(!isMenu)canvas.drawBitmap(ch.bmpAmenu1,(width-854*Tool.scaleHeight)/2+380*Tool.scaleHeight,287*Tool.scaleHeight,null);
			else canvas.drawBitmap(ch.bmpAmenu2,(width-854*Tool.scaleHeight)/2+380*Tool.scaleHeight,287*Tool.scaleHeight,null);
			// popTextPng shows the bmpEdit box with the language's OK bitmap over it; it is drawn
			// after the buttons so it covers them.
			if(popTextPng){
				canvas.drawBitmap(imageData.bmpEdit,260*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2,170*Tool.scaleHeight,null);
				canvas.drawBitmap(ch.bmpOk,(width-854*Tool.scaleHeight)/2+370*Tool.scaleHeight,250*Tool.scaleHeight,null);
			}
			if(isstopgame)canvas.drawBitmap(ch.bmpexitornot, width/2-ch.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}else{
			canvas.drawBitmap(en.bmpFailed, (width-854*Tool.scaleHeight)/2, 0, null);
			if(!isRestart)canvas.drawBitmap(en.bmpRestart1,(width-854*Tool.scaleHeight)/2+355*Tool.scaleHeight,177*Tool.scaleHeight,null);
			else canvas.drawBitmap(en.bmpRestart2,(width-854*Tool.scaleHeight)/2+355*Tool.scaleHeight,177*Tool.scaleHeight,null);
			// The English high-score button sits at 385/240 rather than the Chinese 390-20/227,
			// matching the different English artwork.
			if(!isHighScore)canvas.drawBitmap(en.bmpHighScore1,(width-854*Tool.scaleHeight)/2+385*Tool.scaleHeight,240*Tool.scaleHeight,null);
			else canvas.drawBitmap(en.bmpHighScore2,(width-854*Tool.scaleHeight)/2+385*Tool.scaleHeight,240*Tool.scaleHeight,null);
			if(!isMenu)canvas.drawBitmap(en.bmpAmenu1,(width-854*Tool.scaleHeight)/2+385*Tool.scaleHeight,287*Tool.scaleHeight,null);
			else canvas.drawBitmap(en.bmpAmenu2,(width-854*Tool.scaleHeight)/2+385*Tool.scaleHeight,287*Tool.scaleHeight,null);
			if(popTextPng){
				canvas.drawBitmap(imageData.bmpEdit,260*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2,170*Tool.scaleHeight,null);
				canvas.drawBitmap(en.bmpOk,(width-854*Tool.scaleHeight)/2+370*Tool.scaleHeight,250*Tool.scaleHeight,null);
			}
			if(isstopgame)canvas.drawBitmap(en.bmpexitornot, width/2-en.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}
		
	}
	/**
	 * Paints the help screen: the background, a menu button flush with the top-right corner, and
	 * the exit-confirm image.
	 */
	public static void drawHelp(Canvas canvas,ImageData imageData,int width,boolean isMenuClick,String selectLanguage,ChineseImage ch,EnglishImage en,boolean isstopgame){
		if(selectLanguage.equals("Chinese")){
			canvas.drawBitmap(ch.bmpHelpbg,(width-854*Tool.scaleHeight)/2, 0, null);
			// Here bmpBmenu1 is drawn when isMenuClick is true and bmpBmenu2 otherwise; x = width
			// - bitmap width keeps it flush right whatever the layout offset.
			if(isMenuClick){
				canvas.drawBitmap(ch.bmpBmenu1, width-ch.bmpBmenu1.getWidth(), 0, null);
			}else{
				canvas.drawBitmap(ch.bmpBmenu2, width-ch.bmpBmenu2.getWidth(), 0, null);
			}
			if(isstopgame)canvas.drawBitmap(ch.bmpexitornot, width/2-ch.bmpexitornot.getWidth()/2, 150*Tool.scaleHeight, null);
		}else{
			canvas.drawBitmap(en.bmpHelpbg,(width-854*Tool.scaleHeight)/2, 0, null);
			if(isMenuClick){
				canvas.drawBitmap(en.bmpBmenu1, width-en.bmpBmenu1.getWidth(), 0, null);
			}else{
				canvas.drawBitmap(en.bmpBmenu2, width-en.bmpBmenu2.getWidth(), 0, null);
			}
			if(isstopgame)canvas.drawBitmap(en.bmpexitornot, width/2-en.bmpexitornot.getWidth()/2, 150*Tool.scaleHeight, null);
		}
		
	}
	/**
	 * Digit characters in order, so a digit's index equals its value; passed as Chars to
	 * DrawNumber, index j selects img_Number[j].
	 */
	static char[] chars={'0','1','2','3','4','5','6','7','8','9'};
	/**
	 * Draws the string n as bitmaps from img_Number, one cell per character, starting at (x, y);
	 * anchor and the Matrix are not used to position anything.
	 */
	public static void DrawNumber(Canvas canvas,Bitmap[] img_Number,float x,float y,char[] Chars,String n,Paint mPaint,byte anchor,float fixwidth)
    {
		Matrix drawMatrix = new Matrix();
		drawMatrix.setScale(1, 1);
		float[] old=new float[2];old[1]=old[0]=0;
        // The cell width is the width of img_Number[0] plus fixwidth truncated to int, so every
        // digit bitmap is spaced as if it were as wide as the zero; digit width 20 and fixwidth
        // 4.5 give 24.
        int eachx=0;if(fixwidth==0)eachx=img_Number[0].getWidth();else eachx=img_Number[0].getWidth()+(int)fixwidth;
        // Each character of n is matched against Chars; an empty n draws nothing.
        for (int i = 0; i < n.length(); i++) {
            for (int j = 0; j < Chars.length; j++) {
                if (n.charAt(i) == Chars[j]) {
                	// The x position comes from the character's index i, not from how many bitmaps
                	// were drawn, so a character missing from Chars leaves an empty cell. With
                	// cell 24, "3a5" draws 3 at x and 5 at x+48.
                	canvas.drawBitmap(img_Number[j],eachx*i+x+old[0],old[1]+y, mPaint);
                    break;
                }
            }
        }
    }
	/**
	 * Paints the high-score table: a language background, a corner button chosen by pageID, five
	 * rank bitmaps, up to five name/score rows from infoIds, and then the exit-confirm image on
	 * top.
	 */
	public static void drawHighScore(Canvas canvas,ImageData data,int width,StatusTool statustool,MainAct mainact,boolean isMenuClick,String selectLanguage,ChineseImage ch,EnglishImage en,ArrayList<Map.Entry<String, Integer>> infoIds,boolean isstopgame,int pageID){
		if(selectLanguage.equals("Chinese")){
			canvas.drawBitmap(ch.bmpHsbg,(width-854*Tool.scaleHeight)/2, 0, null);
			// On page 0 the corner shows the two-state menu button; on any other page it shows
			// bmpBackToMenu, which is not tied to isMenuClick.
			if(pageID==0){
				if(isMenuClick){
					canvas.drawBitmap(ch.bmpBmenu1, width-ch.bmpBmenu1.getWidth(), 0, null);
				}else{
					canvas.drawBitmap(ch.bmpBmenu2, width-ch.bmpBmenu2.getWidth(), 0, null);
				}
			}else{
				canvas.drawBitmap(ch.bmpBackToMenu, width-ch.bmpBackToMenu.getWidth(), 0, null);
			}
			// The five rank bitmaps are 51 scaled units apart starting at 114 (114, 165, 216, 267,
			// 318), the same spacing the rows below use.
			canvas.drawBitmap(ch.bmpOne, (width-854*Tool.scaleHeight)/2+315*Tool.scaleHeight,114*Tool.scaleHeight,null);
			canvas.drawBitmap(ch.bmpTwo, (width-854*Tool.scaleHeight)/2+315*Tool.scaleHeight,165*Tool.scaleHeight,null);
			canvas.drawBitmap(ch.bmpThree, (width-854*Tool.scaleHeight)/2+315*Tool.scaleHeight,216*Tool.scaleHeight,null);
			canvas.drawBitmap(ch.bmpFour, (width-854*Tool.scaleHeight)/2+315*Tool.scaleHeight,267*Tool.scaleHeight,null);
			canvas.drawBitmap(ch.bmpFive, (width-854*Tool.scaleHeight)/2+315*Tool.scaleHeight,318*Tool.scaleHeight,null);
		}else{
			canvas.drawBitmap(en.bmpHsbg,(width-854*Tool.scaleHeight)/2, 0, null);
			if(pageID==0){
				if(isMenuClick){
					canvas.drawBitmap(en.bmpBmenu1, width-en.bmpBmenu1.getWidth(), 0, null);
				}else{
					canvas.drawBitmap(en.bmpBmenu2, width-en.bmpBmenu2.getWidth(), 0, null);
				}
			}else{
				canvas.drawBitmap(en.bmpBackToMenu, width-en.bmpBackToMenu.getWidth(), 0, null);
			}
			canvas.drawBitmap(en.bmpOne, (width-854*Tool.scaleHeight)/2+315*Tool.scaleHeight,114*Tool.scaleHeight,null);
			canvas.drawBitmap(en.bmpTwo, (width-854*Tool.scaleHeight)/2+315*Tool.scaleHeight,165*Tool.scaleHeight,null);
			canvas.drawBitmap(en.bmpThree, (width-854*Tool.scaleHeight)/2+315*Tool.scaleHeight,216*Tool.scaleHeight,null);
			canvas.drawBitmap(en.bmpFour, (width-854*Tool.scaleHeight)/2+315*Tool.scaleHeight,267*Tool.scaleHeight,null);
			canvas.drawBitmap(en.bmpFive, (width-854*Tool.scaleHeight)/2+315*Tool.scaleHeight,318*Tool.scaleHeight,null);
		}
		
		// A null or empty list skips the rows, but the rank bitmaps above are still drawn.
		if(null!=infoIds&&!infoIds.isEmpty()) {
			for(int i=0;i<infoIds.size();i++){
				// Only the first five entries are drawn, one per rank bitmap; later entries are
				// looped over but skipped.
				if(i<5){
					// The name shown is the key's text before its first ':' (the whole key if
					// there is none). Its baseline y is (i*51+133) scaled, so row 2 is at 235, 19
					// units below its rank bitmap's top at 216.
					canvas.drawText(infoIds.get(i).getKey().split(":")[0], (width-854*Tool.scaleHeight)/2+430*Tool.scaleHeight,(i*51+133)*Tool.scaleHeight, textPaint);
					// The score is drawn through StatusTool.showScore at x offset 530, with its
					// top y at (i*51+114) scaled, level with the rank bitmap.
					statustool.showScore(canvas, String.valueOf(infoIds.get(i).getValue()), (width-854*Tool.scaleHeight)/2+530*Tool.scaleHeight, (i*51+114)*Tool.scaleHeight);
				}
			}
	            
		}
		// The exit-confirm image is drawn after the rows, so it also covers the score text.
		if(selectLanguage.equals("Chinese")){
			if(isstopgame)canvas.drawBitmap(ch.bmpexitornot, width/2-ch.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}else{
			if(isstopgame)canvas.drawBitmap(en.bmpexitornot, width/2-en.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}
		
	}
	/**
	 * Paints the settings screen: background, menu button, two bitmap crops, and two slider knobs
	 * whose x positions come from MainAct.space1 and MainAct.space2.
	 */
	public static void drawSetting(Canvas canvas,int width,ImageData imageData,Rect rectA,Rect rectB,Rect rectC,Rect rectD,boolean isMenuClick,String selectLanguage,ChineseImage ch,EnglishImage en,boolean isstopgame){
		if(selectLanguage.equals("Chinese")){
			canvas.drawBitmap(ch.bmpSetbg,(width-854*Tool.scaleHeight)/2, 0, null);
			if(isMenuClick){
				canvas.drawBitmap(ch.bmpBmenu1, width-ch.bmpBmenu1.getWidth(), 0, null);
			}else{
				canvas.drawBitmap(ch.bmpBmenu2, width-ch.bmpBmenu2.getWidth(), 0, null);
			}
			// The bitmap is drawn twice, copying the rectA region into rectB and rectC into rectD,
			// so the caller's rectangles decide how much of bmpSetGreen shows in each row.
			canvas.drawBitmap(imageData.bmpSetGreen,rectA,rectB,null);
			canvas.drawBitmap(imageData.bmpSetGreen,rectC,rectD,null);
			// The knob x is base 480 scaled plus MainAct.space1 unscaled; the second knob at row
			// 260 uses space2 in the same way.
			canvas.drawBitmap(imageData.bmpSetButton,(width-854*Tool.scaleHeight)/2+480*Tool.scaleHeight+MainAct.space1,170*Tool.scaleHeight,null);
			canvas.drawBitmap(imageData.bmpSetButton,(width-854*Tool.scaleHeight)/2+480*Tool.scaleHeight+MainAct.space2,260*Tool.scaleHeight,null);
			if(isstopgame)canvas.drawBitmap(ch.bmpexitornot, width/2-ch.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}else{
			canvas.drawBitmap(en.bmpSetbg,(width-854*Tool.scaleHeight)/2, 0, null);
			if(isMenuClick){
				canvas.drawBitmap(en.bmpBmenu1, width-en.bmpBmenu1.getWidth(), 0, null);
			}else{
				canvas.drawBitmap(en.bmpBmenu2, width-en.bmpBmenu2.getWidth(), 0, null);
			}
			canvas.drawBitmap(imageData.bmpSetGreen,rectA,rectB,null);
			canvas.drawBitmap(imageData.bmpSetGreen,rectC,rectD,null);
			canvas.drawBitmap(imageData.bmpSetButton,(width-854*Tool.scaleHeight)/2+480*Tool.scaleHeight+MainAct.space1,170*Tool.scaleHeight,null);
			canvas.drawBitmap(imageData.bmpSetButton,(width-854*Tool.scaleHeight)/2+480*Tool.scaleHeight+MainAct.space2,260*Tool.scaleHeight,null);
			if(isstopgame)canvas.drawBitmap(en.bmpexitornot, width/2-en.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}
		
	}
	/**
	 * Paints the success screen: this stage's score breakdown, the total, the sum of the six stage
	 * scores, and buttons that depend on stageStaus. isHighScore is accepted but not read here.
	 */
	public static void drawSuccess(Canvas canvas,ImageData imageData,int width,StatusTool statustool,int spaceTime,double toward,Car mCar,int firstStageScore,
			int SecondStageScore,int thirdStageScore,int fourthStageScore,int fifthStageScore,int sixStageScore,boolean isNext,boolean isRestart,boolean issuccessHighScore
			,boolean isHighScore,boolean issuccessMenu,String selectLanguage,ChineseImage ch,EnglishImage en,boolean isstopgame,boolean popTextPng,int stageStaus){
		if(selectLanguage.equals("Chinese")){
			canvas.drawBitmap(ch.bmpSuccess, (width-854*Tool.scaleHeight)/2, 0, null);
		}else{
			canvas.drawBitmap(en.bmpSuccess, (width-854*Tool.scaleHeight)/2, 0, null);
		}
		// The two languages place each score at different x positions to line up with their own
		// background labels.
		if(selectLanguage.equals("Chinese")){
			// The first score line is always the literal 100, and the same 100 is added into the
			// total two lines below.
			statustool.showScore(canvas, String.valueOf(100), 470*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 107*Tool.scaleHeight);
			statustool.showScore(canvas, String.valueOf(spaceTime), 470*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 168*Tool.scaleHeight);
			statustool.showScore(canvas, String.valueOf(mCar.durable), 470*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 230*Tool.scaleHeight);
			// toward is shown multiplied by 100 and truncated to an int, so 0.734 shows as 73.
			statustool.showScore(canvas, String.valueOf((int)(toward*100)), 470*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 295*Tool.scaleHeight);
			// The total is 100 + spaceTime + durable + (int)(toward*100); with spaceTime 40,
			// durable 80 and toward 0.734 it shows 293.
			statustool.showScore(canvas, String.valueOf(100+spaceTime+mCar.durable+(int)(toward*100)), 390*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 360*Tool.scaleHeight);
			// The right-hand figure is the sum of all six stage scores passed in.
			statustool.showScore(canvas, String.valueOf((firstStageScore+SecondStageScore+thirdStageScore+fourthStageScore+fifthStageScore+sixStageScore)), 685*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 360*Tool.scaleHeight);

		}else{
			statustool.showScore(canvas, String.valueOf(100), 410*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 107*Tool.scaleHeight);
			statustool.showScore(canvas, String.valueOf(spaceTime), 430*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 168*Tool.scaleHeight);
			statustool.showScore(canvas, String.valueOf(mCar.durable), 470*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 230*Tool.scaleHeight);
			statustool.showScore(canvas, String.valueOf((int)(toward*100)), 390*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 295*Tool.scaleHeight);
			statustool.showScore(canvas, String.valueOf(100+spaceTime+mCar.durable+(int)(toward*100)), 390*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 355*Tool.scaleHeight);
			statustool.showScore(canvas, String.valueOf((firstStageScore+SecondStageScore+thirdStageScore+fourthStageScore+fifthStageScore+sixStageScore)), 685*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2, 355*Tool.scaleHeight);

		}
		
		// The button layout depends on stageStaus: above 5 it has no Next button; otherwise Next
		// is shown first.
		if(selectLanguage.equals("Chinese")){
			// In Chinese, a stageStaus above 5 draws Restart, High Score and Menu centred on
			// width/2 shifted 200 scaled units right, instead of at the layout offsets used below.
			if(stageStaus>5){
				if(!isRestart)canvas.drawBitmap(ch.bmpRestart1,width/2-ch.bmpRestart1.getWidth()/2+200*Tool.scaleHeight,110*Tool.scaleHeight,null);
				else canvas.drawBitmap(ch.bmpRestart2,width/2-ch.bmpRestart1.getWidth()/2+200*Tool.scaleHeight,110*Tool.scaleHeight,null);
				if(!issuccessHighScore)canvas.drawBitmap(ch.bmpHighScore1,width/2-ch.bmpHighScore1.getWidth()/2+200*Tool.scaleHeight,167*Tool.scaleHeight,null);
				else canvas.drawBitmap(ch.bmpHighScore2,width/2-ch.bmpHighScore1.getWidth()/2+200*Tool.scaleHeight,167*Tool.scaleHeight,null);
				if(!issuccessMenu)canvas.drawBitmap(ch.bmpAmenu1,width/2-ch.bmpAmenu1.getWidth()/2+200*Tool.scaleHeight,220*Tool.scaleHeight,null);
				else canvas.drawBitmap(ch.bmpAmenu2,width/2-ch.bmpAmenu1.getWidth()/2+200*Tool.scaleHeight,220*Tool.scaleHeight,null);
			}else{
				// For stageStaus 5 or less the Chinese layout adds Next at the top and shifts the
				// other three buttons down.
				if(!isNext)canvas.drawBitmap(ch.bmpNext1,(width-854*Tool.scaleHeight)/2+625*Tool.scaleHeight,110*Tool.scaleHeight,null);
				else canvas.drawBitmap(ch.bmpNext2,(width-854*Tool.scaleHeight)/2+625*Tool.scaleHeight,110*Tool.scaleHeight,null);
				if(!isRestart)canvas.drawBitmap(ch.bmpRestart1,(width-854*Tool.scaleHeight)/2+591*Tool.scaleHeight,165*Tool.scaleHeight,null);
				else canvas.drawBitmap(ch.bmpRestart2,(width-854*Tool.scaleHeight)/2+591*Tool.scaleHeight,165*Tool.scaleHeight,null);
				if(!issuccessHighScore)canvas.drawBitmap(ch.bmpHighScore1,(width-854*Tool.scaleHeight)/2+610*Tool.scaleHeight,215*Tool.scaleHeight,null);
				else canvas.drawBitmap(ch.bmpHighScore2,(width-854*Tool.scaleHeight)/2+610*Tool.scaleHeight,215*Tool.scaleHeight,null);
				if(!issuccessMenu)canvas.drawBitmap(ch.bmpAmenu1,(width-854*Tool.scaleHeight)/2+625*Tool.scaleHeight,275*Tool.scaleHeight,null);
				else canvas.drawBitmap(ch.bmpAmenu2,(width-854*Tool.scaleHeight)/2+625*Tool.scaleHeight,275*Tool.scaleHeight,null);
			}
			if(popTextPng){
				canvas.drawBitmap(imageData.bmpEdit,260*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2,170*Tool.scaleHeight,null);
				canvas.drawBitmap(ch.bmpOk,(width-854*Tool.scaleHeight)/2+370*Tool.scaleHeight,250*Tool.scaleHeight,null);
			}
			if(isstopgame)canvas.drawBitmap(ch.bmpexitornot, width/2-ch.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}else{
			// In English only the Next button depends on stageStaus; the other three stay in the
			// same place whichever stage it is.
			if(stageStaus<=5){
				if(!isNext)canvas.drawBitmap(en.bmpNext1,(width-854*Tool.scaleHeight)/2+625*Tool.scaleHeight,107*Tool.scaleHeight,null);
				else canvas.drawBitmap(en.bmpNext2,(width-854*Tool.scaleHeight)/2+625*Tool.scaleHeight,107*Tool.scaleHeight,null);
			}
			if(!isRestart)canvas.drawBitmap(en.bmpRestart1,(width-854*Tool.scaleHeight)/2+590*Tool.scaleHeight,160*Tool.scaleHeight,null);
			else canvas.drawBitmap(en.bmpRestart2,(width-854*Tool.scaleHeight)/2+590*Tool.scaleHeight,160*Tool.scaleHeight,null);
			if(!issuccessHighScore)canvas.drawBitmap(en.bmpHighScore1,(width-854*Tool.scaleHeight)/2+562*Tool.scaleHeight,214*Tool.scaleHeight,null);
			else canvas.drawBitmap(en.bmpHighScore2,(width-854*Tool.scaleHeight)/2+562*Tool.scaleHeight,214*Tool.scaleHeight,null);
			if(!issuccessMenu)canvas.drawBitmap(en.bmpAmenu1,(width-854*Tool.scaleHeight)/2+621*Tool.scaleHeight,269*Tool.scaleHeight,null);
			else canvas.drawBitmap(en.bmpAmenu2,(width-854*Tool.scaleHeight)/2+621*Tool.scaleHeight,269*Tool.scaleHeight,null);
			if(popTextPng){
				canvas.drawBitmap(imageData.bmpEdit,260*Tool.scaleHeight+(width-854*Tool.scaleHeight)/2,170*Tool.scaleHeight,null);
				canvas.drawBitmap(en.bmpOk,(width-854*Tool.scaleHeight)/2+370*Tool.scaleHeight,250*Tool.scaleHeight,null);
			}
			if(isstopgame)canvas.drawBitmap(en.bmpexitornot, width/2-en.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}
	}
	/**
	 * Paints the main menu: background, the about bitmap in the top-right corner, four two-state
	 * buttons and the exit-confirm image. The buttons use absolute scaled x values, not the
	 * centred layout offset.
	 */
	public static void drawMenu(Canvas canvas,ImageData imageData,ChineseImage chineseImage,EnglishImage englishImage,int width,int height,boolean isnewgame,boolean isoptions,boolean ishelp,boolean isscore,String selectLanguage,boolean isstopgame){
		canvas.drawBitmap(imageData.background,(width-854*Tool.scaleHeight)/2,  0, null);
		canvas.drawBitmap(imageData.bmpAbout, width-imageData.bmpAbout.getWidth(), 0, null);
		// Each flag picks variant 1 when true and variant 2 when false. The two branches also use
		// different y values for the third button, 225 in Chinese and 240 in English.
		if(selectLanguage.equals("Chinese")){
			if(isnewgame){
				canvas.drawBitmap(chineseImage.bmpNewGame1,47*Tool.scaleHeight,8*Tool.scaleHeight, null);
			}else{
				canvas.drawBitmap(chineseImage.bmpNewGame2,47*Tool.scaleHeight,8*Tool.scaleHeight, null);
			}
			if(isoptions){
				canvas.drawBitmap(chineseImage.bmpOptions1,93*Tool.scaleHeight,120*Tool.scaleHeight, null);
			}else{
				canvas.drawBitmap(chineseImage.bmpOptions2,93*Tool.scaleHeight,120*Tool.scaleHeight, null);
			}
			// In this branch ishelp chooses the bmpScore pair and isscore chooses the bmpHelp
			// pair.
			if(ishelp){
				canvas.drawBitmap(chineseImage.bmpScore1,48*Tool.scaleHeight,225*Tool.scaleHeight, null);
			}else{
				canvas.drawBitmap(chineseImage.bmpScore2,48*Tool.scaleHeight,225*Tool.scaleHeight, null);
			}
			if(isscore){
				canvas.drawBitmap(chineseImage.bmpHelp1,16*Tool.scaleHeight,345*Tool.scaleHeight, null);
			}else{
				canvas.drawBitmap(chineseImage.bmpHelp2,16*Tool.scaleHeight,345*Tool.scaleHeight, null);
			}
			if(isstopgame)canvas.drawBitmap(chineseImage.bmpexitornot, width/2-chineseImage.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}else{
			if(isnewgame){
				canvas.drawBitmap(englishImage.bmpNewGame1,47*Tool.scaleHeight,8*Tool.scaleHeight, null);
			}else{
				canvas.drawBitmap(englishImage.bmpNewGame2,47*Tool.scaleHeight,8*Tool.scaleHeight, null);
			}
			if(isoptions){
				canvas.drawBitmap(englishImage.bmpOptions1,93*Tool.scaleHeight,120*Tool.scaleHeight, null);
			}else{
				canvas.drawBitmap(englishImage.bmpOptions2,93*Tool.scaleHeight,120*Tool.scaleHeight, null);
			}
			if(ishelp){
				canvas.drawBitmap(englishImage.bmpHelp1,48*Tool.scaleHeight,240*Tool.scaleHeight, null);
			}else{
				canvas.drawBitmap(englishImage.bmpHelp2,48*Tool.scaleHeight,240*Tool.scaleHeight, null);
			}
			if(isscore){
				canvas.drawBitmap(englishImage.bmpScore1,16*Tool.scaleHeight,345*Tool.scaleHeight, null);
			}else{
				canvas.drawBitmap(englishImage.bmpScore2,16*Tool.scaleHeight,345*Tool.scaleHeight, null);
			}
			if(isstopgame)canvas.drawBitmap(englishImage.bmpexitornot, width/2-englishImage.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}
		
	}
	/**
	 * Paints one frame of a running stage, back to front: stage art, moving cars, controls, the
	 * player's car turned by initDeg, time and status gauges, the steering wheel turned by
	 * wheelAngle, and then the pause overlay, the impact mark and the exit-confirm image. Several
	 * parameters, including isStopClick and mpaint, are not read here.
	 */
	public static void drawGame(Canvas canvas,int stageStaus,ImageData imageData,int width,Car runningCarStage2,Car runningCarStage5,Car runningCarStage6_1,Car runningCarStage6_2,
			Car mCar,int height,boolean isUpClick,boolean isBackClick,boolean isStopClick,boolean isMenuClick,boolean isFxpClick,boolean isSuspend,
			boolean isSuspendResume,boolean isSuspendMenu,Paint mpaint,int wheelAngle,float initDeg,TimeTool timetool,int spaceTime,StatusTool statustool,float ponX,float ponY,boolean isPon,
			String selectLanguage,ChineseImage ch,EnglishImage en,boolean isstopgame){
		// The stage background always comes from ChineseImage; for English, the switch below draws
		// a per-stage overlay on top of it.
		canvas.drawBitmap(ch.bmpStage,(width-854*Tool.scaleHeight)/2, 0, null);
		// Stages 2 and 5 each add one moving car, using the same bmpRunCarStage2 bitmap but
		// different Car positions, and stage 6 adds two. Any other stageStaus draws only the
		// background.
		switch(stageStaus){
		// In Chinese, stages 1, 3 and 4 add nothing over the background.
		case 1:
			if(!selectLanguage.equals("Chinese"))
				canvas.drawBitmap(en.bmpFirstStage,(width-854*Tool.scaleHeight)/2, 0, null);
			break;
		case 2:
			if(selectLanguage.equals("Chinese"))
				canvas.drawBitmap(imageData.bmpRunCarStage2, runningCarStage2.getX(), runningCarStage2.getY(), null);
			else{
				canvas.drawBitmap(en.bmpSecondStage,(width-854*Tool.scaleHeight)/2, 0, null);
				canvas.drawBitmap(imageData.bmpRunCarStage2, runningCarStage2.getX(), runningCarStage2.getY(), null);
			}
			break;
		case 3:
			if(!selectLanguage.equals("Chinese"))
				canvas.drawBitmap(en.bmpThirdStage,(width-854*Tool.scaleHeight)/2, 0, null);
			break;
		case 4:
			if(!selectLanguage.equals("Chinese"))
				canvas.drawBitmap(en.bmpFourthStage,(width-854*Tool.scaleHeight)/2, 0, null);
			break;
		case 5:
			if(selectLanguage.equals("Chinese"))
				canvas.drawBitmap(imageData.bmpRunCarStage2, runningCarStage5.getX(), runningCarStage5.getY(), null);
			else{
				canvas.drawBitmap(en.bmpFifthStage,(width-854*Tool.scaleHeight)/2, 0, null);
				canvas.drawBitmap(imageData.bmpRunCarStage2, runningCarStage5.getX(), runningCarStage5.getY(), null);
			}
			
			break;
		case 6:
			if(selectLanguage.equals("Chinese")){
				canvas.drawBitmap(imageData.bmpRunCar1, runningCarStage6_1.getX(), runningCarStage6_1.getY(), null);
				canvas.drawBitmap(imageData.bmpRunCar2, runningCarStage6_2.getX(), runningCarStage6_2.getY(), null);
			}else{
				// The English sixth-stage overlay alone is shifted 10 raw pixels left of the
				// layout edge.
				canvas.drawBitmap(en.bmpSixthStage,(width-854*Tool.scaleHeight)/2-10, 0, null);
				canvas.drawBitmap(imageData.bmpRunCar1, runningCarStage6_1.getX(), runningCarStage6_1.getY(), null);
				canvas.drawBitmap(imageData.bmpRunCar2, runningCarStage6_2.getX(), runningCarStage6_2.getY(), null);
			}
			
			break;
		}
		// The forward and back buttons use a raw 10-pixel left margin for the first and a scaled
		// 130 for the second, both at a scaled y of 300.
		if(isUpClick){
			canvas.drawBitmap(imageData.bmpUp2, 10, 300*Tool.scaleHeight, null);
		}else{
			canvas.drawBitmap(imageData.bmpUp1, 10, 300*Tool.scaleHeight, null);
		}
		if(isBackClick){
			canvas.drawBitmap(imageData.bmpDown2, 130*Tool.scaleHeight, 300*Tool.scaleHeight,null);
		}else{
			canvas.drawBitmap(imageData.bmpDown1, 130*Tool.scaleHeight, 300*Tool.scaleHeight,null);
		}
		if(isMenuClick){
			if(selectLanguage.equals("Chinese")){
				canvas.drawBitmap(ch.bmpBmenu1, width-ch.bmpBmenu1.getWidth(), 0, null);
			}else{
				canvas.drawBitmap(en.bmpBmenu1, width-en.bmpBmenu1.getWidth(), 0, null);
			}
		}else{
			if(selectLanguage.equals("Chinese")){
				canvas.drawBitmap(ch.bmpBmenu2, width-ch.bmpBmenu2.getWidth(), 0, null);
			}else{
				canvas.drawBitmap(en.bmpBmenu2, width-en.bmpBmenu2.getWidth(), 0, null);
			}
		}
		// save() and restore() bracket the rotation so that only the player's car is rotated and
		// later bitmaps are drawn unrotated.
		canvas.save();
		// The draw filter turns on anti-aliasing and bitmap filtering, which smooths the rotated
		// car's edges.
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
		// The pivot is the car bitmap's centre, its draw position plus half its width and height,
		// so the car spins in place by initDeg degrees.
		canvas.rotate(initDeg,(float)mCar.getX()+imageData.bmpMyCar.getWidth()/2,(float)mCar.getY()+imageData.bmpMyCar.getHeight()/2); 
		canvas.drawBitmap(imageData.bmpMyCar,mCar.getX(), mCar.getY(),null);
		canvas.restore();

		// The time panel and pointer are drawn at the origin, and the gauge image 90 scaled units
		// below them; the time and status values are then drawn over these.
		canvas.drawBitmap(imageData.bmpTimePic, 0, 0,null);
		canvas.drawBitmap(imageData.bmpPointer, 0, 0,null);
		canvas.drawBitmap(imageData.bmpNJ, 0, 90*Tool.scaleHeight,null);

		// showTime and showStatus are passed spaceTime and the car's durable value; they run after
		// the gauge images so their output lands on top.
		timetool.showTime(canvas, spaceTime);
		statustool.showStatus(canvas, mCar.durable);
		
		// A second save/restore isolates the steering-wheel rotation in the same way as the car's.
		canvas.save();
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
		// The steering wheel turns by wheelAngle degrees about its centre. That centre is its draw
		// position plus half its size: 10 px in from the right and 30 px up from the bottom, both
		// unscaled.
		canvas.rotate(wheelAngle,imageData.bmpFxp2.getWidth()/2+width-imageData.bmpFxp1.getWidth()-10,imageData.bmpFxp1.getHeight()/2+height-imageData.bmpFxp1.getHeight()-30);
		// Both wheel variants use bmpFxp1's size for their position, so the pressed bmpFxp2 shares
		// the same top-left corner.
		if(isFxpClick){
			canvas.drawBitmap(imageData.bmpFxp2, width-imageData.bmpFxp1.getWidth()-10, height-30-imageData.bmpFxp1.getHeight(), null);	
		}else{
			canvas.drawBitmap(imageData.bmpFxp1, width-imageData.bmpFxp1.getWidth()-10, height-30-imageData.bmpFxp1.getHeight(), null);
		}
		canvas.restore();
		// The pause overlay is drawn after the wheel so it covers the whole stage; resume sits at
		// a scaled y of 180 and menu at 230, both centred on width/2.
		if(isSuspend){
			canvas.drawBitmap(imageData.bmpsuspendbg, (width-854*Tool.scaleHeight)/2, 0, null);
			if(!isSuspendResume){
				if(selectLanguage.equals("Chinese")){
					canvas.drawBitmap(ch.bmpSuspendResume1, width/2-ch.bmpSuspendResume1.getWidth()/2,180*Tool.scaleHeight, null);
				}else{
					canvas.drawBitmap(en.bmpSuspendResume1, width/2-en.bmpSuspendResume1.getWidth()/2,180*Tool.scaleHeight, null);
				}
			}else{
				if(selectLanguage.equals("Chinese")){
					canvas.drawBitmap(ch.bmpSuspendResume2, width/2-ch.bmpSuspendResume2.getWidth()/2,180*Tool.scaleHeight, null);
				}else{
					canvas.drawBitmap(en.bmpSuspendResume2, width/2-en.bmpSuspendResume2.getWidth()/2,180*Tool.scaleHeight, null);
				}
			}
			if(!isSuspendMenu){
				if(selectLanguage.equals("Chinese")){
					canvas.drawBitmap(ch.bmpSuspendMenu1, width/2-ch.bmpSuspendMenu1.getWidth()/2,230*Tool.scaleHeight, null);
				}else{
					canvas.drawBitmap(en.bmpSuspendMenu1, width/2-en.bmpSuspendMenu1.getWidth()/2,230*Tool.scaleHeight, null);
				}
			}else{
				if(selectLanguage.equals("Chinese")){
					canvas.drawBitmap(ch.bmpSuspendMenu2, width/2-ch.bmpSuspendMenu2.getWidth()/2,230*Tool.scaleHeight, null);
				}else{
					canvas.drawBitmap(en.bmpSuspendMenu2, width/2-en.bmpSuspendMenu2.getWidth()/2,230*Tool.scaleHeight, null);
				}
			}
		}
		// The impact bitmap is centred on (ponX, ponY) by subtracting half its size, and it is
		// drawn above the pause overlay.
		if(isPon){
			canvas.drawBitmap(imageData.bmpPon, ponX-imageData.bmpPon.getWidth()/2, ponY-imageData.bmpPon.getHeight()/2, null);
		}
		// The exit-confirm image is the last thing drawn in the frame, above the pause overlay and
		// the impact mark.
		if(selectLanguage.equals("Chinese")){
			if(isstopgame)canvas.drawBitmap(ch.bmpexitornot, width/2-ch.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}else{
			if(isstopgame)canvas.drawBitmap(en.bmpexitornot, width/2-en.bmpexitornot.getWidth()/2,150*Tool.scaleHeight, null);
		}
		
	}
	/**
	 * Paints the language choice: the centred background plus the two language bitmaps at fixed
	 * scaled positions measured from the screen's left edge, not from the layout offset.
	 */
	public static void drawSelectLanguage(Canvas canvas,ImageData imageData,int width){
		canvas.drawBitmap(imageData.background,(width-854*Tool.scaleHeight)/2, 0, null);
		canvas.drawBitmap(imageData.bmpcn, 100*Tool.scaleHeight, 150*Tool.scaleHeight, null);
		canvas.drawBitmap(imageData.bmpen, 400*Tool.scaleHeight, 150*Tool.scaleHeight, null);
		
	}
	/**
	 * Paints the loading screen. The background is the only bitmap drawn with the caller's mPaint;
	 * the others use a null Paint.
	 */
	public static void drawLoadImage(Canvas canvas,ImageData imageData,ChineseImage ch,EnglishImage en,int width,Paint mPaint,int loadProgress,String selectLanguage){
		canvas.drawBitmap(imageData.background,(width-854*Tool.scaleHeight)/2, 0, mPaint);
		if(selectLanguage.equals("Chinese")){
			// The logo and the loading text are centred on width/2 with their own widths, at
			// scaled y values of 21 and 360.
			canvas.drawBitmap(imageData.bmpParkingLogoCN, width/2-imageData.bmpParkingLogoCN.getWidth()/2, 21*Tool.scaleHeight, null);
			canvas.drawBitmap(imageData.bmpGameLoadingCN, width/2-imageData.bmpGameLoadingCN.getWidth()/2, 360*Tool.scaleHeight, null);
		}else{
			canvas.drawBitmap(imageData.bmpParkingLogoEN, width/2-imageData.bmpParkingLogoEN.getWidth()/2, 21*Tool.scaleHeight, null);
			canvas.drawBitmap(imageData.bmpGameLoadingEN, width/2-imageData.bmpGameLoadingEN.getWidth()/2, 360*Tool.scaleHeight, null);
		}
		// The progress-bar background is centred at a scaled y of 413 and is drawn before
		// Tool.rectImage so the bar appears over it.
		canvas.drawBitmap(imageData.bmpProgressbg, width/2-imageData.bmpProgressbg.getWidth()/2, 413*Tool.scaleHeight, null);
		// The progress bar is drawn over its background after the logo and loading text. loadProgress is
		// passed through as the progress value.
		Tool.rectImage(canvas, loadProgress, imageData.bmpProgressbar,width,imageData);
	}

}
