/*
 * Starts the OpenFeint session once per process and holds static game identifiers for the package.
 */
package com.fentera.parkingcn;

import android.app.Application;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;

public class Applicate extends Application 
{
	static final String ProductKey="YOUR_PRODUCT_KEY";
	static final String GameID="YOUR_GAME_ID";
	static final String FactoryType="YOUR_FACTORY_TYPE";
	static final String AppName="ParkingMania";
	/**
	 * Parallel to AchievementName: entry i of one array pairs with entry i of the other, seven of
	 * each.
	 */
	static final String AchievementID[]=new String[]{"77","78","79","80","81","82","83"};
	static final String AchievementName[]=new String[]{"停车新手，获得5荣誉","停车熟手，获得10荣誉","停车老手，获得15荣誉","初级停车王，获得20荣誉","中级停车王，获得40荣誉","高级停车王，获得50荣誉","终极停车王，获得60荣誉"};
	@Override
	public void onCreate() 
	{
		super.onCreate();
		
		OpenFeintSettings settings = new OpenFeintSettings(
				"Parking Mania", "YOUR_OPENFEINT_PRODUCT_KEY",
				"YOUR_OPENFEINT_PRODUCT_SECRET", "YOUR_OPENFEINT_APP_ID");
		// The delegate overrides nothing, so no OpenFeint callbacks are acted on here.
		OpenFeint.initialize(this, settings, new OpenFeintDelegate() {});
	}
}
