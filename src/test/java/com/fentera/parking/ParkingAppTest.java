package com.fentera.parking;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/**
 * Starts the international app from its start for each test, at the music prompt, and stops the
 * game thread afterwards. The game keeps its state in statics, which one test JVM shares, so they
 * are set back to their initial values first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
public abstract class ParkingAppTest {
	/** The 854x480 display: design units are pixels, with no centring offset. */
	static final int W = 854, H = 480;
	ActivityController<MainAct> controller;
	MainAct act;
	PakingView view;

	@Before
	public void startApp() {
		PakingView.changeView = -2;
		PakingView.changes = true;
		PakingView.isChecktime = true;
		PakingView.isstopgame = false;
		PakingView.isSuspend = false;
		PakingView.volumnBack = 50;
		PakingView.volumnSound = 50;
		PakingView.b_gamewin = false;
		MainAct.space1 = MainAct.space2 = 0;
		MainAct.rightrectA = MainAct.rightrectB = 0;
		NdkInteropClass.players.clear();
		NdkInteropClass.bgPlayer = null;
		NdkInteropClass.bgVolumn = -1;
		controller = Host.start(MainAct.class, R.id.parkingview);
		act = controller.get();
		view = act.findViewById(R.id.parkingview);
		assertTrue(until(() -> PakingView.changeView == 7));
	}

	@After
	public void stopGame() throws InterruptedException {
		if (view != null && view.pt != null) {
			view.pt.setFlag(false);
			view.pt.join(2000);
		}
	}

	static boolean until(BooleanSupplier done) {
		return Host.waitFor(done, 10000);
	}

	void tap(float x, float y) {
		Host.tap(view, x, y);
	}

	void touch(int action, float x, float y) {
		Host.touch(view, action, x, y);
	}

	/** Answers the music prompt with Yes, which turns the effects on, and waits for the menu. */
	void toMenu() {
		tap(357, 212);
		assertTrue(until(() -> PakingView.changeView == 0));
	}

	/** New Game from the menu: stage 1. */
	void newGame() {
		toMenu();
		tap(52, 13);
		assertTrue(until(() -> PakingView.changeView == 1 && view.stageStaus == 1));
	}

	/** Puts the player's car at a place and heading, as driving would. */
	void place(float x, float y, float deg) {
		view.initDeg = deg;
		view.mCar.setX(x);
		view.mCar.setY(y);
	}

	/** Stops the game thread, so that a test can run the game's steps itself. */
	void pauseThread() throws InterruptedException {
		view.pt.setFlag(false);
		view.pt.join(2000);
	}
}
