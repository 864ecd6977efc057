/*
 * Checks the start that ParkingAppTest's setup runs: the initialization log, the layout around the
 * game view, the hidden text field and the banner, and that the game rests at the music prompt.
 */
package com.fentera.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends ParkingAppTest {
	@Test
	public void startShowsTheGameLayoutAndReachesTheMusicPrompt() {
		assertTrue(ShadowLog.getLogsForTag("OpenFeint").stream()
				.anyMatch(log -> log.msg.equals("initialize Parking Mania")));
		RelativeLayout root = act.findViewById(R.id.RelativeLayout);
		assertEquals(root, view.getParent());
		EditText editText = act.findViewById(R.id.editText);
		assertEquals(root, editText.getParent());
		assertEquals(View.INVISIBLE, editText.getVisibility());
		// The banner is the root layout's last child.
		View ad = root.getChildAt(root.getChildCount() - 1);
		assertTrue(ad instanceof AdView);
		// The banner shows as soon as the ad is received, long before the game first hides it.
		assertTrue(Host.waitFor(() -> ad.getHeight() == 50, 1000));
		// The game is still at the music prompt.
		assertEquals(7, PakingView.changeView);
	}
}
