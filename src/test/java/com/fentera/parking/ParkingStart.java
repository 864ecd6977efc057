package com.fentera.parking;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the international app as Android does, from its manifest, and runs it until the loading
 * screen gives way to the music prompt (changeView 7). Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
public class ParkingStart {
	@Test
	public void start() {
		Host.start(MainAct.class, R.id.parkingview);
		boolean reached = Host.waitFor(() -> PakingView.changeView == 7, 10000);
		System.out.println("The international app reached screen " + PakingView.changeView
				+ (reached ? " (the music prompt)" : ""));
		assertTrue(reached);
	}
}
