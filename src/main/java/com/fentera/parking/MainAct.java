/*
 * Runs the game's activity: onCreate restores saved control and volume settings from private
 * preferences into static fields, initializes the native sound layer and shows the Logo splash. A
 * one-shot timer posts message 3 after two seconds, and the main-thread handler then calls toGame,
 * which swaps in the game layout, drops the splash bitmap and adds an ad banner. The handler maps
 * message numbers to UI actions, and the back key saves the settings under the same keys onCreate
 * reads.
 */
package com.fentera.parking;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.osa.ktouchpay.IMyService;

import java.util.Timer;
import java.util.TimerTask;

public class MainAct extends Activity implements AdListener {
	/**
	 * space1, space2, rightrectA and rightrectB persist across launches under the key strings
	 * below.
	 */
	public static float space1;
	public static float space2;
	public static MainAct instance;
	public static int rightrectB=0;
	public static int rightrectA=0;
	private static final String UNIT_ID = "YOUR_ADMOB_PUBLISHER_ID";
	private ActivityManager activityManager;
	public PakingView parkingView;
	/**
	 * Preference keys; onCreate and onKeyDown must use identical strings, and the sound volume
	 * uses the literal "volumnsound" in both.
	 */
	public String keyVolumnBack="vol";
	public String keyRightrectA="thisdrag";
	public String keySpace2="thisspace2";
	public String keySpace1="thisspace1";
	public String keyRightrectB="rightrectB";
	public EditText editText;
	public static String name;

	// Ad banner
	AdView adView;
	public int adtime = 0;
	public int adstate = 0;
	private IMyService myService = null;
	private String TAG = "TAG";
	/**
	 * Created on the main thread, so messages posted from the timer thread run their view changes
	 * there; messages 5 and 6 dereference adView and therefore need toGame to have run.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1)
				setEditText();
			if (msg.what == 3)
				toGame();
			if (msg.what == 4)
				toLogo();
			if (msg.what == 5) {
				adView.setVisibility(View.GONE);
			}
			if (msg.what == 6)
				adView.setVisibility(View.VISIBLE);
		}
	};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 activityManager = (ActivityManager)this.getSystemService(ACTIVITY_SERVICE);
		// Each getter falls back to the field's current value, so a first launch keeps the
		// defaults.
		SharedPreferences settings=getPreferences(MODE_PRIVATE);
		PakingView.volumnBack=settings.getInt(keyVolumnBack, PakingView.volumnBack);
		PakingView.volumnSound=settings.getInt("volumnsound", PakingView.volumnSound);
		rightrectA=settings.getInt(keyRightrectA, rightrectA);
		rightrectB=settings.getInt(keyRightrectB, rightrectB);
		space1=settings.getFloat(keySpace1, space1);
		space2=settings.getFloat(keySpace2, space2);
		
		NdkInteropClass.init(this);
		// Follows the preference load so that the restored background volume is the one applied.
		NdkInteropClass.setBackgroundVolumn(PakingView.volumnBack);
		toLogo();
		instance= this;

	}

	public void setEditText() {

		// Casts the layout params, so editText must sit in a RelativeLayout.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) editText.getLayoutParams();
		// Both values scale with Tool.scaleHeight: at 1.5 the top margin is 300 pixels and the
		// width is 345.
		lp.setMargins(0, (int) (200 * Tool.scaleHeight), 0, 0);
		lp.width = (int) (230 * Tool.scaleHeight);
		editText.setLayoutParams(lp);
		editText.setVisibility(View.VISIBLE);
	}

	public void toLogo() {
		setContentView(new Logo(this));
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				myHandler.sendEmptyMessage(3);
				// Cancels the timer after its single run so that its thread ends.
				timer.cancel();
			}
		}, 2000);
	}

	public void toGame() {
		setContentView(R.layout.game);
		// Clearing the static reference lets the splash bitmap be collected; System.gc only
		// requests a collection.
		Logo.logo = null;
		System.gc();
		// Add the ad banner to the game layout
				RelativeLayout mainView=this.findViewById(R.id.RelativeLayout);
				adView = new AdView(this, AdSize.BANNER, UNIT_ID);
				AdRequest re = new AdRequest();
				re.setTesting(false);
				adView.setAdListener(this);
				adView.loadAd(re);
				mainView.addView(adView, 
						new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void onDestroy() {
		super.onDestroy();
		NdkInteropClass.stopAllSound();
		// Ends the process, so static state starts fresh at the next launch.
		System.exit(0);
	}

	public void show() {
		DisplayMetrics di = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(di);

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// For changeView -1 or -2 the back key is ignored; otherwise the game is flagged as
			// stopped and the settings are committed.
			if (PakingView.changeView == -1 || PakingView.changeView == -2) {

			} else {
				PakingView.isstopgame = true;
				myHandler.sendEmptyMessage(2);
				SharedPreferences uiState = getPreferences(MODE_PRIVATE);
				SharedPreferences.Editor editor = uiState.edit();
				editor.putInt("volumnsound", PakingView.volumnSound);
				editor.putInt(keyVolumnBack, PakingView.volumnBack);
				editor.putInt(keyRightrectA, rightrectA);
				editor.putInt(keyRightrectB, rightrectB);
				editor.putFloat(keySpace2, space2);
				editor.putFloat(keySpace1, space1);
				editor.commit();
				
			}
			// Returns false without calling super, so the default back handling is skipped in both
			// branches.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {

		// The suspend flags are set only when changeView is 1; the music stops whatever the view.
		if (PakingView.changeView == 1 ) {
			PakingView.isSuspend = true;
			PakingView.changes = false;
			PakingView.isChecktime = false;

		}
		NdkInteropClass.stopBackgroundMusic();		
		
		super.onPause();

	}
	@Override
	public void onResume() {
		super.onResume();
		System.out.println("PakingView.changeView=" + PakingView.changeView);
		// Restarts the music that onPause stopped.
		NdkInteropClass.playBackgroundMusic();
	}

	@Override
	public void onDismissScreen(Ad arg0) {
	
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
		
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
		
	}

	@Override
	public void onReceiveAd(Ad arg0) {
		
		// Marks that at least one ad has loaded.
		adstate=1;
	}

}
