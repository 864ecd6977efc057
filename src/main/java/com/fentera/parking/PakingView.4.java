package com.fentera.parking;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.openfeint.api.ui.Dashboard;

/**
 * A SurfaceView screen whose touch handling is driven entirely by changeView. Each value has its
 * own hard-coded hit boxes, sized from bitmaps and scaled by Tool.scaleHeight on both axes.
 */
public class PakingView extends SurfaceView implements SurfaceHolder.Callback 
{
	MainAct mainact;
	int width;
	int height;
	
	Car mCar;
	public static ImageData imageData;
	/**
	 * Static, like the other flags here, so its value is shared by every instance and outlasts a
	 * single view.
	 */
	static boolean isSuspend;
	/**
	 * Starts at -2, where all touches are ignored until something else changes the screen.
	 */
	static int changeView = -2;
	/**
	 * true while driving input is live. false while the suspend menu owns the touches.
	 */
	static boolean changes = true;
	static boolean isChecktime = true;
	/**
	 * Exit dialog shown. While set, every screen reacts only to the dialog's stay and exit
	 * buttons.
	 */
	public static boolean isstopgame = false;
	/**
	 * Percent values from the option sliders, truncated integers starting at 50. volumnSound is
	 * passed with each click and engine sound.
	 */
	static int volumnBack = 50;
	static int volumnSound = 50;

	public ChineseImage chineseImage;
	public EnglishImage englishImage;

	private int sixStageScore;
	/**
	 * Last steering touch point. Each move event measures its delta from here and then overwrites
	 * it.
	 */
	private float pointx;
	private float pointy;
	int drag1;
	int drag2;
	boolean flag1;
	boolean flag2;
	float cx;// 圆心
	float cy;
	float r; // 半径
	double i;// 圆心距离x轴的角度

	Rect rectA;
	Rect rectB;
	Rect rectC;
	Rect rectD;

	boolean isBackClick; // back button clicked?
	boolean isUpClick; // up button clicked?
	boolean isFxpClick; // fxp button clicked?
	boolean isMenuClick; // Mybmenu button clicked?
	boolean isActionUp = false;
	private boolean isPause = false; // combine isRun to run or stop
	boolean isStopClick; // stop button clicked
	boolean isSuspendResume;
	boolean isSuspendMenu;
	boolean isPlaySound;
	boolean isYes;
	boolean isNo;

	/**
	 * While set, releases on the level-complete and failure screens are ignored.
	 */
	boolean popTextPng = false; // for score page out button

	long oldTime;

	/**
	 * Every branch compares against exactly "Chinese". Any other value takes the English branches.
	 */
	private String selectLanguage = "Chinese";

	/**
	 * Selects which top-right button the help screen uses. Values 0, 1 and 2 are handled; anything
	 * else ignores presses there.
	 */
	int pageID = -1; // three pages of help
	private boolean isRun = false; // for game status
	/**
	 * Steering lock, kept within -360..360 in steps of 4. It is 0 when no finger is down, and
	 * positive and negative values turn about opposite centres.
	 */
	int num = 0; // current rotate angle
	boolean isUp = false; // for game status
	float speed = 0.0F;
	float initDeg = 0.0F;
	boolean isNext = false;
	boolean isChallenge = false;
	boolean isRestart = false;
	boolean isHighScore = false;
	boolean isMenu = false;
	float a = 0.0F;
	/**
	 * Value the countdown restarts from after a resume.
	 */
	int spaceTime = 10000;
	private int thistime = 120;

	/**
	 * These four are true when idle and false while their menu button is held.
	 */
	boolean isoptions = true;
	boolean ishelp = true;
	boolean isscore = true;
	boolean isnewgame = true;

	boolean issuccessHighScore = false;
	boolean issuccessChallenge = false;
	boolean issuccessMenu = false;

	int status;// 0 means back, 1 means up

	/**
	 * 0 means back at the menu, 1 and up is the current stage, capped at 6 by Next. Values above 5
	 * switch the level-complete screen to its final layout.
	 */
	int stageStaus = 0; // stage status

	/**
	 * Returns true on every path, so the view keeps getting the rest of each gesture after
	 * ACTION_DOWN. Multi-finger driving relies on that.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// changeView values: -4 about, -2 loading, -1 language choice, 0 menu, 1 game, 2 level
		// complete, 3 failure, 4 score, 5 options, 6 help, 7 sound choice. Any other value ignores
		// touches.
		switch (changeView) 
		{
		case -2: // load view
		
			break;
		case -4: // about
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (selectLanguage.equals("Chinese")) {
					// While isstopgame is set, only the dialog's two buttons react on this screen.
					// Every other region is skipped.
					if (isstopgame) {
						// The exit dialog is centred: its left edge is width / 2 minus half its
						// width. Stay is 46 to 101 and exit is 224 to 281 scaled units from that
						// edge, both between y 246 and 290. With width 854, scale 1 and a dialog
						// 400 wide, stay covers x 273 to 328.
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101
								* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290
								* Tool.scaleHeight))// stay
						{
							isstopgame = false;
						}
						// exit
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight && event.getX() <= width / 2
								- chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
								* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							mainact.finish();
						}
					} else {
						// back to menu
						if ((event.getX() >= 659 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
								&& event.getX() <= 659 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2 + chineseImage.bmpBackToMenu.getWidth() && event
								.getY() >= 338 * Tool.scaleHeight
								&& event.getY() <= 338 * Tool.scaleHeight + chineseImage.bmpBackToMenu.getHeight())) {
							// 659 is a position in an 854 wide layout, and (width - 854 * scale) /
							// 2 centres that layout. With width 960 and scale 1 the offset is 53,
							// so the button starts at x 712.
							changeView = 0;
						}
					}
					// English
				} else {
					if (isstopgame) {
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46
								* Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101
										* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							isstopgame = false;
						}
						// exit
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight && event.getX() <= width / 2
								- englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
								* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							mainact.finish();
						}

					} else {
						// back to menu
						if ((event.getX() >= 659 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
								&& event.getX() <= 659 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpBackToMenu.getWidth() && event
								.getY() >= 338 * Tool.scaleHeight
								&& event.getY() <= 338 * Tool.scaleHeight + englishImage.bmpBackToMenu.getHeight())) {
							changeView = 0;
						}

					}

				}

				break;
			default:
				break;
			}

			break;
		case -1: // chioce lanauage about CN/EN
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_UP:
				// The language choice fires on release, not on press. A release outside both flags
				// leaves the screen unchanged.
				if (event.getX() >= 100 * Tool.scaleHeight
						&& event.getX() <= 100 * Tool.scaleHeight + imageData.bmpcn.getWidth()
						&& event.getY() >= 150 * Tool.scaleHeight
						&& event.getY() <= 150 * Tool.scaleHeight + imageData.bmpcn.getHeight()) {
					NdkInteropClass.playSound(R.raw.click, volumnSound);
					selectLanguage = "Chinese";
					// changeView moves to -2 before the selection bitmaps are nulled. Case -2
					// ignores touches, so this handler never reads bmpcn or bmpen again after they
					// are released.
					changeView = -2; // buffer for menu
					// Both language bitmaps are dropped and System.gc() is requested before
					// loadImage(), so they can be reclaimed before the new image set is loaded.
					imageData.bmpcn = null;
					imageData.bmpen= null;
					System.gc();
					loadImage();
				} else if (event.getX() >= 400 * Tool.scaleHeight
						&& event.getX() <= 400 * Tool.scaleHeight + imageData.bmpen.getWidth()
						&& event.getY() >= 150 * Tool.scaleHeight
						&& event.getY() <= 150 * Tool.scaleHeight + imageData.bmpen.getHeight()) {
					NdkInteropClass.playSound(R.raw.click, volumnSound);
					selectLanguage = "English";
					changeView = -2; // buffer for load
					imageData.bmpcn = null;
					imageData.bmpen = null;
					System.gc();
					loadImage();
				}
				break;
			}
			break;
		case 0: // menu
			int x = (int) event.getX();
			int y = (int) event.getY();

			if (selectLanguage.equals("Chinese"))
			{
				// A press only marks which button is held by setting its flag false. The action
				// happens on release, and only if the release lands on the same button.
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (isstopgame) {
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101
								* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290
								* Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight && event.getX() <= width / 2
								- chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
								* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							mainact.finish();
						}
					}
					// new game
					else if (event.getX() >= 47 * Tool.scaleHeight
							&& event.getX() <= 47 * Tool.scaleHeight + chineseImage.bmpNewGame1.getWidth()
							&& event.getY() >= 8 * Tool.scaleHeight
							&& event.getY() <= 8 * Tool.scaleHeight + chineseImage.bmpNewGame1.getHeight()) {
						isnewgame = false;
					}
					// options
					else if (event.getX() >= 93 * Tool.scaleHeight
							&& event.getX() <= 93 * Tool.scaleHeight + chineseImage.bmpOptions1.getWidth()
							&& event.getY() >= 120 * Tool.scaleHeight
							&& event.getY() <= 120 * Tool.scaleHeight + chineseImage.bmpOptions1.getHeight()) {
						isoptions = false;
					}
					// help
					else if (event.getX() >= 48 * Tool.scaleHeight
							&& event.getX() <= 48 * Tool.scaleHeight + chineseImage.bmpHelp1.getWidth()
							&& event.getY() >= 240 * Tool.scaleHeight
							&& event.getY() <= 240 * Tool.scaleHeight + chineseImage.bmpHelp1.getHeight()) {
						ishelp = false;
					}
					// score
					else if (event.getX() >= 16 * Tool.scaleHeight
							&& event.getX() <= 16 * Tool.scaleHeight + chineseImage.bmpScore1.getWidth()
							&& event.getY() >= 345 * Tool.scaleHeight
							&& event.getY() <= 345 * Tool.scaleHeight + chineseImage.bmpScore1.getHeight()) {
						isscore = false;
					}
					// about
					else if (event.getX() >= width - imageData.bmpAbout.getWidth() && event.getX() <= width
							&& event.getY() >= 0 && event.getY() <= imageData.bmpAbout.getHeight()) {
						// In Chinese the about button sits at the top right. The English branch
						// tests the bottom right.
						changeView = -4;
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					// All four pressed flags return to true on any release, even one outside every
					// button or while the exit dialog is up.
					isnewgame = true;
					isoptions = true;
					ishelp = true;
					isscore = true;
					if (!isstopgame) {
						if (event.getX() >= 47 * Tool.scaleHeight
								&& event.getX() <= 47 * Tool.scaleHeight + chineseImage.bmpNewGame1.getWidth()
								&& event.getY() >= 8 * Tool.scaleHeight
								&& event.getY() <= 8 * Tool.scaleHeight + chineseImage.bmpNewGame1.getHeight()) {
							// Starting a new game always begins at stage 1. The break skips the
							// remaining checks once a button has acted.
							stageStaus = 1;
							stageClear();
							break;
						}
						if (event.getX() >= 93 * Tool.scaleHeight
								&& event.getX() <= 93 * Tool.scaleHeight + chineseImage.bmpOptions1.getWidth()
								&& event.getY() >= 120 * Tool.scaleHeight
								&& event.getY() <= 120 * Tool.scaleHeight + chineseImage.bmpOptions1.getHeight()) {
							changeView = 5;
							break;
						}
						if (event.getX() >= 48 * Tool.scaleHeight
								&& event.getX() <= 48 * Tool.scaleHeight + chineseImage.bmpHelp1.getWidth()
								&& event.getY() >= 240 * Tool.scaleHeight
								&& event.getY() <= 240 * Tool.scaleHeight + chineseImage.bmpHelp1.getHeight()) {
							// The help region opens the Dashboard. Nothing here sets changeView to
							// 6.
							Dashboard.open();
							break;
						}
						if (event.getX() >= 16 * Tool.scaleHeight
								&& event.getX() <= 16 * Tool.scaleHeight + chineseImage.bmpScore1.getWidth()
								&& event.getY() >= 345 * Tool.scaleHeight
								&& event.getY() <= 345 * Tool.scaleHeight + chineseImage.bmpScore1.getHeight()) {
							changeView = 4;
						}
					}
				}
			} else {
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (isstopgame) {
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46
								* Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101
										* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight && event.getX() <= width / 2
								- englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
								* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							mainact.finish();
						}
					}
					// new game
					else if (event.getX() >= 47 * Tool.scaleHeight
							&& event.getX() <= 47 * Tool.scaleHeight + englishImage.bmpNewGame1.getWidth()
							&& event.getY() >= 8 * Tool.scaleHeight
							&& event.getY() <= 8 * Tool.scaleHeight + englishImage.bmpNewGame1.getHeight()) {
						isnewgame = false;
					}
					// options
					else if (event.getX() >= 93 * Tool.scaleHeight
							&& event.getX() <= 93 * Tool.scaleHeight + englishImage.bmpOptions1.getWidth()
							&& event.getY() >= 120 * Tool.scaleHeight
							&& event.getY() <= 120 * Tool.scaleHeight + englishImage.bmpOptions1.getHeight()) {
						isoptions = false;
					}
					// help
					else if (event.getX() >= 48 * Tool.scaleHeight
							&& event.getX() <= 48 * Tool.scaleHeight + englishImage.bmpHelp1.getWidth()
							&& event.getY() >= 240 * Tool.scaleHeight
							&& event.getY() <= 240 * Tool.scaleHeight + englishImage.bmpHelp1.getHeight()) {
						ishelp = false;
					}
					// score
					else if (event.getX() >= 16 * Tool.scaleHeight
							&& event.getX() <= 16 * Tool.scaleHeight + englishImage.bmpScore1.getWidth()
							&& event.getY() >= 345 * Tool.scaleHeight
							&& event.getY() <= 345 * Tool.scaleHeight + englishImage.bmpScore1.getHeight()) {
						isscore = false;
					}
					// about
					else if (event.getX() >= width - imageData.bmpAbout.getWidth() && event.getX() <= width
							&& event.getY() >= height - imageData.bmpAbout.getHeight()
							&& event.getY() <= height) {
						// English about region, at the bottom right of the screen.
						changeView = -4;
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					isnewgame = true;
					isoptions = true;
					ishelp = true;
					isscore = true;
					if (!isstopgame) {
						if (event.getX() >= 47 * Tool.scaleHeight
								&& event.getX() <= 47 * Tool.scaleHeight + englishImage.bmpNewGame1.getWidth()
								&& event.getY() >= 5 && event.getY() <= englishImage.bmpNewGame1.getHeight() + 5) {
							stageStaus = 1;
							stageClear();
							break;
						}
						if (event.getX() >= 93 * Tool.scaleHeight
								&& event.getX() <= 93 * Tool.scaleHeight + englishImage.bmpOptions1.getWidth()
								&& event.getY() >= 120 * Tool.scaleHeight
								&& event.getY() <= 120 * Tool.scaleHeight + englishImage.bmpOptions1.getHeight()) {
							changeView = 5;
							break;
						}
						if (event.getX() >= 48 * Tool.scaleHeight
								&& event.getX() <= 48 * Tool.scaleHeight + englishImage.bmpHelp1.getWidth()
								&& event.getY() >= 240 * Tool.scaleHeight
								&& event.getY() <= 240 * Tool.scaleHeight + englishImage.bmpHelp1.getHeight()) {
							Dashboard.open();
							break;
						}
						if (event.getX() >= 16 * Tool.scaleHeight
								&& event.getX() <= 16 * Tool.scaleHeight + englishImage.bmpScore1.getWidth()
								&& event.getY() >= 345 * Tool.scaleHeight
								&& event.getY() <= 345 * Tool.scaleHeight + englishImage.bmpScore1.getHeight()) {
							changeView = 4;
						}
					}
				}
			}

			break;
		case 1: // into game
			// While changes is true the driving controls take input. Once the menu release sets it
			// false, touches go to the suspend menu instead.
			if (changes) {
				// count lifts the on-screen controls 30 unscaled pixels above the bottom edge, and
				// every control hit test below subtracts it.
				int count = 30;
				// The raw pointer action codes below are only checked when exactly two pointers
				// are down. With three or more fingers only the single-pointer blocks further down
				// run, and those read pointer 0.
				if (event.getPointerCount() == 2) {
					// A raw action of 5 is ACTION_POINTER_DOWN with pointer index 0 in the index
					// bits: the first finger went down while a second one was already on the
					// screen. The raw value is compared, not getActionMasked(), so the pointer
					// index is part of the match.
					if (event.getAction() == 5) { // first pointer down
						if (event.getX(0) >= width - imageData.bmpFxp1.getWidth() - 10	
								&& event.getX(0) <= width - 10
								&& event.getY(0) >= height - count - imageData.bmpFxp1.getHeight()
								&& event.getY(0) <= height - count) {
							isFxpClick = true; 
							// The press point is where the first steering delta is measured from.
							// Without it, the first move would measure from a stale point.
							pointx = event.getX(0); 
							pointy = event.getY(0);
						}
						if (event.getX(0) >= 10 
								&& event.getX(0) <= imageData.bmpUp1.getWidth() + 10
								&& event.getY(0) >= 350 * Tool.scaleHeight - count
								&& event.getY(0) <= 350 * Tool.scaleHeight + imageData.bmpUp1.getHeight()
										- count) {
							isRun = true;   
							isUpClick = true;
							status = 1;
							if(isPlaySound) {
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						}
						if (event.getX(0) >= 130 * Tool.scaleHeight	
								&& event.getX(0) <= imageData.bmpDown1.getWidth() + 130 * Tool.scaleHeight
								&& event.getY(0) >= 350 * Tool.scaleHeight - count
								&& event.getY(0) <= 350 * Tool.scaleHeight + imageData.bmpDown1.getHeight()
										- count) {
							isRun = true;
							isBackClick = true;
							status = 0;
							if(isPlaySound) {
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						}
					}
					// 261 is 0x105, which is ACTION_POINTER_DOWN (5) with pointer index 1 shifted
					// into bits 8 and up (1 << 8 = 256). So this block tests only the coordinates
					// of the second finger.
					if (event.getAction() == 261) {
						if (event.getX(1) >= width - imageData.bmpFxp1.getWidth() - 10
								&& event.getX(1) <= width - 10
								&& event.getY(1) >= height - count - imageData.bmpFxp1.getHeight()
								&& event.getY(1) <= height - count) {
							isFxpClick = true;
							pointx = event.getX(1); 
							pointy = event.getY(1);
						}

						if (event.getX(1) >= 10 
								&& event.getX(1) <= imageData.bmpUp1.getWidth() + 10
								&& event.getY(1) >= 350 * Tool.scaleHeight - count
								&& event.getY(1) <= 350 * Tool.scaleHeight + imageData.bmpUp1.getHeight()
										- count) {
							isRun = true;
							isUpClick = true;
							status = 1;
							if(isPlaySound) {
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						}
						if (event.getX(1) >= 130 * Tool.scaleHeight
								&& event.getX(1) <= imageData.bmpDown1.getWidth() + 130 * Tool.scaleHeight
								&& event.getY(1) >= 350 * Tool.scaleHeight - count
								&& event.getY(1) <= 350 * Tool.scaleHeight + imageData.bmpDown1.getHeight()
										- count) {
							// Only a back press by the second finger sets isPause. The
							// first-finger and single-finger back presses leave it as it is.
							isPause = true;
							isRun = true;
							isBackClick = true;
							status = 0;
							if(isPlaySound) {
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						}
					}
					
					// With two pointers down, a move runs this block for pointer 1 and then the
					// ACTION_MOVE block below for pointer 0. Both fingers can change num in the
					// same event, and both share pointx and pointy.
					if (event.getAction() == MotionEvent.ACTION_MOVE) {
						if (!isstopgame)
							if (event.getX(1) >= width - imageData.bmpFxp1.getWidth() - 10
									&& event.getX(1) <= width - 10
									&& event.getY(1) >= height - imageData.bmpFxp1.getHeight() - count
									&& event.getY(1) <= height - count) {
								float curx = event.getX(1); // 当前x
								float cury = event.getY(1); // 当前y
								// Both deltas are negated, so dY > 0 means the finger moved up the
								// screen and dX > 0 means it moved left. pointx and pointy are
								// overwritten right after, so each delta covers only one move
								// event.
								float dX = -(curx - pointx); // x方向变化值 dX
								float dY = -(cury - pointy); // y 方向变化值 dY
								// 屏幕页面坐标系与平面坐标系，函数计算位移方向坐标系
								pointx = curx;
								pointy = cury;
								// The eight rules compare the finger with the centre of the fxp
								// bitmap, at x = width - 10 - w/2 and y = height - count - h/2.
								// For one movement direction the two matching rules both fire, and
								// cancel out, in two of the four quadrants. In the other two
								// quadrants only one of them fires, so each event moves num by 0
								// or by 4 either way.
								if (dY > 0 && dX < 0 && !(event.getX(1) > imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) > imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									num += 4;
								}
								if (dY > 0 && dX < 0 && !(event.getX(1) < imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) < imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									num -= 4;
								}
								if (dY > 0 && dX > 0 && !(event.getX(1) < imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) > imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									num -= 4;
								}
								if (dY > 0 && dX > 0 && !(event.getX(1) > imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) < imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									num += 4;
								}
								if (dY < 0 && dX < 0 && !(event.getX(1) < imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) > imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									num += 4;
								}
								if (dY < 0 && dX < 0 && !(event.getX(1) > imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) < imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									num -= 4;
								}
								if (dY < 0 && dX > 0 && !(event.getX(1) > imageData.bmpFxp1.getWidth() / 2
										+ width 
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) > imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									num -= 4;
								}
								if (dY < 0 && dX > 0 && !(event.getX(1) < imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) < imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									num += 4;
								}
								// num stays within -360..360 and changes in steps of 4, so it goes
								// from straight to full lock in 90 net steps.
								if (num > 360)
									num = 360;
								if (num < -360)
									num = -360;
								// Turning radius comes from the lock. For |num| <= 4 the angle is
								// fixed at 1 degree. Otherwise it is toRadians(|num|) / 8. With a
								// car bitmap 60 wide the radius is about 1822 at |num| 4, about
								// 365 at |num| 40 (0.0873 rad), and about 45 at |num| 360 (pi/4).
								// At num 0 r keeps its last value.
								if (num > 0 && num <= 4)
									r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math.sin(Math.toRadians(1)));
								else if (num < 0 && num >= -4)
									r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math.sin(Math.toRadians(1)));
								else if (num != 0)
									r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
											.sin(Math.toRadians(Math.abs(num)) / 8));
								//turn left?   turn rigth?
								if (num > 0) {
									// The turn centre lies r away from the car, perpendicular to
									// its heading. With initDeg 0, num > 0 puts the centre r below
									// the car on screen with i = 270. num < 0 puts it r above with
									// i = 90. i always differs by 180 between the two directions.
									cx = (float) (mCar.getX() - r * Math.cos(Math.toRadians(90 - initDeg)));
									cy = (float) (mCar.getY() + r * Math.sin(Math.toRadians(90 - initDeg)));
									// Java's % keeps the sign, so a negative initDeg can make i
									// negative. For example, initDeg -100 gives (-100 + 90) % 360
									// = -10 in the num < 0 branch.
									i = (initDeg + 270) % 360;
								} else if (num < 0) {
									cx = (float) (mCar.getX() + r * Math.cos(Math.toRadians(90 - initDeg)));
									cy = (float) (mCar.getY() - r * Math.sin(Math.toRadians(90 - initDeg)));
									i = (initDeg + 90) % 360;
								}

							}
					}

					// 6 is ACTION_POINTER_UP for pointer index 0. Lifting the first finger over
					// the up or back button stops the car, and lifting it over the fxp area
					// releases the steering, while the other finger stays down.
					if (event.getAction() == 6) {
						if (event.getX(0) >= 10
								&& event.getX(0) <= imageData.bmpUp1.getWidth() + 10
								&& event.getY(0) >= 350 * Tool.scaleHeight - count
								&& event.getY(0) <= 350 * Tool.scaleHeight + imageData.bmpUp1.getHeight()
										- count
								|| event.getX(0) >= 130 * Tool.scaleHeight
								&& event.getX(0) <= imageData.bmpDown1.getWidth() + 130 * Tool.scaleHeight
								&& event.getY(0) >= 350 * Tool.scaleHeight - count
								&& event.getY(0) <= 350 * Tool.scaleHeight + imageData.bmpDown1.getHeight()
										- count) {
							isActionUp = true;
							isPause = false;
							isRun = false;
							isUpClick = false;
							isBackClick = false;
							isStopClick = false;
							isMenuClick = false;
							speed = 0;
							isUp = true;
							a = 0;
						}

						// fxp button
						if (event.getX(0) >= width - imageData.bmpFxp1.getWidth() - 10
								&& event.getX(0) <= width - 10
								&& event.getY(0) >= height - imageData.bmpFxp1.getHeight() - count
								&& event.getY(0) <= height - count)
							isFxpClick = false; 
					}
					
					// 262 is 0x106, which is ACTION_POINTER_UP for pointer index 1: the second
					// finger lifted while the first stays down.
					if (event.getAction() == 262) 
					{
						if (event.getX(1) >= 10
								&& event.getX(1) <= imageData.bmpUp1.getWidth() + 10
								&& event.getY(1) >= 350 * Tool.scaleHeight - count
								&& event.getY(1) <= 350 * Tool.scaleHeight + imageData.bmpUp1.getHeight()
										- count
								|| event.getX(1) >= 130 * Tool.scaleHeight
								&& event.getX(1) <= imageData.bmpDown1.getWidth() + 130 * Tool.scaleHeight
								&& event.getY(1) >= 350 * Tool.scaleHeight - count
								&& event.getY(1) <= 350 * Tool.scaleHeight - count
										+ imageData.bmpDown1.getHeight()) 
						{
							isActionUp = true;
							isPause = false;
							isRun = false;
							isUpClick = false;
							isBackClick = false;
							isStopClick = false;
							isMenuClick = false;
							speed = 0;
							isUp = true;
							a = 0;
						}

						// fxp
						if (event.getX(1) >= width - imageData.bmpFxp1.getWidth() - 10
								&& event.getX(1) <= width - 10
								&& event.getY(1) >= height - imageData.bmpFxp1.getHeight() - count
								&& event.getY(1) <= height - count)
							isFxpClick = false;	
					}
				}
				// Single-pointer press. A second finger arrives as a pointer action, not
				// ACTION_DOWN, so this runs only for the first finger of a gesture.
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (selectLanguage.equals("Chinese")) {
						if (isstopgame) {
							if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46
									* Tool.scaleHeight
									&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101
											* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290
									* Tool.scaleHeight)) {
								isstopgame = false;

							} else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224
									* Tool.scaleHeight && event.getX() <= width / 2
									- chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
									* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
								mainact.finish();
							}

						}
					}// English
					else {
						if (isstopgame) {
							if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46
									* Tool.scaleHeight
									&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101
											* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290
									* Tool.scaleHeight)) {
								isstopgame = false; 							
							} else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224
									* Tool.scaleHeight && event.getX() <= width / 2
									- englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
									* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
								mainact.finish(); 
							}
						}
					}

					// The up and back buttons are exclusive here: one press hits at most one of
					// them. In the two-pointer blocks they are tested independently.
					if (!isstopgame)
					{
						// fxp
						if (event.getX() >= width - imageData.bmpFxp1.getWidth() - 10
								&& event.getX() <= width - 10
								&& event.getY() >= height - imageData.bmpFxp1.getHeight() - count
								&& event.getY() <= height - count) 
						{
							isFxpClick = true; 
							pointx = event.getX();
							pointy = event.getY();
						}

						// up button
						if (event.getX() >= 10
								&& event.getX() <= imageData.bmpUp1.getWidth() + 10
								&& event.getY() >= 350 * Tool.scaleHeight - count
								&& event.getY() <= 350 * Tool.scaleHeight - count
										+ imageData.bmpUp1.getHeight()) 
						{
							isRun = true;
							isUpClick = true;
							status = 1;
							if(isPlaySound) 
							{
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						} 
						else if (event.getX() >= 130 * Tool.scaleHeight
									&& event.getX() <= imageData.bmpDown1
											.getWidth() + 130 * Tool.scaleHeight
									&& event.getY() >= 350 * Tool.scaleHeight
											- count	&& event.getY() <= 350
											* Tool.scaleHeight - count
											+ imageData.bmpDown1.getHeight()) 
						{
							isRun = true;
							isBackClick = true;
							status = 0;
							if(isPlaySound) {
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						}

						// mymenu button
						if (selectLanguage.equals("Chinese")) {
							if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
									&& event.getX() <= width && event.getY() >= 0
									&& event.getY() <= chineseImage.bmpBmenu1.getHeight()) {
								isMenuClick = true;
							}
						} else {
							if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()		
									&& event.getX() <= width && event.getY() >= 0
									&& event.getY() <= englishImage.bmpBmenu1.getHeight()) {
								isMenuClick = true;
							}
						}
					}
				}
				// Single-finger steering reads pointer 0 through getX() and getY().
				if (event.getAction() == MotionEvent.ACTION_MOVE) 
				{
					if (!isstopgame)
						if (event.getX() >= width - imageData.bmpFxp1.getWidth() - 10		
								&& event.getX() <= width - 10
								&& event.getY() >= height - imageData.bmpFxp1.getHeight() - count
								&& event.getY() <= height - count) {
							float curx = event.getX(); // 当前x
							float cury = event.getY(); // 当前y
							float dX = -(curx - pointx); // x方向变化值 dX
							float dY = -(cury - pointy); // y 方向变化值 dY
							pointx = curx;
							pointy = cury;
							// Same quadrant rules as in the two-pointer move block, applied to
							// pointer 0. The net change per event is 0 or 4 either way.
							if (dY > 0 && dX < 0
									&& !(event.getX() > imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() > imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								num += 4;
							}
							if (dY > 0 && dX < 0
									&& !(event.getX() < imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() < imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								num -= 4;
							}
							if (dY > 0 && dX > 0
									&& !(event.getX() < imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() > imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								num -= 4;
							}
							if (dY > 0 && dX > 0
									&& !(event.getX() > imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() < imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								num += 4;
							}
							if (dY < 0 && dX < 0
									&& !(event.getX() < imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() > imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								num += 4;
							}
							if (dY < 0 && dX < 0
									&& !(event.getX() > imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() < imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								num -= 4;
							}
							if (dY < 0 && dX > 0
									&& !(event.getX() > imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() > imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								num -= 4;
							}
							if (dY < 0 && dX > 0
									&& !(event.getX() < imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() < imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								num += 4;
							}
							if (num > 360)
								num = 360;
							if (num < -360)
								num = -360;
							// Same radius rule as above. For a car 60 wide, num 8 gives sin(1
							// degree) = 0.01745 and r of about 1822. Only num 0 leaves r and the
							// centre unchanged.
							if (num > 0 && num <= 4)
								r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math.sin(Math.toRadians(1)));
							else if (num < 0 && num >= -4)
								r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math.sin(Math.toRadians(1)));
							else if (num != 0)
								r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math.sin(Math.toRadians(Math
										.abs(num)) / 8));
							// 车身宽度的一半

							if (num > 0) {
								// Turn centre and start angle are recomputed on every steering
								// move, not only when num changes sign.
								cx = (float) (mCar.getX() - r * Math.cos(Math.toRadians(90 - initDeg)));
								cy = (float) (mCar.getY() + r * Math.sin(Math.toRadians(90 - initDeg)));
								i = (initDeg + 270) % 360;
							} else if (num < 0) {
								cx = (float) (mCar.getX() + r * Math.cos(Math.toRadians(90 - initDeg)));
								cy = (float) (mCar.getY() - r * Math.sin(Math.toRadians(90 - initDeg)));
								i = (initDeg + 90) % 360;
							}

						}
				}
				
				// ACTION_UP comes only when the last finger lifts. Everything held is released
				// here, including fxp, which the pointer-up handlers clear only when the lift is
				// over its area.
				if (event.getAction() == MotionEvent.ACTION_UP) 
				{
					isRun = false;
					isFxpClick = false;
					isUpClick = false;
					isBackClick = false;
					isStopClick = false;
					isMenuClick = false;
					speed = 0;
					isUp = true;

					a = 0;
					// The steering snaps back to straight only when the last finger lifts.
					// Pointer-up events for a single finger leave num as it is.
					num = 0;

					if (!isstopgame) {
						// isActionUp is set only when the release lands in one of these two
						// regions, at scaled y 356 and 422. They are not the regions used for the
						// press at y 350.
						if((event.getX() >= 10
								&& event.getX() <= imageData.bmpUp1.getWidth()+10
								&&event.getY() >= 356*Tool.scaleHeight  -count
								&&event.getY() <= 356*Tool.scaleHeight+imageData.bmpUp1.getHeight() -count)
								||(event.getX() >= 10
								&& event.getX() <= imageData.bmpDown1.getWidth()+10
								&&event.getY() >= 422*Tool.scaleHeight  -count
								&&event.getY() <= 422*Tool.scaleHeight+imageData.bmpDown1.getHeight() -count))
							{
								isActionUp = true;
							}
						if (selectLanguage.equals("Chinese")) 
						{
							if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth() && event.getX() <= width
									&& event.getY() >= 0 && event.getY() <= chineseImage.bmpBmenu1.getHeight()) 
							{
								// Releasing over the menu button suspends play. With changes
								// false, later touches in this view go to the suspend branch below
								// instead of the driving controls.
								isMenuClick = false;
								isSuspend = true;
								changes = false;// get into suspend,time line stop
																	
								isChecktime = false;
							}	
						} 
						else 
						{
							if (event.getX() >= width - englishImage.bmpBmenu1.getWidth() && event.getX() <= width
									&& event.getY() >= 0 && event.getY() <= englishImage.bmpBmenu1.getHeight()) 
							{
								isMenuClick = false;
								isSuspend = true;
								changes = false;// get into suspend,time line stop
								isChecktime = false;
							}
						}
					}
				}
			}

			else if (isSuspend) 
			{
				// Suspend menu. The press records which item is held, and the release acts only if
				// it lands on the same item.
				if (selectLanguage.equals("Chinese")) 
				{
					if (event.getAction() == MotionEvent.ACTION_DOWN)
					{
						if (isstopgame) 
						{
							if ((event.getX() >= width / 2
									- chineseImage.bmpexitornot.getWidth() / 2 + 46
									* Tool.scaleHeight
									&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
									&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
							{
								isstopgame = false;

							} 
							else if ((event.getX() >= width / 2
									- chineseImage.bmpexitornot.getWidth() / 2 + 224
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											- chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight
									&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
							{
								mainact.finish();
							}

						} 
						else {
							// resume.png
							if (event.getX() >= width / 2
									- chineseImage.bmpSuspendResume1.getWidth()  / 2
									&& event.getX() <= width / 2
											+ chineseImage.bmpSuspendResume1.getWidth() / 2
									&& event.getY() >= 180 * Tool.scaleHeight
									&& event.getY() <= 180 * Tool.scaleHeight
											+ chineseImage.bmpSuspendResume1.getHeight()) 
							{
								// Resume and menu are centred horizontally, at scaled y 180 and
								// 230, and are tested in that order.
								isSuspendResume = true;
							} 
							else if (event.getX() >= width / 2
									- chineseImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getX() <= width / 2
											+ chineseImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getY() >= 230 * Tool.scaleHeight
									&& event.getY() <= 230 * Tool.scaleHeight
											+ chineseImage.bmpSuspendMenu1.getHeight()) 
							{
								isSuspendMenu = true;
							}
						}

					}

					if (event.getAction() == MotionEvent.ACTION_UP)
					{
						if (!isstopgame) 
						{
							if (event.getX() >= width / 2
									- chineseImage.bmpSuspendResume1.getWidth() / 2
									&& event.getX() <= width / 2
											+ chineseImage.bmpSuspendResume1.getWidth() / 2
									&& event.getY() >= 180 * Tool.scaleHeight
									&& event.getY() <= 180 * Tool.scaleHeight
											+ chineseImage.bmpSuspendResume1.getHeight()) 
							{
								// Resume undoes the suspend flags in the reverse order they were
								// set. thistime starts again from spaceTime and oldTime restarts
								// at the moment of resume.
								isSuspend = false;
								isSuspendResume = false;
								changes = true;// leave suspend, time line runs again
								isChecktime = true;
								thistime = spaceTime;
								oldTime = System.currentTimeMillis();// 获取加载此函数时的系统时间
							} 
							else if (event.getX() >= width / 2 - chineseImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getX() <= width / 2 + chineseImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getY() >= 230 * Tool.scaleHeight
									&& event.getY() <= 230 * Tool.scaleHeight
											+ chineseImage.bmpSuspendMenu1.getHeight()) 
							{
								isSuspendMenu = false;
								// Leaving for the menu does not clear isSuspend or set changes
								// back to true. Those are only reset by a resume.
								changeView = 0;
							}
						}
					}
				} 
				else 
				{//EN
					if (event.getAction() == MotionEvent.ACTION_DOWN)
					{
						if (isstopgame) 
						{
							if ((event.getX() >= width / 2
									- englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
									&& event.getX() <= width / 2
											- englishImage.bmpexitornot.getWidth() / 2 + 101
											* Tool.scaleHeight && event.getY() >= 246
									* Tool.scaleHeight && event.getY() <= 290
									* Tool.scaleHeight)) 
							{
								isstopgame = false;
							} 
							else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224
									* Tool.scaleHeight && event.getX() <= width / 2
									- englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
									* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
							{
								mainact.finish();
							}

						}
						else 
						{
							if (event.getX() >= width / 2
									- englishImage.bmpSuspendResume1.getWidth() / 2
									&& event.getX() <= width / 2
											+ englishImage.bmpSuspendResume1.getWidth() / 2
									&& event.getY() >= 180 * Tool.scaleHeight
									&& event.getY() <= 180 * Tool.scaleHeight
											+ englishImage.bmpSuspendResume1.getHeight()) 
							{
								isSuspendResume = true;
							} 
							else if (event.getX() >= width / 2
									- englishImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getX() <= width / 2
											+ englishImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getY() >= 230 * Tool.scaleHeight
									&& event.getY() <= 230 * Tool.scaleHeight
											+ englishImage.bmpSuspendMenu1.getHeight()) 
							{
								isSuspendMenu = true;
							}
						}

					}
					if (event.getAction() == MotionEvent.ACTION_UP) 
					{
						if (!isstopgame) 
						{
							if (event.getX() >= width / 2
									- englishImage.bmpSuspendResume1.getWidth()
									/ 2
									&& event.getX() <= width
											/ 2
											+ englishImage.bmpSuspendResume1.getWidth()
											/ 2
									&& event.getY() >= 180 * Tool.scaleHeight
									&& event.getY() <= 180 * Tool.scaleHeight
											+ englishImage.bmpSuspendResume1.getHeight()) 
							{
								isSuspend = false;
								isSuspendResume = false;
								changes = true;// leave suspend, time line runs again
								isChecktime = true;
								thistime = spaceTime;
								oldTime = System.currentTimeMillis();// 获取加载此函数时的系统时间
							} else if (event.getX() >= width
									/ 2
									- englishImage.bmpSuspendMenu1.getWidth()
									/ 2
									&& event.getX() <= width
											/ 2
											+ englishImage.bmpSuspendMenu1.getWidth()
											/ 2
									&& event.getY() >= 230 * Tool.scaleHeight
									&& event.getY() <= 230 * Tool.scaleHeight
											+ englishImage.bmpSuspendMenu1.getHeight()) 
							{
								isSuspendMenu = false;
								changeView = 0;
							}
						}
					}

				}
			}

			break;
		case 2: // level complete
			 // Every event on this screen clears the driving flags, so a button still held when
			 // the level ended cannot keep acting.
			 isRun = false;
             isFxpClick = false;
             isUpClick = false;
             isBackClick = false;
             isStopClick = false;
             isMenuClick =false;   
		
			if (selectLanguage.equals("Chinese"))
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN) 
				{
					if (isstopgame)
					{
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						} 
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight	&& event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}

					} 
					else if (!popTextPng)
					{
						if (stageStaus > 5) 
						{
							if (event.getX() >= width / 2
									- chineseImage.bmpRestart1.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpRestart1.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 110 * Tool.scaleHeight
									&& event.getY() <= 110 * Tool.scaleHeight
											+ chineseImage.bmpRestart1.getHeight()) 
							{
								isRestart = true;
							}

							if (event.getX() >= width / 2
									- chineseImage.bmpHighScore1
											.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpHighScore1
													.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 167 * Tool.scaleHeight
									&& event.getY() <= 167 * Tool.scaleHeight
											+ chineseImage.bmpHighScore1.getHeight()) 
							{
								issuccessHighScore = true;
							}

							if (event.getX() >= width / 2
									- chineseImage.bmpBmenu1.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpBmenu1.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 220 * Tool.scaleHeight
									&& event.getY() <= 220 * Tool.scaleHeight
											+ chineseImage.bmpBmenu1.getHeight())
							{
								issuccessMenu = true;
							}
						} 
						else
						{
							if ((event.getX() >= 591 * Tool.scaleHeight
									  + (width - 854 * Tool.scaleHeight) / 2
									  && event.getX() <= 591 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getWidth() 
										+ (width - 854 * Tool.scaleHeight) / 2
									  && event.getY() >= 165 * Tool.scaleHeight
									  && event.getY() <= 165 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getHeight())) 
							{
								isRestart = true;
							} 
							if ((event.getX() >= 610 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 610 * Tool.scaleHeight
										+ chineseImage.bmpHighScore1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 215 * Tool.scaleHeight
									 && event.getY() <= 215 * Tool.scaleHeight
										+ chineseImage.bmpHighScore1.getHeight())) 
							{
								issuccessHighScore = true;
							}
							if ((event.getX() >= 625 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2 
										&& event.getX() <= 625 * Tool.scaleHeight
											+ chineseImage.bmpNext1.getWidth() 
											+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 110 * Tool.scaleHeight
									 && event.getY() <= 110 * Tool.scaleHeight+ chineseImage.bmpNext1.getHeight())) 
							{
								isNext = true;
							} 
							else if ((event.getX() >= 621 * Tool.scaleHeight
									  + (width - 854 * Tool.scaleHeight) / 2
									  && event.getX() <= 621 * Tool.scaleHeight
										+ chineseImage.bmpBmenu1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 275 * Tool.scaleHeight
									 && event.getY() <= 275 * Tool.scaleHeight
									    + chineseImage.bmpBmenu1.getHeight()))
							{
								issuccessMenu = true;
							}
						}
					} 
					else if ((sixStageScore > 0)) 
					{
						if ((event.getX() >= 370 * Tool.scaleHeight
								  + (width - 854 * Tool.scaleHeight) / 2 
								  && event.getX() <= 370 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									+ chineseImage.bmpOk.getWidth()
								 && event.getY() >= 250 * Tool.scaleHeight)
								//ok.png
								&& event.getY() <= 250 * Tool.scaleHeight
										+ chineseImage.bmpOk.getHeight()) 
						{
							
						}

					}
				}
				// While popTextPng is set, releases on this screen do nothing, and the pressed
				// flags are not cleared either.
				if (event.getAction() == MotionEvent.ACTION_UP && !popTextPng) 
				{
					isNext = false;
					isRestart = false;
					issuccessHighScore = false;
					issuccessChallenge = false;
					issuccessMenu = false;

					if (!isstopgame) {
						// After the last stage the screen shows restart, high score and menu at
						// other positions. The break keeps the per-stage buttons below from also
						// being tested.
						if (stageStaus > 5)
						{
							// restart from the first stage
							if (event.getX() >= width / 2
									- chineseImage.bmpRestart1.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpRestart1.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 110 * Tool.scaleHeight
									&& event.getY() <= 110 * Tool.scaleHeight
											+ chineseImage.bmpRestart1.getHeight())
							{
								// Restart from this screen goes back to stage 1. The per-stage
								// restart further down reloads the current stage.
								stageStaus = 1;
								stageClear();
							}

							if (event.getX() >= width / 2
									- chineseImage.bmpHighScore1.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpHighScore1.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 167 * Tool.scaleHeight
									&& event.getY() <= 167 * Tool.scaleHeight
										+ chineseImage.bmpHighScore1.getHeight()) 
							{
								Dashboard.open();
								break;
							}
							// back to menu
							if (event.getX() >= width / 2
									- chineseImage.bmpBmenu1.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpBmenu1.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 220 * Tool.scaleHeight 
									&& event.getY() <= 220 * Tool.scaleHeight
										+ chineseImage.bmpBmenu1.getHeight())
							{
								stageStaus = 0;
								changeView = 0;
							}
							
							// This break leaves the whole switch, so on the final layout a release
							// anywhere never reaches the per-stage buttons.
							break;
						}

						if ((event.getX() >= 625 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 625 * Tool.scaleHeight
										+ chineseImage.bmpNext1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getY() >= 110 * Tool.scaleHeight
									&& event.getY() <= 110 * Tool.scaleHeight
										+ chineseImage.bmpNext1.getHeight())) 
						{
							// Next advances to the following stage and reloads it. A stageStaus
							// below 1 is left unchanged, and no stage is loaded.
							if (stageStaus == 1) 
							{
								stageStaus = stageStaus + 1;
								stageClear();
							} 
							else if(stageStaus >= 2)							
							{
								stageStaus = stageStaus + 1;
								stageClear();
							}													
							
							// stageStaus is capped at 6. Going Next from stage 5 gives 6, and the
							// next level-complete screen then takes the stageStaus > 5 layout,
							// which has no Next button.
							if(stageStaus > 6)
								stageStaus = 6;	
							
							break;
						}
						
						else if ((event.getX() >= 591 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 591 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getY() >= 165 * Tool.scaleHeight
									&& event.getY() <= 165 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getHeight()))
						{
							// stageStaus is not changed here, so the same stage is reloaded.
							stageClear();
							break;
						} 
						else if ((event.getX() >= 591 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 591 * Tool.scaleHeight
										+ chineseImage.bmpHighScore1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 215 * Tool.scaleHeight
									 && event.getY() <= 215 * Tool.scaleHeight
										+ chineseImage.bmpHighScore1.getHeight()))
						{
							Dashboard.open();
							break;
						}
						else if ((event.getX() >= 610 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 610 * Tool.scaleHeight
				    					+ chineseImage.bmpBmenu1.getWidth()
				    					+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 275 * Tool.scaleHeight
									 && event.getY() <= 275 * Tool.scaleHeight
				    					+ chineseImage.bmpBmenu1.getHeight()))
						{
							stageStaus = 0;
							changeView = 0;
						}
					}

				}
			} 
			else
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (isstopgame) 
					{
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
						{
							isstopgame = false;
						} 
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
						{
							mainact.finish();
						}

					} 
					else if (!popTextPng)
					{
						if (stageStaus > 5) 
						{
							if (event.getX() >= width / 2 - englishImage.bmpHighScore1.getWidth() / 2
									&& event.getX() <= width / 2 + englishImage.bmpHighScore1.getWidth() / 2
									&& event.getY() >= 107 * Tool.scaleHeight
									&& event.getY() <= 107 * Tool.scaleHeight + englishImage.bmpHighScore1.getHeight())
							{
								issuccessHighScore = true;
							} 
							else if (event.getX() >= width / 2 - englishImage.bmpBmenu1.getWidth() / 2
									&& event.getX() <= width / 2 + englishImage.bmpBmenu1.getWidth() / 2
									&& event.getY() >= 160 * Tool.scaleHeight
									&& event.getY() <= 160 * Tool.scaleHeight + englishImage.bmpBmenu1.getHeight())
							{
								issuccessMenu = true;
							}
						} 
						else 
						{
							if (event.getX() >= 625 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2
								&& event.getX() <= 625 * Tool.scaleHeight
									+ englishImage.bmpNext1.getWidth()
									+ (width - 854 * Tool.scaleHeight) / 2
								&& event.getY() >= 110 * Tool.scaleHeight
								&& event.getY() <= 110 * Tool.scaleHeight+ englishImage.bmpNext1.getHeight())
							{
								isNext = true;
							} 
							else if (event.getX() >= 610 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 610 * Tool.scaleHeight
									+ chineseImage.bmpHighScore1.getWidth()
									+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 215 * Tool.scaleHeight
									 && event.getY() <= 215 * Tool.scaleHeight
									    + chineseImage.bmpHighScore1.getHeight())
							{
								issuccessHighScore = true;
							}
							
							else if ((event.getX() >= 621 * Tool.scaleHeight
									  + (width - 854 * Tool.scaleHeight) / 2
									  && event.getX() <= 621 * Tool.scaleHeight
										+ englishImage.bmpBmenu1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 275 * Tool.scaleHeight
									 && event.getY() <= 275 * Tool.scaleHeight
										+ englishImage.bmpBmenu1.getHeight()))
							{
								issuccessMenu = true;
							}
						}
					} 
					else if ((sixStageScore > 0)) 
					{
						if (event.getX() >= 370 
							* Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 
							&& event.getX() <= 370 
							* Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
							+ englishImage.bmpOk.getWidth() 
							&& event.getY() >= 250 * Tool.scaleHeight) 
						{
							// ok.png
						}

					}
					
					
				} 
				if (event.getAction() == MotionEvent.ACTION_UP && !popTextPng)
				{
					isNext = false;
					isRestart = false;
					issuccessHighScore = false;
					issuccessChallenge = false;
					issuccessMenu = false;

					if (!isstopgame) 
					{
						if (stageStaus > 5)
						{
							// high score
							if (event.getX() >= width / 2 - englishImage.bmpHighScore1.getWidth() / 2
									&& event.getX() <= width / 2 + englishImage.bmpHighScore1.getWidth() / 2
									&& event.getY() >= 107 * Tool.scaleHeight
									&& event.getY() <= 107 * Tool.scaleHeight + englishImage.bmpHighScore1.getHeight())
							{
								Dashboard.open();
								break;
							}
							// back to menu
							if (event.getX() >= width / 2 - englishImage.bmpBmenu1.getWidth() / 2
									&& event.getX() <= width / 2 + englishImage.bmpBmenu1.getWidth() / 2
									&& event.getY() >= 160 * Tool.scaleHeight
									&& event.getY() <= 160 * Tool.scaleHeight+ englishImage.bmpBmenu1.getHeight()) 
							{
								stageStaus = 0;
								changeView = 0;
							}
							break;
						}
						
						if ((event.getX() >= 591 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 591 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getY() >= 165 * Tool.scaleHeight
									&& event.getY() <= 165 * Tool.scaleHeight + chineseImage.bmpRestart1.getHeight())) 
						{
							stageClear();
							break;
						} 
						else if ((event.getX() >= 610 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2
								&& event.getX() <= 610 * Tool.scaleHeight
									+ chineseImage.bmpHighScore1.getWidth()
									+ (width - 854 * Tool.scaleHeight) / 2
								&& event.getY() >= 215 * Tool.scaleHeight && event.getY() <= 215 * Tool.scaleHeight
									+ chineseImage.bmpHighScore1.getHeight())) 
						{
							Dashboard.open();
							break;
						} 
						else if ((event.getX() >= 625 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2
								&& event.getX() <= 625 * Tool.scaleHeight
								+ englishImage.bmpNext1.getWidth()
								+ (width - 854 * Tool.scaleHeight) / 2 
								&&event.getY() >= 110 * Tool.scaleHeight 
								&&event.getY() <= 110 * Tool.scaleHeight+ englishImage.bmpNext1.getHeight())) 
						{
							if (stageStaus == 1) {
								stageStaus = stageStaus + 1;
								stageClear();

							} 
							else if(stageStaus >= 2)						
							{
								stageStaus = stageStaus + 1;
								stageClear();
							}
							
							if (stageStaus > 6)
								stageStaus = 6;

							break;
						}
						
						// back to menu
						else if ((event.getX() >= 625 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
										&& event.getX() <= 625 * Tool.scaleHeight
											+ englishImage.bmpBmenu1.getWidth()
											+ (width - 854 * Tool.scaleHeight) / 2
										&& event.getY() >= 275 * Tool.scaleHeight
										&& event.getY() <= 275 * Tool.scaleHeight
											+ englishImage.bmpBmenu1.getHeight())) 
						{
							stageStaus = 0;
							changeView = 0;
						}

					}

				}
			}

			break;
		case 3: // failure
			 // Same reset as on the level-complete screen: no driving flag survives into the
			 // failure screen.
			 isRun = false;
             isFxpClick = false;
             isUpClick = false;
             isBackClick = false;
             isStopClick = false;
             isMenuClick=false; // 菜单按钮的操作，这里忽略了
             
			if (selectLanguage.equals("Chinese"))
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (isstopgame) 
					{
						if ((event.getX() >= width / 2
								- chineseImage.bmpexitornot.getWidth() / 2 + 46
								* Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
						{
							isstopgame = false;
						} 
						else if ((event.getX() >= width / 2
								- chineseImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight
								&& event.getX() <= width / 2
										- chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
						{
							mainact.finish();
						}

					} 
					else if (!popTextPng) 
					{
						if ((event.getX() >= 355 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 355 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2
											+ chineseImage.bmpRestart1.getWidth()
									&& event.getY() >= 177 * Tool.scaleHeight
									&& event.getY() <= 177 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getHeight()))
						{
							isRestart = true;
						} 
						if
		   					   ((event.getX() >= 327 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 327 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
										+ chineseImage.bmpHighScore1.getWidth()
									&& event.getY() >= 227* Tool.scaleHeight
									&& event.getY() <= 227 * Tool.scaleHeight + chineseImage.bmpHighScore1.getHeight()))
						{
							isHighScore = true;
						}
   						if
		   					   ((event.getX() >= 385 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 385 * Tool.scaleHeight 
											+ (width - 854 * Tool.scaleHeight) / 2
											+ chineseImage.bmpBmenu1.getWidth()
									&& event.getY() >= 287* Tool.scaleHeight
									&& event.getY() <= 287 * Tool.scaleHeight + chineseImage.bmpBmenu1.getHeight()))
						{
		     			   isMenu = true;
						}
						
					} 
					else
					{
						if ((event.getX() >= 370 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2 
								&& event.getX() <= 370 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2 
									+ chineseImage.bmpOk.getWidth() 
								&& event.getY() >= 250 * Tool.scaleHeight)
								) 
						{
							// ok.png
						}

					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP && !popTextPng) 
				{
					isRestart = false;
					isHighScore = false;
					isChallenge = false;
					isMenu = false;

					if (!isstopgame) 
					{
						// restart
		 			   if ((event.getX() >= 355 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 355 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2
											+ chineseImage.bmpRestart1.getWidth()
									&& event.getY() >= 177 * Tool.scaleHeight 
									&& event.getY() <= 177 * Tool.scaleHeight + chineseImage.bmpRestart1.getHeight()))
						{
							// The Chinese restart reloads the current stage without changing
							// stageStaus.
							stageClear();
						}
						 
						// openfeint highscore
						if ((event.getX() >= 327 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 327 * Tool.scaleHeight 
											+ (width - 854 * Tool.scaleHeight) / 2
											+ chineseImage.bmpHighScore1.getWidth()
									&& event.getY() >= 232* Tool.scaleHeight 
									&& event.getY() <= 232 * Tool.scaleHeight + chineseImage.bmpHighScore1.getHeight()))
						{
	        				Dashboard.open();
						} 

						// back to menu
						if ((event.getX() >= 385 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 385 * Tool.scaleHeight 
										+ (width - 854 * Tool.scaleHeight) / 2
										+ chineseImage.bmpBmenu1.getWidth()
									&& event.getY() >= 287 * Tool.scaleHeight
									&& event.getY() <= 287 * Tool.scaleHeight + chineseImage.bmpBmenu1.getHeight())) 
						{
							stageStaus = 0;
							changeView = 0;
						}

					}
				}
			}
			// English
			else 
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (isstopgame) 
					{
						if ((event.getX() >= width / 2
								- englishImage.bmpexitornot.getWidth() / 2 + 46
								* Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
						{
							isstopgame = false;
						} 
						else if ((event.getX() >= width / 2
								- englishImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight
								&& event.getX() <= width / 2
										- englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}

					} 
					else if (!popTextPng) 
					{
						if ((event.getX() >= 355 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 355 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2 
											+ englishImage.bmpRestart1.getWidth()
									&& event.getY() >= 177 * Tool.scaleHeight
									&& event.getY() <= 177 * Tool.scaleHeight + englishImage.bmpRestart1.getHeight()))
						{
							isRestart = true;
						} 
						if ((event.getX() >= 327 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 327 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
										+ englishImage.bmpHighScore1.getWidth()
									&& event.getY() >= 232* Tool.scaleHeight 
									&& event.getY() <= 232 * Tool.scaleHeight + englishImage.bmpHighScore1.getHeight()))
						{
							isHighScore = true;
						} 
						if ((event.getX() >= 385 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 385 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
											+ englishImage.bmpBmenu1.getWidth()
									&& event.getY() >= 287 * Tool.scaleHeight
									&& event.getY() <= 287 * Tool.scaleHeight + englishImage.bmpBmenu1.getHeight()))
						{
							isMenu = true;
						}
					}
					else
					{
						if ((event.getX() >= 370 * Tool.scaleHeight
								+(width - 854 * Tool.scaleHeight) / 2 
								&& event.getX() <= 370 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpOk.getWidth() 
								&& event.getY() >= 250 * Tool.scaleHeight) 
								) 
						{
							// ok.png
						}

					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP && !popTextPng) 
				{
					isRestart = false;
					isHighScore = false;
					isChallenge = false;
					isMenu = false;

					if (!isstopgame) 
					{
						// restart
	 				   if ((event.getX() >= 355 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 355 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2
											+ englishImage.bmpRestart1.getWidth()
									&& event.getY() >= 177 * Tool.scaleHeight 
									&& event.getY() <= 177 * Tool.scaleHeight + englishImage.bmpRestart1.getHeight()))
						{
							
							// The English restart sets stageStaus to 1 before clearing, so play
							// starts again from the first stage.
							stageStaus = 1;
							stageClear();
						}
 
						//openfeint
						if ((event.getX() >= 327 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 327 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
										+ englishImage.bmpHighScore1.getWidth()
									&& event.getY() >= 232* Tool.scaleHeight 
									&& event.getY() <= 232 * Tool.scaleHeight + englishImage.bmpHighScore1.getHeight())) 
						{
							Dashboard.open();
							
						} 

						// back to menu
						if ((event.getX() >= 385 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 385 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpBmenu1.getWidth()
									&& event.getY() >= 287 * Tool.scaleHeight
									&& event.getY() <= 287 * Tool.scaleHeight + englishImage.bmpBmenu1.getHeight())) 
						{
							stageStaus = 0;
							changeView = 0;
						}

					}
				}
			}

			break;
		case 4: // score
			if (selectLanguage.equals("Chinese")) 
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if(selectLanguage.equals("Chinese"))
					{
						if(isstopgame)
						{
							if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
									&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
									&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
							{
								isstopgame = false;
							} 
							else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
									&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
									&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
							{
								mainact.finish();
							}

						}
					}
					else
					{
						if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= chineseImage.bmpBmenu1.getHeight()) 
						{
							isMenuClick = true;
						}
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					isMenuClick = false;
					// Returning to the menu needs both press and release inside the top-right
					// button. A release elsewhere only clears the pressed flag.
					if(!isstopgame)
						if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= chineseImage.bmpBmenu1.getHeight())
						{
							changeView = 0;
						}
				}
			}
			else
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}

					}
					else
					{
						if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= englishImage.bmpBmenu1.getHeight()) 
						{
							isMenuClick = true;
						}
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					isMenuClick = false;
					if(!isstopgame)
						if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= englishImage.bmpBmenu1.getHeight()) {
							changeView = 0;
						}
				}
			}
			break;
		case 5: // option
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (selectLanguage.equals("Chinese")) 
				{
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					} 
					else
					{
						if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= chineseImage.bmpBmenu1.getHeight()) 
						{
							isMenuClick = true;
						}
					}
				}
				else
				{
					if(isstopgame) 
					{
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					}
					else
					{
						if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= englishImage.bmpBmenu1.getHeight()) 
						{
							isMenuClick = true;
						}
					}
				}
				// The knob's hit box is the knob image plus a 10 pixel margin on every side. Its
				// left edge is 476 scaled units plus the centring offset plus MainAct.space1. With
				// scaleHeight 1 and width 960 the offset is 53, and space1 0 puts the box at x 519
				// to 539 plus the knob width.
				if ((event.getX() >= 476 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 + MainAct.space1 - 10
						&& event.getX() <= 476 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2 + MainAct.space1
								+ imageData.bmpSetButton.getWidth() + 10
						&& event.getY() >= 160 * Tool.scaleHeight - 10 && event.getY() <= 160 * Tool.scaleHeight
								+ imageData.bmpSetButton.getHeight() + 10))
				{
					// 背景音  music setting
					drag1 = 2;
					// drag1 and drag2 stay set after release. Only flag1 and flag2, which are
					// cleared on ACTION_UP, decide whether a move may drag.
					flag1 = true;
				} 
				else if ((event.getX() >= 476 * Tool.scaleHeight
						+ (width - 854 * Tool.scaleHeight) / 2 + MainAct.space2 - 10
						&& event.getX() <= 476 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2 + MainAct.space2
								+ imageData.bmpSetButton.getWidth() + 10
						&& event.getY() >= 251 * Tool.scaleHeight - 10 && event.getY() <= 251 * Tool.scaleHeight
								+ imageData.bmpSetButton.getHeight() + 10))
				{
					// 音效 sound effect
					drag2 = 3;
					flag2 = true;
				}
			}
			// isMenuClick is cleared on any release, and a drag ends on any release by clearing
			// flag1 and flag2.
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				isMenuClick = false;
				if(!isstopgame)
				{
					if(selectLanguage.equals("Chinese"))
					{
						if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= chineseImage.bmpBmenu1.getHeight())
						{
							changeView = 0;
						}
					}
					else
					{
						if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= englishImage.bmpBmenu1.getHeight()) 
						{
							changeView = 0;
						}
					}
				}
				// Dragging stops on release even when the exit dialog is showing.
				flag1 = false;
				flag2 = false;
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE)
			{
				if(!isstopgame)
				{
					if (drag1 == 2 && flag1) {
						// Drags are accepted from half a knob before the track start up to the
						// green bar's width minus half a knob, and only in the row at scaled y
						// 183. The press row at 160 is a different row.
						if ((event.getX() >= 358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
								- imageData.bmpSetButton.getWidth() / 2
								&& event.getX() <= 358 * Tool.scaleHeight	+ (width - 854 * Tool.scaleHeight) / 2
										+ imageData.bmpSetGreen.getWidth() - imageData.bmpSetButton.getWidth() / 2
								&& event.getY() >= 183 * Tool.scaleHeight
								&& event.getY() <= 183 * Tool.scaleHeight + imageData.bmpSetButton.getHeight())) 
						{

							MainAct.space1 = event.getX() - (476 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2);
							// space1 is measured from the 476 base and rightrectA from the 358
							// track start, so rightrectA = space1 + 118 scaled units.
							MainAct.rightrectA = (int) (event.getX() - (358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2));
							// rectA spans the green bitmap from its left edge to the knob centre.
							// rectB places that same width on screen at the track origin.
							rectA.set(0, 0, MainAct.rightrectA + imageData.bmpSetButton.getWidth() / 2,imageData.bmpSetGreen.getHeight());
							// Volume is an integer percent of the green bar's width, truncated
							// toward zero. With a bar 200 wide, rightrectA 150 gives 75. Because
							// drags start half a knob early, a knob 40 wide can give -20 * 100 /
							// 200 = -10 at the far left.
							rectB.set(
									(int) (358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2),
									(int) (183 * Tool.scaleHeight), (int) (358 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2) + MainAct.rightrectA + imageData.bmpSetButton.getWidth() / 2,
									(int) (183 * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
							// 背景音量的控制 Background sound
							volumnBack = MainAct.rightrectA * 100/ imageData.bmpSetGreen.getWidth();
							// The 122 unit shift is applied after the volume is taken, so the
							// volume uses the unshifted distance but MainAct.rightrectA keeps the
							// shifted one.
							MainAct.rightrectA -= (122 * Tool.scaleHeight);// 不截图seekbar的跑位的长度
							// Background volume is pushed to native code on every accepted move.
							// Effect volume is not pushed; it is passed with each playSound call.
							NdkInteropClass.setBackgroundVolumn(volumnBack);
						}
					}
					
					if (drag2 == 3 && flag2)
					{

						if ((event.getX() >= 358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
								- imageData.bmpSetButton.getWidth()	/ 2
								&& event.getX() <= 358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
										+ imageData.bmpSetGreen.getWidth() - imageData.bmpSetButton.getWidth() / 2
								&& event.getY() >= 273 * Tool.scaleHeight
								&& event.getY() <= 273 * Tool.scaleHeight + imageData.bmpSetButton.getHeight()))
						{

							//turn on music effect
							isPlaySound = true;
							// Dragging the effect slider also turns sound effects on, even if they
							// were switched off on the sound screen.
							MainAct.space2 = event.getX()
									- (476 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2);
							// Same geometry as the background slider, on the row at scaled y 273.
							// rectC and rectD mirror rectA and rectB.
							MainAct.rightrectB = (int) (event.getX() - (358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2));
							rectC.set(0, 0, MainAct.rightrectB
									+ imageData.bmpSetButton.getWidth() / 2,imageData.bmpSetGreen.getHeight());
							rectD.set(
									(int) (358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2),
									(int) (273 * Tool.scaleHeight), (int) (358 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2) + MainAct.rightrectB + imageData.bmpSetButton.getWidth() / 2,
									(int) (273 * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
							// sound effect volume
							volumnSound = MainAct.rightrectB * 100 / imageData.bmpSetGreen.getWidth();
							MainAct.rightrectB -= (122 * Tool.scaleHeight);
						}
					}
				}

			}
			break;
		case 6: // help
			if (selectLanguage.equals("Chinese"))
			{
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					}
					else
					{
						// pageID picks which help page's top-right button applies. Page 0 uses the
						// menu button. Pages 1 and 2 switch changeView to 2 and 3 already on
						// press.
						if(pageID == 0) // three pages of help
						{
							if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= chineseImage.bmpBmenu1.getHeight()) 
							{
								isMenuClick = true;
							}
						}
						else if(pageID == 1) 
						{
							// backToMenu
							if (event.getX() >= width - chineseImage.bmpBackToMenu.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= chineseImage.bmpBackToMenu.getHeight())
							{
								changeView = 2;
							}
						}
						else if(pageID == 2)
						{
							// back to Menu
							if (event.getX() >= width - chineseImage.bmpBackToMenu.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= chineseImage.bmpBackToMenu.getHeight()) 
							{
								changeView = 3;
							}
						}
					}
					
					break;
				case MotionEvent.ACTION_UP:
					// The release check uses the menu bitmap's bounds whatever pageID is.
					isMenuClick = false;
					if(!isstopgame) 
					{
						// backToMenu
						if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= chineseImage.bmpBmenu1.getHeight()) 
						{
							changeView = 0;
						}
					}
					
					break;
				default:
					break;
				}
			}
			else
			{
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					}
					else
					{
						if(pageID == 0)
						{
							// menu
							if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= englishImage.bmpBmenu1.getHeight()) 
							{
								isMenuClick = true;
							}
						}
						else if(pageID == 1) 
						{
							if (event.getX() >= width - englishImage.bmpBackToMenu.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= englishImage.bmpBackToMenu.getHeight()) 
							{
								changeView = 2;
							}
						}
						else if(pageID == 2)
						{
							if (event.getX() >= width - englishImage.bmpBackToMenu.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= englishImage.bmpBackToMenu.getHeight()) 
							{
								changeView = 3;
							}
						}
					}
					
					break;
				case MotionEvent.ACTION_UP:
					isMenuClick = false;
					if(!isstopgame)
					{
						// backToMenu
						if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= englishImage.bmpBmenu1.getHeight()) 
						{
							changeView = 0;
						}
					}
					
					break;
				default:
					break;
				}
			}
			break;
			
		case 7:// sound yes/no
			// On the sound screen a press tests yes and no with a 10 pixel margin. The release
			// further down uses 20 pixels, so a finger that drifts a little still counts.
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (selectLanguage.equals("Chinese")) 
				{
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					} 
					else
					{
						//yes.png
						if ((event.getX() >= 352 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 10
								&& event.getX() <= 352 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2 + chineseImage.bmpyes.getWidth() + 10
								&& event.getY() >= 207 * Tool.scaleHeight - 10
								&& event.getY() <= 207 * Tool.scaleHeight + chineseImage.bmpyes.getHeight() + 10))
						{
							// isYes and isNo only record which button is held. Sound settings
							// change on release.
							isYes = true;
						}//no.png
						else if ((event.getX() >= 497 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 10
								&& event.getX() <= 497 * Tool.scaleHeight
								   + (width - 854 * Tool.scaleHeight) / 2 + chineseImage.bmpno.getWidth() + 10
								&& event.getY() >= 207 * Tool.scaleHeight - 10
								&& event.getY() <= 207 * Tool.scaleHeight + chineseImage.bmpno.getHeight() + 10))
						{
							isNo = true;
						}
					}
					
					
				} 
				else
				{
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					}
					else
					{
						if ((event.getX() >= 352 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 10
								&& event.getX() <= 352 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpyes.getWidth() + 10
								&& event.getY() >= 207 * Tool.scaleHeight - 10
								&& event.getY() <= 207 * Tool.scaleHeight + englishImage.bmpyes.getHeight() + 10)) // yes
						{
							isYes = true; 
						}		//English No
						else if ((event.getX() >= 497 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 10
								&& event.getX() <= 497 * Tool.scaleHeight
								   + (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpno.getWidth() + 10
								&& event.getY() >= 207 * Tool.scaleHeight - 10
								&& event.getY() <= 207 * Tool.scaleHeight + englishImage.bmpno.getHeight() + 10)) 
						{
							isNo = true;
						}
					}
					
				}
			}
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				if (selectLanguage.equals("Chinese"))
				{
					// The pressed flags are cleared before the exit dialog check, so they never
					// stay set while the dialog is up.
					isYes = false;
					isNo = false;
					if(isstopgame)
					{
						// Returning here skips the yes and no tests. The event still counts as
						// handled.
						return true;
					}
					//yes.png
					if ((event.getX() >= 352 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 20 
						   && event.getX() <= 352 * Tool.scaleHeight 
							  + (width - 854 * Tool.scaleHeight) / 2	+ chineseImage.bmpyes.getWidth() + 20 
						   && event.getY() >= 207 * Tool.scaleHeight - 20 
						   && event.getY() <= 207 * Tool.scaleHeight + chineseImage.bmpyes.getHeight() + 20))
					{
						// Yes starts the background track, enables effects and goes to the menu.
						NdkInteropClass.playBack();
						isPlaySound = true;
						changeView = 0;	
						//no.png
					} 
					else if ((event.getX() >= 497 * Tool.scaleHeight 
								    + (width - 854 * Tool.scaleHeight) / 2 - 20 
								   && event.getX() <= 497 * Tool.scaleHeight 
									  + (width - 854 * Tool.scaleHeight) / 2 + chineseImage.bmpno.getWidth() + 20 
								   && event.getY() >= 207 * Tool.scaleHeight - 20 
								   && event.getY() <= 207 * Tool.scaleHeight+ chineseImage.bmpno.getHeight() + 20))
					{
						// The Chinese No still starts the background track but at volume 0, and
						// turns effects off.
						NdkInteropClass.playBack();
						NdkInteropClass.setBackgroundVolumn(0);
						isPlaySound = false;
						changeView = 0;
					}
				}
				else
				{
					isYes = false;
					isNo = false;
					if(isstopgame)
					{
						return true;
					}
					//English 
					if ((event.getX() >= 352 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 20 
						 && event.getX() <= 352* Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpyes.getWidth() +20
						 && event.getY() >= 207 * Tool.scaleHeight - 20 
						 && event.getY() <= 207 * Tool.scaleHeight	+ englishImage.bmpyes.getHeight() + 20))
					{
						NdkInteropClass.playBack();
						isPlaySound = true;
						changeView = 0;
					}  
				
					else if ((event.getX() >= 497 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 20 
							 && event.getX() <= 497 * Tool.scaleHeight	+ (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpno.getWidth() + 20 
							 && event.getY() >= 207 * Tool.scaleHeight - 20 
							 && event.getY() <= 207 * Tool.scaleHeight + englishImage.bmpno.getHeight() + 20))
					{
						// The English No does not call playBack or set the background volume. It
						// only turns effects off.
						isPlaySound = false;
						changeView = 0;
					}
				}
			}
			break;
			
		default:
			break;
		}
		return true;
	}
	
	
}
