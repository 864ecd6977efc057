/*
 * Configures process-wide services: onCreate runs once when the process starts, before any
 * activity, and initializes OpenFeint with a settings object built from the game name, product
 * key, secret and app id, plus a delegate that overrides nothing. The static constants are
 * package-visible so other classes can read them.
 */
package com.fentera.parking;

import android.app.Application;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;

public class Applicate extends Application{
	static final String ProductKey = "YOUR_PRODUCT_KEY";
	static final String FactoryType = "YOUR_FACTORY_TYPE"; 
	static final String GameID = "y"; 
	static final String AppName = "ParkingMania";
	/**
	 * Parallel to AchievementName: both hold seven entries, and an ID and its display text share
	 * the same index.
	 */
	static final String AchievementID[] = {"77","78","79","80","81","82","83"};
	static final String AchievementName[] = {"\u505c\u8f66\u65b0\u624b\uff0c\u83b7\u5f975\u8363\u8a89",
			"\u505c\u8f66\u719f\u624b\uff0c\u83b7\u5f9710\u8363\u8a89",
			"\u505c\u8f66\u8001\u624b\uff0c\u83b7\u5f9715\u8363\u8a89",
			"\u521d\u7ea7\u505c\u8f66\u738b\uff0c\u83b7\u5f9720\u8363\u8a89",
			"\u4e2d\u7ea7\u505c\u8f66\u738b\uff0c\u83b7\u5f9740\u8363\u8a89",
			"\u9ad8\u7ea7\u505c\u8f66\u738b\uff0c\u83b7\u5f9750\u8363\u8a89",
			"\u7ec8\u6781\u505c\u8f66\u738b\uff0c\u83b7\u5f9760\u8363\u8a89"};
	@Override
	public void onCreate() {
		super.onCreate();
	
		OpenFeintSettings settings = new OpenFeintSettings("Parking Mania","YOUR_OPENFEINT_PRODUCT_KEY",
				"YOUR_OPENFEINT_PRODUCT_SECRET","YOUR_OPENFEINT_APP_ID");	
		OpenFeint.initialize(this, settings, new OpenFeintDelegate(){});		
	}
	


}
