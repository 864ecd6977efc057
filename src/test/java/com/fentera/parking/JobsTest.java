/*
 * Tests the international app's jobs by touching the running game at screen coordinates. Each test
 * then polls the game's static and view state with until, because the game thread acts on its own
 * clock. Some tests stop that thread with pauseThread and call the game's steps themselves, so
 * each hit is applied exactly once. Results are read from log lines under one tag, from the
 * shadowed MediaPlayer states and, for the private stage scores, through reflection.
 */
package com.fentera.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/** The international app's jobs, each driven by touches on the running game. */
public class JobsTest extends ParkingAppTest {
	/**
	 * True if any log line under the tag has exactly this text.
	 */
	static boolean logged(String msg) {
		return ShadowLog.getLogsForTag("OpenFeint").stream().anyMatch(log -> log.msg.equals(msg));
	}

	/**
	 * Only a player in the STARTED state counts: null, prepared, paused or stopped players give
	 * false.
	 */
	static boolean playing(MediaPlayer player) {
		return player != null && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
	}

	/**
	 * Reads a private int field of PakingView by name on this test's view; a missing field fails
	 * the test through AssertionError.
	 */
	int stageScore(String name) {
		try {
			Field f = PakingView.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.getInt(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void musicPromptYesStartsTheMusicAndTheEffects() {
		// Yes on the music prompt, the same point that toMenu taps.
		tap(357, 212);
		assertTrue(until(() -> PakingView.changeView == 0));
		assertTrue(view.isPlaySound);
		assertTrue(playing(NdkInteropClass.bgPlayer));
	}

	@Test
	public void musicPromptNoStartsTheMusicMutedAndTheEffectsOff() {
		// No on the music prompt: the music still plays, but at volume 0.
		tap(502, 212);
		assertTrue(until(() -> PakingView.changeView == 0));
		assertFalse(view.isPlaySound);
		assertTrue(playing(NdkInteropClass.bgPlayer));
		assertEquals(0f, NdkInteropClass.bgVolumn, 0f);
	}

	@Test
	public void menuOpensEachScreenAndItsBackButtonReturns() {
		toMenu();
		// Opens screen 5, the one with the volume sliders.
		tap(98, 125);
		assertTrue(until(() -> PakingView.changeView == 5));
		// The top right corner is each screen's back button.
		tap(W - 5, 5);
		assertTrue(until(() -> PakingView.changeView == 0));
		tap(21, 350);
		assertTrue(until(() -> PakingView.changeView == 4));
		tap(W - 5, 5);
		assertTrue(until(() -> PakingView.changeView == 0));
		// A down alone moves to screen -4, and a down at the second point below returns to the
		// menu.
		touch(MotionEvent.ACTION_DOWN, W - 5, 5);
		assertTrue(until(() -> PakingView.changeView == -4));
		touch(MotionEvent.ACTION_DOWN, 664, 343);
		assertTrue(until(() -> PakingView.changeView == 0));
		// This point opens the dashboard, which shows up only as a log line.
		tap(53, 245);
		assertTrue(logged("dashboard opened"));
		// New Game, the same point that newGame taps.
		tap(52, 13);
		assertTrue(until(() -> PakingView.changeView == 1 && view.stageStaus == 1));
	}

	@Test
	public void pedalsMoveTheCarAndTheWheelTurnsIt() {
		newGame();
		// Waits until one second of the stage clock has passed.
		assertTrue(until(() -> view.spaceTime == 119));
		assertEquals(100, view.mCar.durable);
		float x0 = view.mCar.getX();
		// Holding the forward pedal moves the car right by more than 40 px.
		touch(MotionEvent.ACTION_DOWN, 15, 325);
		assertTrue(until(() -> view.mCar.getX() > x0 + 40));
		touch(MotionEvent.ACTION_UP, 15, 325);
		float x1 = view.mCar.getX();
		// The other pedal reverses, so x falls.
		touch(MotionEvent.ACTION_DOWN, 135, 325);
		assertTrue(until(() -> view.mCar.getX() < x1 - 10));
		touch(MotionEvent.ACTION_UP, 135, 325);
		// Steering: one finger drags the wheel clockwise, a second holds the forward pedal.
		touch(MotionEvent.ACTION_DOWN, 700, 370);
		// Ten moves, each 3 px right of and 3 px above the last, leave the wheel at 40.
		for (int k = 1; k <= 10; k++)
			touch(MotionEvent.ACTION_MOVE, 700 + 3 * k, 370 - 3 * k);
		assertEquals(40, view.wheelAngle);
		// The raw action 261 is a pointer down for pointer index 1 (6 << 8... index 1 shifted by 8
		// gives 256, plus 5). Here the second finger presses the forward pedal while the first
		// holds the wheel, so the car turns clockwise.
		Host.touch2(view, 261, 730, 340, 15, 325);
		assertTrue(until(() -> view.initDeg > 3 && view.initDeg < 90));
		// Action 262 lifts the second finger: 256 plus the pointer-up code 6. The wheel keeps its
		// angle while the first finger stays down.
		Host.touch2(view, 262, 730, 340, 15, 325);
		assertEquals(40, view.wheelAngle);
		touch(MotionEvent.ACTION_UP, 730, 340);
		// Releasing the last finger centres the wheel.
		assertEquals(0, view.wheelAngle);
	}

	@Test
	public void runningIntoABuildingCostsFiftyPlaysTheCrashAndPushesBack() {
		newGame();
		tap(15, 325); // the forward pedal, released: the car now faces its way forward
		place(659.5f, 200, 0); // the car's nose 3 px into the building at x 767
		assertTrue(until(() -> view.mCar.durable == 50));
		// The car is pushed back 10 px against its heading of 0: 659.5 - 10 = 649.5.
		assertEquals(649.5f, view.mCar.getX(), 0.01f);
		assertTrue(playing(NdkInteropClass.players.get(R.raw.zhuangche)));
		// After 300 ms more of game steps, durability is still 50. The push back leaves the nose 7
		// px clear of the building, so the hit is not charged again.
		Host.waitFor(() -> false, 300);
		assertEquals(50, view.mCar.durable);
	}

	@Test
	public void eachKindOfObstacleCostsItsDurability() throws Exception {
		newGame();
		// Stopped thread: the isHit calls below each run once, with nothing moving in between.
		pauseThread();
		float[][] stage1 = { { 588.5f, 60, 0 }, // the parked car at x 696
				{ 200, 130, 0 }, // the building above, y up to 138
				{ 429.5f, 260.2f, 0 }, // the round obstacle around (581, 363)
				{ 1, 200, 0 } }; // the screen's left edge
		for (float[] p : stage1) {
			// stageClear resets the durability to 100 before each case, so every obstacle shows
			// its own cost of 50.
			view.stageClear();
			place(p[0], p[1], p[2]);
			view.isHit();
			assertEquals(50, view.mCar.durable);
		}
		view.stageClear();
		// Open ground causes no hit.
		place(300, 200, 0);
		view.isHit();
		assertEquals(100, view.mCar.durable);
		// Stage 2's traffic: a moving car costs 100 and goes back off screen.
		view.stageStaus = 2;
		view.stageClear();
		place(300, 170, 0);
		// Puts the moving car on the player's car.
		view.runningCarStage2.setX(240);
		view.isHit();
		assertEquals(0, view.mCar.durable);
		assertEquals(-115f, view.runningCarStage2.getX(), 0f);
	}

	@Test
	public void aHitPushesTheCarBackTheWayItCameInEveryQuadrant() throws Exception {
		newGame();
		pauseThread();
		// carRally is private, so it is reached through reflection.
		java.lang.reflect.Method rally = PakingView.class.getDeclaredMethod("carRally");
		rally.setAccessible(true);
		// Reversing (status 0) pushes the car forward; driving forward (status 1) pushes it back.
		for (int status = 0; status <= 1; status++) {
			view.status = status;
			int sign = status == 0 ? 1 : -1;
			// One heading in each quadrant.
			for (float deg : new float[] { 30, 120, 210, 300 }) {
				place(400, 200, deg);
				rally.invoke(view);
				double rad = Math.toRadians(deg);
				// For status 1 at 30°: x = 400 - 10·cos 30° ≈ 391.34 and y = 200 - 10·sin 30° =
				// 195.
				assertEquals(400 + sign * 10 * Math.cos(rad), view.mCar.getX(), 0.01);
				assertEquals(200 + sign * 10 * Math.sin(rad), view.mCar.getY(), 0.01);
			}
		}
	}

	@Test
	public void parkingInTheTargetWinsTheStage() {
		newGame();
		place(486, 48, 90); // nose down in stage 1's space, x 498 to 583, y 0 to 140
		// The game shows the success screen before it sets the score.
		assertTrue(until(() -> logged("achievement 1235712 unlocked")));
		assertEquals(2, PakingView.changeView);
		// Nose down earns a facing bonus of 100, against 10 nose up.
		assertEquals(view.spaceTime + 100 + 100 + 100, stageScore("firstStageScore"));
		assertTrue(playing(NdkInteropClass.players.get(R.raw.guoguan)));
		// This first win does not unlock the other achievement.
		assertFalse(logged("achievement 1235722 unlocked"));
		// On the success screen, this point opens the dashboard and the next one replays stage 1.
		tap(615, 220);
		assertTrue(logged("dashboard opened"));
		tap(596, 170);
		assertTrue(until(() -> PakingView.changeView == 1 && view.stageStaus == 1));
		place(486, 48, 270); // nose up: the facing bonus is 10
		// The replay's lower score, spaceTime + 210, replaces the earlier score rather than
		// keeping the higher one.
		assertTrue(until(() -> stageScore("firstStageScore") == view.spaceTime + 100 + 100 + 10));
		// Next stage.
		tap(630, 115);
		assertTrue(until(() -> PakingView.changeView == 1 && view.stageStaus == 2));
		tap(W - 5, 5);
		assertTrue(until(() -> PakingView.isSuspend));
		// On the pause screen, this point goes to the menu; 427,185 resumes instead.
		tap(427, 235);
		assertTrue(until(() -> PakingView.changeView == 0));
	}

	@Test
	public void winningTheLastStageSendsTheScoresToTheLeaderboards() {
		newGame();
		// stageClear sets up stage 6 directly, with no play through the stages before it.
		view.stageStaus = 6;
		view.stageClear();
		place(670.5f, 325, 180); // nose left in stage 6's space
		assertTrue(until(() -> logged("leaderboard 908427 score " + PakingView.gamescore)));
		assertTrue(PakingView.b_gamewin);
		// W / 2 + 200 = 627: this starts again from stage 1.
		tap(W / 2 + 200, 115);
		assertTrue(until(() -> PakingView.changeView == 1 && view.stageStaus == 1));
	}

	@Test
	public void successMenuReturnsToTheMenu() {
		newGame();
		place(486, 48, 90);
		assertTrue(until(() -> PakingView.changeView == 2));
		// The success screen's menu point also resets the stage to 0.
		tap(630, 280);
		assertTrue(until(() -> PakingView.changeView == 0));
		assertEquals(0, view.stageStaus);
	}

	@Test
	public void runningOutOfTimeOrDurabilityLosesTheStage() {
		newGame();
		// Moves the stage's start 121 s back, past the 120 s the clock began with, so spaceTime
		// runs out at 0.
		view.oldTime = System.currentTimeMillis() - 121000;
		assertTrue(until(() -> logged("leaderboard 908367 score 0")));
		assertEquals(3, PakingView.changeView);
		assertEquals(0, view.spaceTime);
		// On the failure screen, this point opens the dashboard, 360,182 retries the stage and
		// 390,292 goes to the menu.
		tap(332, 237);
		assertTrue(logged("dashboard opened"));
		tap(360, 182);
		assertTrue(until(() -> PakingView.changeView == 1 && view.stageStaus == 1));
		// Zero durability also loses the stage.
		view.mCar.durable = 0;
		assertTrue(until(() -> PakingView.changeView == 3));
		tap(390, 292);
		assertTrue(until(() -> PakingView.changeView == 0));
		assertEquals(0, view.stageStaus);
	}

	@Test
	public void pauseStopsTheClockResumeGoesOnAndOnPausePausesToo() throws InterruptedException {
		newGame();
		tap(W - 5, 5);
		assertTrue(until(() -> PakingView.isSuspend));
		int left = view.spaceTime;
		// The clock stays frozen for 1.2 s while the game is paused.
		Host.waitFor(() -> false, 1200);
		assertEquals(left, view.spaceTime);
		tap(427, 185);
		assertFalse(PakingView.isSuspend);
		assertTrue(until(() -> view.spaceTime == left - 1));
		// onPause suspends the game and clears isChecktime as well.
		controller.pause();
		assertTrue(PakingView.isSuspend);
		assertFalse(PakingView.isChecktime);
		// The game thread ends with the surface and a new one starts with the next.
		Thread game = view.pt;
		HostSurfaceView surface = Shadow.extract(view);
		// Without a surface, the game thread must end within the 2 s join.
		surface.destroySurface();
		game.join(2000);
		assertFalse(game.isAlive());
		// A new surface starts a new thread in pt.
		surface.createSurface();
		assertTrue(view.pt.isAlive());
		controller.resume();
	}

	@Test
	public void slidersSetTheVolumesAndBackSavesThemForTheNextStart() {
		toMenu();
		tap(98, 125);
		assertTrue(until(() -> PakingView.changeView == 5));
		// Presses the music slider's knob, then drags it left.
		touch(MotionEvent.ACTION_DOWN, 481, 165);
		touch(MotionEvent.ACTION_MOVE, 418, 184); // a quarter along the 240 px bar
		touch(MotionEvent.ACTION_UP, 418, 184);
		assertEquals(25, PakingView.volumnBack);
		// bgVolumn is on the system scale, with integer division: a maximum of 15 would give 15 *
		// 25 / 100 = 3.
		int max = act.getSystemService(android.media.AudioManager.class)
				.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC);
		assertEquals(max * 25 / 100, NdkInteropClass.bgVolumn, 0f);
		touch(MotionEvent.ACTION_DOWN, 481, 255);
		touch(MotionEvent.ACTION_MOVE, 388, 274);
		touch(MotionEvent.ACTION_UP, 388, 274);
		assertEquals(12, PakingView.volumnSound);
		// Back on the settings screen stores the volumes and space1 in the activity's preferences.
		act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		SharedPreferences prefs = act.getPreferences(0);
		assertEquals(25, prefs.getInt("vol", -1));
		assertEquals(12, prefs.getInt("volumnsound", -1));
		assertEquals(-58f, prefs.getFloat("thisspace1", 0), 0f);
		// Overwrites the statics, so that the values read after create can only come from the
		// preferences.
		PakingView.volumnBack = PakingView.volumnSound = 50;
		MainAct.space1 = 0;
		MainAct next = Robolectric.buildActivity(MainAct.class).create().get();
		assertEquals(25, PakingView.volumnBack);
		assertEquals(12, PakingView.volumnSound);
		assertEquals(-58f, MainAct.space1, 0f);
		// Let its logo timer run here rather than in the next test.
		assertTrue(until(() -> next.findViewById(R.id.parkingview) != null));
	}

	@Test
	public void backOpensTheExitDialogStayClosesItExitFinishes() {
		toMenu();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// On the menu, back opens the exit dialog; 320,260 stays and 500,260 exits.
		act.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(PakingView.isstopgame);
		touch(MotionEvent.ACTION_DOWN, 320, 260);
		assertFalse(PakingView.isstopgame);
		assertFalse(act.isFinishing());
		act.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		touch(MotionEvent.ACTION_DOWN, 500, 260);
		assertTrue(act.isFinishing());
	}

	@Test
	public void theGameThreadHidesAndShowsTheBannerInTurn() {
		assertNotNull(act.adView);
		assertEquals(1, act.adstate);
		assertEquals(View.VISIBLE, act.adView.getVisibility());
		// Setting adtime to 620 lets the game thread hide the banner; setting it again shows the
		// banner.
		act.adtime = 620;
		assertTrue(until(() -> act.adView.getVisibility() == View.GONE));
		act.adtime = 620;
		assertTrue(until(() -> act.adView.getVisibility() == View.VISIBLE));
	}
}
