/*
 * Checks what starting the app leaves in the shared fixture: the Applicate application, the game
 * view inside the RelativeLayout root beside an invisible EditText, and a banner added last to
 * that root. The banner measures zero height until its ad is received on a posted callback. The
 * test therefore waits for 50 px (50 dp at this density) before reading changeView 7, the music
 * prompt, and the English language setting.
 */
package com.fentera.parkingcn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.fentera.parking.Host;
import com.fentera.parking.R;
import com.google.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends CnAppTest {
	@Test
	public void startShowsTheGameLayoutAndReachesTheMusicPrompt() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof Applicate);
		RelativeLayout root = act.findViewById(R.id.RelativeLayout);
		assertEquals(root, view.getParent());
		EditText editText = act.findViewById(R.id.editText);
		assertEquals(View.INVISIBLE, editText.getVisibility());
		View ad = root.getChildAt(root.getChildCount() - 1);
		assertTrue(ad instanceof AdView);
		// The banner shows as soon as the ad is received, long before the game first hides it.
		assertTrue(Host.waitFor(() -> ad.getHeight() == 50, 1000));
		assertEquals(7, PakingView.changeView);
		assertEquals(PakingView.LAN_EN, PakingView.lan);
	}
}
