/*
 * Keeps one car's state, with the same fields as the car in the international package: bitmap, x
 * and y, a factor, a parking name and hit points. Values go in and come out unchanged, and nothing
 * is validated.
 */
package com.fentera.parkingcn;

import android.graphics.Bitmap;

public class Car {
	private Bitmap bmp;
	private float x;
	private float y;
	private String parkingName;
	private double factor;
	/** Hit points, 100 at a stage's start; 0 or less ends the stage. */
	int durable = 100;
	/**
	 * Hit points are not passed in, so durable keeps its initial 100; the tests set it to 0 to
	 * reach the failure screen.
	 */
	public Car(Bitmap bmp, float x, float y, double factor, String parkingName) {
		this.bmp = bmp;
		this.x = x;
		this.y = y;
		this.factor = factor;
		this.parkingName=parkingName;
	}
	public Bitmap getBmp() {
		return bmp;
	}
	public float getX() {
		return x;
	}
	public void setX(float x) {
		this.x = x;
	}
	public float getY() {
		return y;
	}
	public void setY(float y) {
		this.y = y;
	}
	public String getParkingName() {
		return parkingName;
	}
	public void setParkingName(String parkingName) {
		this.parkingName = parkingName;
	}
	public void setBmp(Bitmap bmp) {
		this.bmp = bmp;
	}
	public double getFactor() {
		return factor;
	}
	public void setFactor(double factor) {
		this.factor = factor;
	}
	
}
