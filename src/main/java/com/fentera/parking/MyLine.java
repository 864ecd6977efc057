package com.fentera.parking;

/**
 * A segment from (x1, y1) to (x2, y2) in screen pixels.
 */
public class MyLine {
	public float x1, y1, x2, y2;

	public MyLine(float x1, float y1, float x2, float y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	public float getX1() {
		return x1;
	}

	public float getY1() {
		return y1;
	}

	public float getX2() {
		return x2;
	}

	public float getY2() {
		return y2;
	}
}
