package com.fentera.parkingcn;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.heyzap.sdk.HeyzapLib;
import com.openfeint.api.ui.Dashboard;
import com.fentera.parking.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * SurfaceView whose touch handling is a state machine keyed on the static changeView: -4, -1 and 0
 * through 7 are handled, and any other value ignores touches. Each screen change calls
 * imageData.releaseBg() before the matching load call.
 */
public class PakingView extends SurfaceView implements SurfaceHolder.Callback {
	boolean flag1;
	boolean flag2;
	static boolean isSuspend;
	boolean isSuspendResume;
	boolean isSuspendMenu;
	int height;
	/**
	 * cx and cy are the centre of the turning circle, i is the start angle on it in degrees, and r
	 * is its radius. All are recomputed on wheel moves only when num is not 0.
	 */
	float cx;
	float cy;
	double i;
	public static ImageData imageData;
	MainAct mainact;
	float r;
	/**
	 * Current screen. It is static, so every instance reads and writes the same value.
	 */
	static int changeView;
	static boolean changes;
	static boolean isChecktime;
	/**
	 * Set while the exit confirmation is showing; every screen tests it before its own buttons.
	 */
	public static boolean isstopgame;
	private float pointx;
	private float pointy;
	Car mCar;
	int drag1;
	int drag2;
	static int volumnBack;
	static int volumnSound;
	private int sixStageScore;
	int width;
	long oldTime;
	int spaceTime;
	int stageStaus;
	boolean isnewgame;
	boolean isoptions;
	boolean ishelp;
	boolean isscore;
	boolean isNext;
	boolean isRestart;
	boolean isHighScore;
	boolean isChallenge;
	boolean isMenu;
	boolean issuccessHighScore;
	boolean issuccessChallenge;
	boolean issuccessMenu;
	boolean isYes;
	boolean isNo;
	boolean isActionUp;
	boolean popTextPng;
	int pageID;
	private boolean isRun;
	public static int lan;
	/**
	 * Steering amount from the wheel. It changes by 4 per matching move event, is clamped to
	 * [-360, 360], and is reset to 0 on full release.
	 */
	int num;
	int status;
	boolean isUp;
	private boolean isPause;
	private int thistime;
	float speed;
	float initDeg;
	float a;
	boolean isMenuClick;
	boolean isUpClick;
	boolean isBackClick;
	boolean isStopClick;
	boolean isFxpClick;
	boolean isPlaySound;
	Context context;
	public static int LAN_CN;
	public static int LAN_EN;
	ArrayList<Map.Entry<String, Integer>> infoIds;

	static {
		// Starts at -2, which onTouchEvent has no case for, so touches do nothing until another
		// screen is set.
		changeView = -2;
		changes = true;
		isChecktime = true;
		isstopgame = false;
		// Volumes use a 0–100 scale, matching what the option sliders compute.
		volumnBack = 50;
		volumnSound = 50;
		LAN_CN = 0;
		LAN_EN = 1;
	}

	Rect rectA;
	Rect rectB;
	Rect rectC;
	Rect rectD;
	{
		infoIds = new ArrayList<Map.Entry<String, Integer>>();
		// Copied into thistime on resume from pause.
		spaceTime = 10000;
		stageStaus = 0;
		isnewgame = true;
		isoptions = true;
		ishelp = true;
		isscore = true;
		isNext = false;
		isRestart = false;
		isHighScore = false;
		isChallenge = false;
		isMenu = false;
		issuccessHighScore = false;
		issuccessChallenge = false;
		issuccessMenu = false;
		isActionUp = false;
		popTextPng = false;
		pageID = -1;
		isRun = false;
		num = 0;
		isUp = false;
		isPause = false;
		thistime = 120;
		speed = 0.0F;
		initDeg = 0.0F;
		a = 0.0F;
	}

	public boolean onTouchEvent(MotionEvent e) {
		switch (changeView) {
		case -1:// 选择语言
			switch (e.getAction()) {
			// The language is chosen on release.
			case 1:
				if (e.getX() >= 100.0f * Tool.scaleHeight
						&& e.getX() <= 100.0f * Tool.scaleHeight
								+ imageData.bmpcn.getWidth()
						&& e.getY() >= 150.0f * Tool.scaleHeight
						&& e.getY() <= 150.0f * Tool.scaleHeight
								+ imageData.bmpcn.getHeight()) {

					GameMedia.playSound(R.raw.click, false);
					// lan is assigned before imageData.setLan() and loadImage() are called, so
					// both run after the new value is in place.
					changeView = -2;
					lan = LAN_CN;
					imageData.setLan();
					loadImage();
					
				} else if (e.getX() >= 400.0f * Tool.scaleHeight
						&& e.getX() <= 400.0f * Tool.scaleHeight
								+ imageData.bmpen.getWidth()
						&& e.getY() >= 150.0f * Tool.scaleHeight
						&& e.getY() <= 150.0f * Tool.scaleHeight
								+ imageData.bmpen.getHeight()) {
					GameMedia.playSound(R.raw.click, false);
					changeView = -2;
					lan = LAN_EN;
					imageData.setLan();
					loadImage();
					
				}
			default:
				break;
			}
			break;
		case 0:// 菜单界面
			// A press only clears the pressed button's flag. The action waits for a release over
			// the same image.
			if (e.getAction() == 0) {
				if (isstopgame) {
					// Exit confirmation, checked before the screen's own buttons whenever
					// isstopgame is set. Both bands share y 246–290 scaled units. x is measured
					// from the dialog's left edge, width/2 − dialogW/2, using integer halves. The
					// 46–101 band dismisses the dialog and the 224–281 band finishes the activity.
					// Example: width 800, dialog 400 wide, scaleHeight 1 gives dismiss x 246–301
					// and finish x 424–481.
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else if (e.getX() >= 47.0F * Tool.scaleHeight
						&& e.getX() <= 47.0F * Tool.scaleHeight
								+ imageData.bmpNewGame1.getWidth()
						&& e.getY() >= 8.0F * Tool.scaleHeight
						&& e.getY() <= 8.0F * Tool.scaleHeight
								+ imageData.bmpNewGame1.getHeight()) {
					isnewgame = false;
				} else if (e.getX() >= 93.0F * Tool.scaleHeight
						&& e.getX() <= 93.0F * Tool.scaleHeight
								+ imageData.bmpOptions1.getWidth()
						&& e.getY() >= 120.0F * Tool.scaleHeight
						&& e.getY() <= 120.0F * Tool.scaleHeight
								+ imageData.bmpOptions1.getHeight()) {
					isoptions = false;
				} else if (e.getX() >= 48.0F * Tool.scaleHeight
						&& e.getX() <= 48.0F * Tool.scaleHeight
								+ imageData.bmpHelp1.getWidth()
						&& e.getY() >= 240.0F * Tool.scaleHeight
						&& e.getY() <= 240.0F * Tool.scaleHeight
								+ imageData.bmpHelp1.getHeight()) {
					ishelp = false;
				} else if (e.getX() >= 16.0F * Tool.scaleHeight
						&& e.getX() <= 16.0F * Tool.scaleHeight
								+ imageData.bmpScore1.getWidth()
						&& e.getY() >= 345.0F * Tool.scaleHeight
						&& e.getY() <= 345.0F * Tool.scaleHeight
								+ imageData.bmpScore1.getHeight()) {
					isscore = false;
				} else if (e.getX() >= (float) (width - imageData.bmpAbout
						.getWidth())
						&& e.getX() <= (float) width
						&& e.getY() >= (float) (height - imageData.bmpAbout
								.getHeight()) && e.getY() <= (float) height) {
					// The about screen is entered on press, not on release.
					changeView = -4;
					imageData.releaseBg();
					imageData.loadAboutbg();

				}
			}
			// Every release restores all four button flags to true, whether or not it hits a
			// button.
			if (e.getAction() == 1) {
				isnewgame = true;
				isoptions = true;
				ishelp = true;
				isscore = true;
				if (!isstopgame) {
					if (e.getX() >= 47.0F * Tool.scaleHeight
							&& e.getX() <= 47.0F * Tool.scaleHeight
									+ imageData.bmpNewGame1.getWidth()
							&& e.getY() >= 8.0F * Tool.scaleHeight
							&& e.getY() <= 8.0F * Tool.scaleHeight
									+ imageData.bmpNewGame1.getHeight()) {
						// stageStaus is set to 1 before stageClear() is called.
						stageStaus = 1;
						stageClear();

					} else if (e.getX() >= 93.0F * Tool.scaleHeight
							&& e.getX() <= 93.0F * Tool.scaleHeight
									+ imageData.bmpOptions1.getWidth()
							&& e.getY() >= 120.0F * Tool.scaleHeight
							&& e.getY() <= 120.0F * Tool.scaleHeight
									+ imageData.bmpOptions1.getHeight()) {
						changeView = 5;
						imageData.releaseBg();
						imageData.loadSetbg();
					} else if (e.getX() >= 48.0F * Tool.scaleHeight
							&& e.getX() <= 48.0F * Tool.scaleHeight
									+ imageData.bmpHelp1.getWidth()
							&& e.getY() >= 240.0F * Tool.scaleHeight
							&& e.getY() <= 240.0F * Tool.scaleHeight
									+ imageData.bmpHelp1.getHeight()) {
						// The region drawn with bmpHelp1 opens the OpenFeint dashboard.
						Dashboard.open();
					} else if (e.getX() >= 16.0F * Tool.scaleHeight
							&& e.getX() <= 16.0F * Tool.scaleHeight
									+ imageData.bmpScore1.getWidth()
							&& e.getY() >= 345.0F * Tool.scaleHeight
							&& e.getY() <= 345.0F * Tool.scaleHeight
									+ imageData.bmpScore1.getHeight()) {
						// The region drawn with bmpScore1 rebuilds infoIds and sets pageID 0
						// before switching to screen 4.
						infoIds = getInfoIds();
						pageID = 0;
						changeView = 4;
						imageData.releaseBg();
						imageData.loadHelpbg();
					} else if (e.getX() >= 32.0F * Tool.scaleHeight
							+ imageData.bmpHelp1.getWidth()
							&& e.getX() <= 32.0F
							* Tool.scaleHeight
							+ imageData.bmpHelp1.getWidth()
							+ imageData.bmpHeyzapIcon.getWidth()
							&& e.getY() >= 345.0F * Tool.scaleHeight
							&& e.getY() <= 345.0F * Tool.scaleHeight
									+ imageData.bmpHeyzapIcon.getHeight()) {
						// The Heyzap icon region starts at 32 × scaleHeight plus the width of the
						// help image.
						HeyzapLib.checkin(context);
					}
				}
			}
			break;
		case 1:// 游戏界面
			// Gameplay input runs only while changes is true. Releasing on the menu button clears
			// it and sets isSuspend, after which events fall through to the pause block.
			if (changes) {
				// With two pointers down, the action is compared as the raw getAction() value,
				// which packs the pointer index. 5 and 6 are pointer down and up for index 0; 261
				// (0x105) and 262 (0x106) are the same for index 1. Each block therefore reads
				// only the pointer that changed.
				if (e.getPointerCount() == 2) {
					if (e.getAction() == 5) {
						if (e.getX(0) >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
								&& e.getX(0) <= (float) (width - 10)
								&& e.getY(0) >= (float) (height - imageData.bmpFxp1
										.getHeight())
								&& e.getY(0) <= (float) height) {
							isFxpClick = true;
							pointx = e.getX(0);
							pointy = e.getY(0);
						}
						if (e.getX(0) >= 10.0F
								&& e.getX(0) <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY(0) >= 350.0F * Tool.scaleHeight
								&& e.getY(0) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpUp1.getHeight()) {
							isRun = true;
							isUpClick = true;
							status = 1;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						}
						if (e.getX(0) >= 130.0F * Tool.scaleHeight
								&& e.getX(0) <= 130.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getWidth()
								&& e.getY(0) >= 350.0F * Tool.scaleHeight
								&& e.getY(0) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getHeight()) {
							isRun = true;
							isBackClick = true;
							status = 0;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						}
						if (e.getX(0) >= 250.0F * Tool.scaleHeight
								&& e.getX(0) <= 250.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getWidth()
								&& e.getY(0) >= 350.0F * Tool.scaleHeight
								&& e.getY(0) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getHeight()) {
							isPause = true;
							isStopClick = true;
						}
					}
					if (e.getAction() == 261) {
						if (e.getX(1) >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
								&& e.getX(1) <= (float) (width - 10)
								&& e.getY(1) >= (float) (height - imageData.bmpFxp1
										.getHeight())
								&& e.getY(1) <= (float) height) {
							isFxpClick = true;
							pointx = e.getX(1);
							pointy = e.getY(1);
						}
						if (e.getX(1) >= 10.0F
								&& e.getX(1) <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY(1) >= 350.0F * Tool.scaleHeight
								&& e.getY(1) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpUp1.getHeight()) {
							isRun = true;
							isUpClick = true;
							status = 1;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						}
						if (e.getX(1) >= 130.0F * Tool.scaleHeight
								&& e.getX(1) <= 130.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getWidth()
								&& e.getY(1) >= 350.0F * Tool.scaleHeight
								&& e.getY(1) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getHeight()) {
							isPause = true;
							isRun = true;
							isBackClick = true;
							status = 0;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						}
						if (e.getX(1) >= 250.0F * Tool.scaleHeight
								&& e.getX(1) <= 250.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getWidth()
								&& e.getY(1) >= 350.0F * Tool.scaleHeight
								&& e.getY(1) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getHeight()) {
							isPause = true;
							isRun = false;
							isStopClick = true;
						}
					}
					// A second-pointer move steers only while pointer 1 is inside the wheel
					// rectangle, whose right edge is inset 10 pixels: x in [width − wheelW − 10,
					// width − 10], y in [height − wheelH, height]. pointx and pointy must already
					// hold a previous position, which the pointer-down branches set.
					if (e.getAction() == 2
							&& !isstopgame
							&& e.getX(1) >= (float) (width
									- imageData.bmpFxp1.getWidth() - 10)
							&& e.getX(1) <= (float) (width - 10)
							&& e.getY(1) >= (float) (height - imageData.bmpFxp1
									.getHeight())
							&& e.getY(1) <= (float) height) {
						float curx = e.getX(1);
						float cury = e.getY(1);
						float dX = -(curx - pointx);
						float dY = -(cury - pointy);
						pointx = curx;
						pointy = cury;
						// Each rule pairs a drag direction with a half of the wheel image and
						// moves num by 4 for each move event. dX and dY are negated deltas, so dX
						// > 0 means the finger moved left and dY > 0 means it moved up. The halves
						// split at the image's horizontal and vertical midpoints. Each half test
						// is an OR of an x half and a y half, so two rules for the same direction
						// pair can both match; their +4 and −4 then cancel in that event.
						if (dY > 0.0F
								&& dX < 0.0F
								&& (e.getX(1) <= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) <= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							num += 4;
						if (dY > 0.0F
								&& dX < 0.0F
								&& (e.getX(1) >= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) >= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							num -= 4;
						if (dY > 0.0F
								&& dX > 0.0F
								&& (e.getX(1) >= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) <= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							num -= 4;
						if (dY > 0.0F
								&& dX > 0.0F
								&& (e.getX(1) <= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) >= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							num += 4;
						if (dY < 0.0F
								&& dX < 0.0F
								&& (e.getX(1) >= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) <= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							num += 4;
						if (dY < 0.0F
								&& dX < 0.0F
								&& (e.getX(1) <= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) >= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							num -= 4;
						if (dY < 0.0F
								&& dX > 0.0F
								&& (e.getX(1) <= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) <= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							num -= 4;
						if (dY < 0.0F
								&& dX > 0.0F
								&& (e.getX(1) >= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) >= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							num += 4;
						// Clamp num to [-360, 360]. At ±360 the radius formula reaches its 45°
						// angle, the smallest radius.
						if (num > 360)
							num = 360;
						if (num < -360)
							num = -360;
						// Turning radius from the steering amount: r = 0.53 × car width /
						// sin(|num| / 8 degrees). Example with a 100-pixel car: num 360 gives 53 /
						// sin 45° ≈ 75, and num 8 gives 53 / sin 1° ≈ 3037. For |num| up to 4 the
						// angle is held at 1° instead of 0.5°, so the radius never exceeds the num
						// 8 value. When num is 0 no branch runs and r keeps its last value.
						if (num > 0 && num <= 4)
							r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
									.getWidth()) / Math.sin(Math.toRadians(1.0D)));
						else if (num < 0 && num >= -4)
							r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
									.getWidth()) / Math.sin(Math.toRadians(1.0D)));
						else if (num != 0)
							r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
									.getWidth()) / Math.sin((Math
									.toRadians((double) Math.abs(num)) / 8D)));
						// The turning centre is placed r away from the car, perpendicular to its
						// heading; cos(90° − initDeg) equals sin(initDeg). Positive num puts it on
						// one side and starts the arc angle i at initDeg + 270. Negative num puts
						// it on the other side with initDeg + 90. Example: initDeg 30 gives i =
						// 300 for num > 0 and 120 for num < 0. num 0 leaves cx, cy and i as they
						// were.
						if (num > 0) {
							cx = (float) ((double) mCar.getX() - (double) r
									* Math.cos(Math.toRadians((double) (90F - initDeg))));
							cy = (float) ((double) mCar.getY() + (double) r
									* Math.sin(Math.toRadians((double) (90F - initDeg))));
							i = (initDeg + 270F) % 360F;
						} else if (num < 0) {
							cx = (float) ((double) mCar.getX() + (double) r
									* Math.cos(Math.toRadians((double) (90F - initDeg))));
							cy = (float) ((double) mCar.getY() - (double) r
									* Math.sin(Math.toRadians((double) (90F - initDeg))));
							i = (initDeg + 90F) % 360F;
						}

					}
					if (e.getAction() == 6) {
						if ((e.getX(0) >= 10.0F
								&& e.getX(0) <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY(0) >= 350.0F * Tool.scaleHeight && e
								.getY(0) <= 350.0F * Tool.scaleHeight
								+ imageData.bmpUp1.getHeight())
								|| (e.getX(0) >= 130.0F * Tool.scaleHeight
										&& e.getX(0) <= 130.0F
										* Tool.scaleHeight
										+ imageData.bmpDown1.getWidth()
										&& e.getY(0) >= 350.0F
										* Tool.scaleHeight && e.getY(0) <= 350.0F
										* Tool.scaleHeight
										+ imageData.bmpDown1.getHeight())) {
							// Releasing pointer 0 over either pedal button clears every control
							// flag and zeroes speed and a. The wheel flag is cleared separately
							// when that pointer lifts inside the wheel.
							isActionUp = true;
							isPause = false;
							isRun = false;
							isUpClick = false;
							isBackClick = false;
							isStopClick = false;
							isMenuClick = false;
							speed = 0.0F;
							isUp = true;
							a = 0.0F;
						}
						if (e.getX(0) >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
								&& e.getX(0) <= (float) (width - 10)
								&& e.getY(0) >= (float) (height - imageData.bmpFxp1
										.getHeight())
								&& e.getY(0) <= (float) height)
							isFxpClick = false;
					}
					if (e.getAction() == 262) {
						if ((e.getX(1) >= 10.0F
								&& e.getX(1) <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY(1) >= 350.0F * Tool.scaleHeight && e
								.getY(1) <= 350.0F * Tool.scaleHeight
								+ imageData.bmpUp1.getHeight())
								|| (e.getX(1) >= 130.0F * Tool.scaleHeight
										&& e.getX(1) <= 130.0F
										* Tool.scaleHeight
										+ imageData.bmpDown1.getWidth()
										&& e.getY(1) >= 350.0F
										* Tool.scaleHeight && e.getY(1) <= 350.0F
										* Tool.scaleHeight
										+ imageData.bmpDown1.getHeight())) {
							// Same release handling as for pointer 0, applied to pointer 1.
							isActionUp = true;
							isPause = false;
							isRun = false;
							isUpClick = false;
							isBackClick = false;
							isStopClick = false;
							isMenuClick = false;
							speed = 0.0F;
							isUp = true;
							a = 0.0F;
						}
						if (e.getX(1) >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
								&& e.getX(1) <= (float) (width - 10)
								&& e.getY(1) >= (float) (height - imageData.bmpFxp1
										.getHeight())
								&& e.getY(1) <= (float) height)
							isFxpClick = false;
					}
				}
				if (e.getAction() == 0) {
					if (isstopgame) {
						if (e.getX() >= (float) (width / 2
								- imageData.bmpexitornot.getWidth() / 2 + 46.0F
								* Tool.scaleHeight)
								&& e.getX() <= (float) (width
										/ 2
										- imageData.bmpexitornot.getWidth()
										/ 2 + 101.0F * Tool.scaleHeight)
								&& e.getY() >= 246.0F * Tool.scaleHeight
								&& e.getY() <= 290.0F * Tool.scaleHeight) {
							isstopgame = false;
						} else if (e.getX() >= (float) (width
								/ 2
								- imageData.bmpexitornot.getWidth()
								/ 2 + 224.0F * Tool.scaleHeight)
								&& e.getX() <= (float) (width
										/ 2
										- imageData.bmpexitornot.getWidth()
										/ 2 + 281.0F * Tool.scaleHeight)
								&& e.getY() >= 246.0F * Tool.scaleHeight
								&& e.getY() <= 290.0F * Tool.scaleHeight) {
							mainact.finish();
						}
					}
					if (!isstopgame) {
						if (e.getX() >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
								&& e.getX() <= (float) (width - 10)
								&& e.getY() >= (float) (height - imageData.bmpFxp1
										.getHeight())
								&& e.getY() <= (float) height) {
							isFxpClick = true;
							pointx = e.getX();
							pointy = e.getY();
						}
						if (e.getX() >= 10.0F
								&& e.getX() <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY() >= 350.0F * Tool.scaleHeight
								&& e.getY() <= 350.0F * Tool.scaleHeight
										+ imageData.bmpUp1.getHeight()) {
							isRun = true;
							isUpClick = true;
							status = 1;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						} else if (e.getX() >= 130.0F * Tool.scaleHeight
								&& e.getX() <= 130.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getWidth()
								&& e.getY() >= 350.0F * Tool.scaleHeight
								&& e.getY() <= 350.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getHeight()) {
							isRun = true;
							isBackClick = true;
							status = 0;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						} else if (e.getX() >= 250.0F * Tool.scaleHeight
								&& e.getX() <= 250.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getWidth()
								&& e.getY() >= 350.0F * Tool.scaleHeight
								&& e.getY() <= 350.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getHeight()) {
							isPause = true;
							isStopClick = true;
						}
						if (e.getX() >= (float) (width - imageData.bmpBmenu1
								.getWidth())
								&& e.getX() <= (float) width
								&& e.getY() >= 0.0F
								&& e.getY() <= (float) imageData.bmpBmenu1
										.getHeight())
							isMenuClick = true;
					}
				}
				// Single-pointer move on the wheel. This block is not an else of the two-pointer
				// block. With two pointers down, a move event can run both steering blocks,
				// pointer 1 above and pointer 0 here, and both update pointx, pointy and num.
				if (e.getAction() == 2
						&& !isstopgame
						&& e.getX() >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
						&& e.getX() <= (float) (width - 10)
						&& e.getY() >= (float) (height - imageData.bmpFxp1
								.getHeight())
						&& e.getY() <= (float) height) {
					float curx = e.getX();
					float cury = e.getY();
					float dX = -(curx - pointx);
					float dY = -(cury - pointy);
					pointx = curx;
					pointy = cury;
					// Same rotation rules as the second-pointer path, applied to pointer 0: each
					// rule adds or subtracts 4 depending on the drag direction and which half of
					// the wheel the finger is in.
					if (dY > 0.0F
							&& dX < 0.0F
							&& (e.getX() <= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() <= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						num += 4;
					if (dY > 0.0F
							&& dX < 0.0F
							&& (e.getX() >= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() >= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						num -= 4;
					if (dY > 0.0F
							&& dX > 0.0F
							&& (e.getX() >= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() <= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						num -= 4;
					if (dY > 0.0F
							&& dX > 0.0F
							&& (e.getX() <= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() >= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						num += 4;
					if (dY < 0.0F
							&& dX < 0.0F
							&& (e.getX() >= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() <= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						num += 4;
					if (dY < 0.0F
							&& dX < 0.0F
							&& (e.getX() <= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() >= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						num -= 4;
					if (dY < 0.0F
							&& dX > 0.0F
							&& (e.getX() <= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() <= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						num -= 4;
					if (dY < 0.0F
							&& dX > 0.0F
							&& (e.getX() >= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() >= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						num += 4;
					if (num > 360)
						num = 360;
					if (num < -360)
						num = -360;
					// Same radius rule as the two-pointer path: 0.53 × car width / sin(|num| /
					// 8°), with the angle floored at 1° for |num| ≤ 4 and r left unchanged when
					// num is 0.
					if (num > 0 && num <= 4)
						r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
								.getWidth()) / Math.sin(Math.toRadians(1.0D)));
					else if (num < 0 && num >= -4)
						r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
								.getWidth()) / Math.sin(Math.toRadians(1.0D)));
					else if (num != 0)
						r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
								.getWidth()) / Math.sin((Math
								.toRadians((double) Math.abs(num)) / 8D)));
					// Same centre and start-angle rule as the two-pointer path; num 0 leaves cx,
					// cy and i unchanged.
					if (num > 0) {
						cx = (float) ((double) mCar.getX() - (double) r
								* Math.cos(Math.toRadians((double) (90F - initDeg))));
						cy = (float) ((double) mCar.getY() + (double) r
								* Math.sin(Math.toRadians((double) (90F - initDeg))));
						i = (initDeg + 270F) % 360F;
					} else if (num < 0) {
						cx = (float) ((double) mCar.getX() + (double) r
								* Math.cos(Math.toRadians((double) (90F - initDeg))));
						cy = (float) ((double) mCar.getY() - (double) r
								* Math.sin(Math.toRadians((double) (90F - initDeg))));
						i = (initDeg + 90F) % 360F;
					}
				}
				// Lifting the last finger releases every control: isRun and all button flags are
				// cleared, speed and a return to 0, and num returns to 0, so steering goes back to
				// straight.
				if (e.getAction() == 1) {
					isRun = false;
					isFxpClick = false;
					isUpClick = false;
					isBackClick = false;
					isStopClick = false;
					isMenuClick = false;
					speed = 0.0F;
					isUp = true;
					a = 0.0F;
					num = 0;
					if (!isstopgame) {
						if ((e.getX() >= 10.0F
								&& e.getX() <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY() >= 356.0F * Tool.scaleHeight && e
								.getY() <= 356.0F * Tool.scaleHeight
								+ imageData.bmpUp1.getHeight())
								|| (e.getX() >= 10.0F
										&& e.getX() <= 10.0F
										+ imageData.bmpDown1.getWidth()
										&& e.getY() >= 422.0F
										* Tool.scaleHeight && e.getY() <= 422.0F
										* Tool.scaleHeight
										+ imageData.bmpDown1.getHeight()))
							isActionUp = true;
						// Releasing on the top-right menu button pauses. isSuspend is set while
						// changes and isChecktime are cleared together; resume sets all three back
						// in the opposite sense, so keep them in step.
						if (e.getX() >= (float) (width - imageData.bmpBmenu1
								.getWidth())
								&& e.getX() <= (float) width
								&& e.getY() >= 0.0F
								&& e.getY() <= (float) imageData.bmpBmenu1
										.getHeight()) {
							isMenuClick = false;
							isSuspend = true;
							changes = false;
							isChecktime = false;
						}
					}
				}
				// Leaving the switch here means the isSuspend block is reached only when changes
				// is false.
				break;
			}
			// Pause menu, only while the game is not running
			if (isSuspend) {
				if (e.getAction() == 0) {
					if (isstopgame) {
						if (e.getX() >= (float) (width / 2
								- imageData.bmpexitornot.getWidth() / 2 + 46.0F
								* Tool.scaleHeight)
								&& e.getX() <= (float) (width
										/ 2
										- imageData.bmpexitornot.getWidth()
										/ 2 + 101.0F * Tool.scaleHeight)
								&& e.getY() >= 246.0F * Tool.scaleHeight
								&& e.getY() <= 290.0F * Tool.scaleHeight) {
							isstopgame = false;
						} else if (e.getX() >= (float) (width
								/ 2
								- imageData.bmpexitornot.getWidth()
								/ 2 + 224.0F * Tool.scaleHeight)
								&& e.getX() <= (float) (width
										/ 2
										- imageData.bmpexitornot.getWidth()
										/ 2 + 281.0F * Tool.scaleHeight)
								&& e.getY() >= 246.0F * Tool.scaleHeight
								&& e.getY() <= 290.0F * Tool.scaleHeight) {
							mainact.finish();
						}
					} else if (e.getX() >= (float) (width / 2 - imageData.bmpSuspendResume1
							.getWidth() / 2)
							&& e.getX() <= (float) (width / 2 + imageData.bmpSuspendResume1
									.getWidth() / 2)
							&& e.getY() >= 180.0F * Tool.scaleHeight
							&& e.getY() <= 180.0F * Tool.scaleHeight
									+ imageData.bmpSuspendResume1.getHeight())
						isSuspendResume = true;
					else if (e.getX() >= (float) (width / 2 - imageData.bmpSuspendMenu1
							.getWidth() / 2)
							&& e.getX() <= (float) (width / 2 + imageData.bmpSuspendMenu1
									.getWidth() / 2)
							&& e.getY() >= 230.0F * Tool.scaleHeight
							&& e.getY() <= 230.0F * Tool.scaleHeight
									+ imageData.bmpSuspendMenu1.getHeight())
						isSuspendMenu = true;
				}
				// Release acts only when it lands on a button. isSuspendResume and isSuspendMenu
				// are cleared only by their own button's release.
				if (e.getAction() == 1 && !isstopgame)
					if (e.getX() >= (float) (width / 2 - imageData.bmpSuspendResume1
							.getWidth() / 2)
							&& e.getX() <= (float) (width / 2 + imageData.bmpSuspendResume1
									.getWidth() / 2)
							&& e.getY() >= 180.0F * Tool.scaleHeight
							&& e.getY() <= 180.0F * Tool.scaleHeight
									+ imageData.bmpSuspendResume1.getHeight()) {
						// Resume restores the three flags cleared on pause. It then sets thistime
						// to spaceTime (10000) and oldTime to the current time, so timing restarts
						// from the moment of resume.
						isSuspend = false;
						isSuspendResume = false;
						changes = true;
						isChecktime = true;
						thistime = spaceTime;
						oldTime = System.currentTimeMillis();
					} else if (e.getX() >= (float) (width / 2 - imageData.bmpSuspendMenu1
							.getWidth() / 2)
							&& e.getX() <= (float) (width / 2 + imageData.bmpSuspendMenu1
									.getWidth() / 2)
							&& e.getY() >= 230.0F * Tool.scaleHeight
							&& e.getY() <= 230.0F * Tool.scaleHeight
									+ imageData.bmpSuspendMenu1.getHeight()) {
						isSuspendMenu = false;
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
			}
			break;
		case 7:// YES NO
			switch (e.getAction()) {
			case 0:
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight)
						isstopgame = false;
					else if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 224.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width / 2
									- imageData.bmpexitornot.getWidth() / 2 + 281.0F
									* Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight)
						mainact.finish();
				} else if (e.getX() >= 352.0F * Tool.scaleHeight
						+ (width - 854.0F * Tool.scaleHeight) / 2.0F
						- 10.0F
						&& e.getX() <= 352.0F * Tool.scaleHeight
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								+ (float) imageData.bmpyes.getWidth()
								+ 10.0F
						&& e.getY() >= 207.0F * Tool.scaleHeight - 10.0F
						&& e.getY() <= 207.0F * Tool.scaleHeight
								+ (float) imageData.bmpyes.getHeight()
								+ 10.0F)
					isYes = true;
				else if (e.getX() >= 497.0F * Tool.scaleHeight
						+ (width - 854.0F * Tool.scaleHeight) / 2.0F
						- 10.0F
						&& e.getX() <= 497.0F * Tool.scaleHeight
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								+ (float) imageData.bmpno.getWidth()
								+ 10.0F
						&& e.getY() >= 207.0F * Tool.scaleHeight - 10.0F
						&& e.getY() <= 207.0F * Tool.scaleHeight
								+ (float) imageData.bmpno.getHeight()
								+ 10.0F)
					isNo = true;
				break;
			case 1:
				isYes = false;
				isNo = false;
				if (!isstopgame) {
					// (width − 854 × scaleHeight) / 2 centres a layout 854 scaled units wide.
					// Example: width 1280 and scaleHeight 1.2 give 1024.8 and an offset of 127.6,
					// so x 352 maps to 422.4 + 127.6 = 550. Press hit boxes for yes and no are
					// padded 10 pixels on each side; release uses the exact image bounds.
					if (e.getX() >= 352.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 352.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpyes.getWidth()
							&& e.getY() >= 207.0F * Tool.scaleHeight
							&& e.getY() <= 207.0F * Tool.scaleHeight
									+ (float) imageData.bmpyes.getHeight()) {
						// Both answers start the background music. The choice sets isPlaySound,
						// and no additionally sets both volumes to 0 below.
						GameMedia.playMusic("snd/beijin.ogg", true, true);
						isPlaySound = true;
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					} else if (e.getX() >= 497.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 497.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpno.getWidth()
							&& e.getY() >= 207.0F * Tool.scaleHeight
							&& e.getY() <= 207.0F * Tool.scaleHeight
									+ (float) imageData.bmpno.getHeight()) {
						GameMedia.playMusic("snd/beijin.ogg", true, true);
						isPlaySound = false;
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
						// Choosing no moves each knob to the left end of its track. space1 = −118
						// × scaleHeight − knobW/2 puts the knob at 476 − 118 = 358 scaled units,
						// which is the track start, minus half a knob. rightrectA 0 leaves a
						// filled bar half a knob wide. Both volumes are set to 0 and pushed to
						// GameMedia after the sliders are reset.
						MainAct.space1 = -118.0F * Tool.scaleHeight
								- (float) (imageData.bmpSetButton.getWidth() / 2);
						MainAct.rightrectA = 0;
						rectA.set(0, 0, MainAct.rightrectA
								+ imageData.bmpSetButton.getWidth() / 2, imageData.bmpSetGreen.getHeight());
						rectB.set((int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)), (int) (183.0f * Tool.scaleHeight),
								(int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)) + MainAct.rightrectA + imageData.bmpSetButton.getWidth()
										/ 2, (int) (183.0f * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
						volumnBack = 0;
						MainAct.space2 = -118.0F * Tool.scaleHeight - (float) (imageData.bmpSetButton.getWidth() / 2);
						MainAct.rightrectB = 0;
						rectC.set(0, 0, MainAct.rightrectB + imageData.bmpSetButton.getWidth() / 2, imageData.bmpSetGreen.getHeight());
						rectD.set((int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)), (int) (273.0f * Tool.scaleHeight),
								(int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)) + MainAct.rightrectB + imageData.bmpSetButton.getWidth()
										/ 2, (int) (273.0f * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
						volumnSound = 0;
						GameMedia.setMusicVolume(volumnBack);
						GameMedia.setSoundVolume(volumnSound);
					}
				}
			default:
				break;
			}
			break;
		case 2:
			// Every touch on this screen clears the driving control flags left over from gameplay.
			isRun = false;
			isFxpClick = false;
			isUpClick = false;
			isBackClick = false;
			isStopClick = false;
			isMenuClick = false;
			if (e.getAction() == 0)
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else if (!popTextPng)
					if (stageStaus > 5) {
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpRestart1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 110.0F * Tool.scaleHeight
								&& e.getY() <= 110.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getHeight())
							isRestart = true;
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpHighScore1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 167.0F * Tool.scaleHeight
								&& e.getY() <= 167.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getHeight())
							issuccessHighScore = true;
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpAmenu1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpAmenu1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 220.0F * Tool.scaleHeight
								&& e.getY() <= 220.0F * Tool.scaleHeight
										+ imageData.bmpBmenu1.getHeight())
							issuccessMenu = true;
					} else {
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpRestart1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 165.0F * Tool.scaleHeight
								&& e.getY() <= 165.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getHeight())
							isRestart = true;
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpHighScore1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 215.0F * Tool.scaleHeight
								&& e.getY() <= 215.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getHeight())
							issuccessHighScore = true;
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpNext1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpNext1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 110.0F * Tool.scaleHeight
								&& e.getY() <= 110.0F * Tool.scaleHeight
										+ imageData.bmpNext1.getHeight())
							isNext = true;
						else if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpAmenu1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpAmenu1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 275.0F * Tool.scaleHeight
								&& e.getY() <= 275.0F * Tool.scaleHeight
										+ imageData.bmpBmenu1.getHeight())
							issuccessMenu = true;
					}
				else if (sixStageScore > 0
						&& e.getX() >= 370.0F * Tool.scaleHeight
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
						&& e.getX() <= 370.0F * Tool.scaleHeight
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								+ (float) imageData.bmpOk.getWidth()
						&& e.getY() >= 250.0F * Tool.scaleHeight
						&& e.getY() <= 250.0F * Tool.scaleHeight
								+ imageData.bmpOk.getHeight())
					;
			// On release, the pressed flags are cleared first. Nothing is handled while popTextPng
			// is set.
			if (e.getAction() == 1 && !popTextPng) {
				isNext = false;
				isRestart = false;
				issuccessHighScore = false;
				issuccessChallenge = false;
				issuccessMenu = false;
				if (!isstopgame)
					if (stageStaus > 5) {
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpRestart1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 110.0F * Tool.scaleHeight
								&& e.getY() <= 110.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getHeight())
							stageClear();
						else if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpHighScore1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 167.0F * Tool.scaleHeight
								&& e.getY() <= 167.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getHeight())
							Dashboard.open();
						else if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpAmenu1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpAmenu1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 220.0F * Tool.scaleHeight
								&& e.getY() <= 220.0F * Tool.scaleHeight
										+ imageData.bmpBmenu1.getHeight()) {
							// Returning to the menu resets stageStaus to 0 before the screen
							// switches.
							stageStaus = 0;
							changeView = 0;
							imageData.releaseBg();
							imageData.loadBackground();
						}
					} else if (e.getX() >= 671.0F * Tool.scaleHeight
							- imageData.bmpNext1.getWidth() / 2
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 671.0F * Tool.scaleHeight
									+ imageData.bmpNext1.getWidth() / 2
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getY() >= 110.0F * Tool.scaleHeight
							&& e.getY() <= 110.0F * Tool.scaleHeight
									+ imageData.bmpNext1.getHeight()) {
						// Next advances one stage, capped at 6. From 5 it becomes 6 and stageClear
						// starts that stage. From 6 it would become 7, so it is pulled back to 6
						// and nothing restarts.
						stageStaus++;
						if (stageStaus > 6) {
							stageStaus = 6;
						} else {
							stageClear();
						}
					} else if (e.getX() >= 671.0F * Tool.scaleHeight
							- imageData.bmpRestart1.getWidth() / 2
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 671.0F * Tool.scaleHeight
									+ imageData.bmpRestart1.getWidth() / 2
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getY() >= 165.0F * Tool.scaleHeight
							&& e.getY() <= 165.0F * Tool.scaleHeight
									+ imageData.bmpRestart1.getHeight()) {
						if (stageStaus >= 6) {
							stageStaus = 6;
						} else {
							stageClear();
						}
					} else if (e.getX() >= 671.0F * Tool.scaleHeight
							- imageData.bmpHighScore1.getWidth() / 2
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 671.0F * Tool.scaleHeight
									+ imageData.bmpHighScore1.getWidth() / 2
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getY() >= 215.0F * Tool.scaleHeight
							&& e.getY() <= 215.0F * Tool.scaleHeight
									+ imageData.bmpHighScore1.getHeight())
						Dashboard.open();
					else if (e.getX() >= 671.0F * Tool.scaleHeight
							- imageData.bmpAmenu1.getWidth() / 2
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 671.0F * Tool.scaleHeight
									+ imageData.bmpAmenu1.getWidth() / 2
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getY() >= 275.0F * Tool.scaleHeight
							&& e.getY() <= 275.0F * Tool.scaleHeight
									+ imageData.bmpBmenu1.getHeight()) {
						stageStaus = 0;
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
			}
			break;
		case 3:
			// Every touch on this screen clears the driving control flags left over from gameplay.
			isRun = false;
			isFxpClick = false;
			isUpClick = false;
			isBackClick = false;
			isStopClick = false;
			isMenuClick = false;
			if (e.getAction() == 0)
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else if (!popTextPng) {
					if (e.getX() >= 355.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 355.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpRestart1.getWidth()
							&& e.getY() >= 177.0F * Tool.scaleHeight
							&& e.getY() <= 177.0F * Tool.scaleHeight
									+ imageData.bmpRestart1.getHeight())
						isRestart = true;
					if (e.getX() >= 365.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 365.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpHighScore1.getWidth()
							&& e.getY() >= 227.0F * Tool.scaleHeight
							&& e.getY() <= 227.0F * Tool.scaleHeight
									+ imageData.bmpHighScore1.getHeight())
						isHighScore = true;
					if (e.getX() >= 385.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 385.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpBmenu1.getWidth()
							&& e.getY() >= 287.0F * Tool.scaleHeight
							&& e.getY() <= 287.0F * Tool.scaleHeight
									+ imageData.bmpBmenu1.getHeight())
						isMenu = true;
				} else if (e.getX() >= 370.0F * Tool.scaleHeight
						+ (width - 854.0F * Tool.scaleHeight) / 2.0F
						&& e.getX() <= 370.0F * Tool.scaleHeight
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								+ (float) imageData.bmpOk.getWidth()
						&& e.getY() >= 250.0F * Tool.scaleHeight
						&& e.getY() <= 250.0F * Tool.scaleHeight
								+ imageData.bmpOk.getHeight())
					;
			if (e.getAction() == 1 && !popTextPng) {
				isRestart = false;
				isHighScore = false;
				isChallenge = false;
				isMenu = false;
				if (!isstopgame) {
					if (e.getX() >= 355.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 355.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpRestart1.getWidth()
							&& e.getY() >= 177.0F * Tool.scaleHeight
							&& e.getY() <= 177.0F * Tool.scaleHeight
									+ imageData.bmpRestart1.getHeight())
						stageClear();
					if (e.getX() >= 365.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 365.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpHighScore1.getWidth()
							&& e.getY() >= 232.0F * Tool.scaleHeight
							&& e.getY() <= 232.0F * Tool.scaleHeight
									+ imageData.bmpHighScore1.getHeight())
						Dashboard.open();
					if (e.getX() >= 385.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 385.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpBmenu1.getWidth()
							&& e.getY() >= 287.0F * Tool.scaleHeight
							&& e.getY() <= 287.0F * Tool.scaleHeight
									+ imageData.bmpBmenu1.getHeight()) {
						stageStaus = 0;
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
				}
			}
			break;
		case 4:
			if (e.getAction() == 0 && isstopgame) {
				if (e.getX() >= (float) (width / 2
						- imageData.bmpexitornot.getWidth() / 2 + 46.0F
						* Tool.scaleHeight)
						&& e.getX() <= (float) (width
								/ 2
								- imageData.bmpexitornot.getWidth()
								/ 2 + 101.0F * Tool.scaleHeight)
						&& e.getY() >= 246.0F * Tool.scaleHeight
						&& e.getY() <= 290.0F * Tool.scaleHeight) {
					isstopgame = false;
				} else if (e.getX() >= (float) (width
						/ 2
						- imageData.bmpexitornot.getWidth()
						/ 2 + 224.0F * Tool.scaleHeight)
						&& e.getX() <= (float) (width
								/ 2
								- imageData.bmpexitornot.getWidth()
								/ 2 + 281.0F * Tool.scaleHeight)
						&& e.getY() >= 246.0F * Tool.scaleHeight
						&& e.getY() <= 290.0F * Tool.scaleHeight) {
					mainact.finish();
				}
			}
			if (e.getAction() == 1) {
				isMenuClick = false;
				if (!isstopgame) {
					if (e.getX() >= (float) (width - imageData.bmpBmenu1
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBmenu1
									.getHeight()) {
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
				}
			}
			break;
		case 5:// 选项界面
			if (e.getAction() == 0) {// 按下
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else {
					if (e.getX() >= (float) (width - imageData.bmpBmenu1
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBmenu1
									.getHeight())
						isMenuClick = true;
				}
				// A press on a knob arms its drag, with the hit box grown 10 pixels around the
				// knob image. drag1 = 2 together with flag1 gates the music slider's move handler,
				// and drag2 = 3 with flag2 gates the sound slider's. drag1 and drag2 are not reset
				// in this method, so only clearing the flags ends a drag.
				if (e.getX() >= (476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F))
						+ (float) MainAct.space1 - 10F
						&& e.getX() <= 476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								+ (float) MainAct.space1
								+ (float) imageData.bmpSetButton.getWidth()
								+ (float) 10.0F
						&& e.getY() >= 160.0f * Tool.scaleHeight - 10F
						&& e.getY() <= 160.0f * Tool.scaleHeight
								+ (float) imageData.bmpSetButton.getHeight()
								+ (float) 10.0F) {
					drag1 = 2;
					flag1 = true;
				} else if (e.getX() >= (476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F))
						+ (float) MainAct.space2 - 10F
						&& e.getX() <= 476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								+ (float) MainAct.space2
								+ (float) imageData.bmpSetButton.getWidth()
								+ (float) 10.0F
						&& e.getY() >= 251.0F * Tool.scaleHeight - 10F
						&& e.getY() <= 251.0F * Tool.scaleHeight
								+ (float) imageData.bmpSetButton.getHeight()
								+ (float) 10.0F) {
					drag2 = 3;
					flag2 = true;
				}
			}
			if (e.getAction() == 1) {
				isMenuClick = false;
				if (!isstopgame)
					if (e.getX() >= (float) (width - imageData.bmpBmenu1
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBmenu1
									.getHeight()) {
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
				// Release ends both drags wherever it lands.
				flag1 = false;
				flag2 = false;
			}
			if (e.getAction() == 2 && !isstopgame) {
				if (drag1 == 2
						&& flag1
						&& e.getX() >= 358.0F * Tool.scaleHeight
								+ (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								- (float) (imageData.bmpSetButton.getWidth() / 2)
						&& e.getX() <= 358.0F * Tool.scaleHeight
								+ (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								+ (float) imageData.bmpSetGreen.getWidth()
								- (float) (imageData.bmpSetButton.getWidth() / 2)
						&& e.getY() >= 183.0f * Tool.scaleHeight
						&& e.getY() <= 183.0f * Tool.scaleHeight
								+ (float) imageData.bmpSetButton.getHeight()) {
					GameMedia.playMusic("snd/beijin.ogg", true, true);
					// The knob follows the finger only while x is within the track strip. That
					// strip runs from trackLeft − knobW/2 to trackLeft + greenW − knobW/2, where
					// trackLeft is 358 × scaleHeight plus the centring offset. space1 is measured
					// from the 476 anchor used to hit-test the knob, which lies 118 scaled units
					// right of the track start.
					MainAct.space1 = e.getX()
							- (476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F));
					MainAct.rightrectA = (int) (e.getX() - (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)));
					rectA.set(0, 0, MainAct.rightrectA
							+ imageData.bmpSetButton.getWidth() / 2, imageData.bmpSetGreen.getHeight());
					rectB.set((int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)), (int) (183.0f * Tool.scaleHeight),
							(int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)) + MainAct.rightrectA + imageData.bmpSetButton.getWidth()
									/ 2, (int) (183.0f * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
					// Volume is the percentage of the track covered, truncated by integer
					// division. With a 244-pixel green bar and an offset of 122, volumnBack is 50.
					// It must be computed before rightrectA is shifted by 122 × scaleHeight on the
					// next statement.
					volumnBack = MainAct.rightrectA * 100
							/ imageData.bmpSetGreen.getWidth();
					MainAct.rightrectA = (int) (MainAct.rightrectA - 122.0F
							* Tool.scaleHeight);
					GameMedia.setMusicVolume(volumnBack);
				}
				if (drag2 == 3
						&& flag2
						&& e.getX() >= 358.0F * Tool.scaleHeight
								+ (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								- (float) (imageData.bmpSetButton.getWidth() / 2)
						&& e.getX() <= 358.0F * Tool.scaleHeight
								+ (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								+ (float) imageData.bmpSetGreen.getWidth()
								- (float) (imageData.bmpSetButton.getWidth() / 2)
						&& e.getY() >= 273.0f * Tool.scaleHeight
						&& e.getY() <= 273.0f * Tool.scaleHeight
								+ (float) imageData.bmpSetButton.getHeight()) {
					// Dragging the sound slider sets isPlaySound again, even after no was chosen
					// at the prompt.
					isPlaySound = true;
					MainAct.space2 = e.getX()
							- (476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F));
					MainAct.rightrectB = (int) (e.getX() - (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)));
					rectC.set(0, 0, MainAct.rightrectB
							+ imageData.bmpSetButton.getWidth() / 2, imageData.bmpSetGreen.getHeight());
					rectD.set((int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)), (int) (273.0f * Tool.scaleHeight),
							(int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)) + MainAct.rightrectB + imageData.bmpSetButton.getWidth()
									/ 2, (int) (273.0f * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
					// Sound volume uses the same percentage rule, computed before rightrectB is
					// shifted.
					volumnSound = MainAct.rightrectB * 100
							/ imageData.bmpSetGreen.getWidth();
					MainAct.rightrectB = (int) (MainAct.rightrectB - 122.0F
							* Tool.scaleHeight);
					GameMedia.setSoundVolume(volumnSound);
				}
			}
			break;
		case 6:
			switch (e.getAction()) {

			case 0: // 按下
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else if (pageID == 0) {
					if (e.getX() >= (float) (width - imageData.bmpBmenu1
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBmenu1
									.getHeight())
						isMenuClick = true;
				} else if (pageID == 1) {
					if (e.getX() >= (float) (width - imageData.bmpBackToMenu
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBackToMenu
									.getHeight()) {
						changeView = 2;
						imageData.releaseBg();
						imageData.loadSuccess();

					}
				} else if (pageID == 2) {
					if (e.getX() >= (float) (width - imageData.bmpBackToMenu
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBackToMenu
									.getHeight()) {
						changeView = 3;
						imageData.releaseBg();
						imageData.loadFailed();
					}
				}
				break;
			case 1:
				// Release on the top-right bmpBmenu1 region returns to the menu for any pageID.
				// isMenuClick is cleared even when the release lands elsewhere.
				isMenuClick = false;
				if (!isstopgame) {
					if (e.getX() >= (float) (width - imageData.bmpBmenu1
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBmenu1
									.getHeight()) {
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();

					}
				}
				break;
			default:
				break;
			}
			break;
		case -4:
			switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else {
					// The back button sits at 659, 338 scaled units in the centred 854-unit layout
					// and acts on press.
					if (e.getX() >= 659.0F * Tool.scaleHeight + (float)((width - 854.0F * Tool.scaleHeight) / 2.0F) 
							&& e.getX() <= 659.0F * Tool.scaleHeight 
							+(float) ((width - 854.0F * Tool.scaleHeight) / 2.0F) 
							+imageData.bmpBackToMenu.getWidth()
									&& e.getY() >= 338.0F * Tool.scaleHeight 
											&& e.getY() <= 338.0F
											* Tool.scaleHeight
											+ imageData.bmpBackToMenu.getHeight()) {
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
				}
				break;
			}
			break;
		default:
			break;
		}
		// Returning true for every event, including ones no screen handles, keeps the later move
		// and up events of a gesture coming to this view. Android stops delivering them when
		// ACTION_DOWN is not consumed.
		return true;
	}
}
