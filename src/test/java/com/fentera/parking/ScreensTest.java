package com.fentera.parking;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** What a player reads on the game's frames, drawn for real. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest extends ParkingAppTest {
	@Test
	public void eachScreenShowsItsWordAndItsDigitsCanBeRead() {
		assertTrue(Host.wordShows(view, Color.rgb(51, 65, 92))); // the music prompt
		newGame();
		assertTrue(until(() -> Host.light(view, 7, 34, 39, 50) > 30)); // the clock
		assertTrue(until(() -> Host.light(view, 28, 100, 106, 120) > 30)); // the durability gauge
		place(486, 48, 90);
		assertTrue(Host.wordShows(view, Color.rgb(29, 92, 46))); // success
		assertTrue(until(() -> Host.light(view, 390, 107, 540, 127) > 30)); // the stage's 100
		view.popTextPng = true; // the name entry's box
		assertTrue(until(() -> Host.frame(view).getPixel(300, 200) == Color.rgb(238, 238, 238)));
		view.popTextPng = false;
		tap(596, 170);
		assertTrue(until(() -> PakingView.changeView == 1));
		view.mCar.durable = 0;
		assertTrue(Host.wordShows(view, Color.rgb(122, 31, 31))); // failure
	}
}
