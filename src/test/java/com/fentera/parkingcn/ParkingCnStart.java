package com.fentera.parkingcn;

import static org.junit.Assert.assertTrue;

import com.fentera.parking.Host;
import com.fentera.parking.HostSurfaceView;
import com.fentera.parking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Starts the Chinese-market app as Android does, from its manifest, and runs it until the loading
 * screen gives way to the music prompt (changeView 7). Run it with the README's start command.
 */
@RunWith(CnRunner.class)
@Config(shadows = HostSurfaceView.class)
public class ParkingCnStart {
	@Test
	public void start() {
		Host.start(MainAct.class, R.id.parkingview);
		boolean reached = Host.waitFor(() -> PakingView.changeView == 7, 10000);
		System.out.println("The Chinese-market app reached screen " + PakingView.changeView
				+ (reached ? " (the music prompt)" : ""));
		assertTrue(reached);
	}
}
