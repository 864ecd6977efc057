/*
 * A mutable point in pixels, with public fields that its getters return.
 */
package com.fentera.parking;

/**
 * A point in screen pixels.
 */
public class MyPoint {
	public float x;
	public float y;

	public MyPoint() {
	}

	public MyPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
