/*
 * Decodes the language-independent game images, plus loading-screen and logo artwork, into
 * package-visible Bitmap fields when constructed. The constructor records width, height and
 * context, then calls init, which decodes each drawable from the context's resources and passes it
 * to Tool.resizeImage. Most images get the width and height pair, while the steering wheel, time
 * picture, pointer and nj images get height for both arguments.
 */
package com.fentera.parking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageData {
	/**
	 * Drive controls come in numbered pairs decoded from matching drawables, e.g. bmpUp1 from up1;
	 * bmpDown1 and bmpDown2 come from the back1 and back2 drawables.
	 */
	Bitmap logo,background,bmpRunCar1,bmpRunCar2,bmpRunCarStage2,bmpMyCar,bmpUp2,bmpUp1,bmpDown1,bmpDown2
	,bmpStop1,bmpStop2,bmpFxp1,bmpFxp2,
	bmpTimePic,bmpPointer,bmpNJ;
	Bitmap bmpSetButton,bmpSetGreen;
	Bitmap bmpsuspendbg;
	Bitmap bmpcn,bmpen;
	Bitmap bmpPon,bmpAbout,bmpEdit;
	Bitmap bmpProgressbar,bmpProgressbg;
	/**
	 * CN and EN variants of the loading and logo images; init assigns the CN fields.
	 */
	Bitmap bmpGameLoadingCN,bmpGameLoadingEN,bmpParkingLogoCN,bmpParkingLogoEN;
	Context context;
	int width,height;
	
	
	
	/**
	 * The three fields must be set before init, since init reads all of them.
	 */
	public ImageData(Context context,int width,int height){
		this.width=width;
		
		this.height=height;
		this.context=context;
		init();
		
	}
	
	
	/**
	 * Public, so it can be called again to decode fresh copies; each call replaces the references
	 * held in the fields.
	 */
	public void init(){
		logo = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.logo), width, height);
		background = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.menubg), width, height);
		bmpMyCar = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.car),width, height);	
		bmpRunCar1= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.runningcar1),width, height);
		bmpRunCarStage2= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.runningcarstage2),width, height);
		bmpRunCar2= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.runningcar2),width, height);
		bmpUp1= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.up1),width, height);
		bmpUp2= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.up2),width, height);
		bmpDown1= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.back1),width, height);
		bmpDown2= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.back2),width, height);
		bmpStop1= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.stop1),width, height);
		bmpStop2= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.stop2),width, height);
		// Height is passed as both dimensions for this and the next four images, so the width
		// argument Tool.resizeImage receives here is the screen height.
		bmpFxp1= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.steeringwheel1),height, height);
		bmpFxp2=  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.steeringwheel2),height, height);
		bmpTimePic = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.timepic),height, height);
		bmpPointer=Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.ppointer),height, height);
		bmpNJ=  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.nj),height, height);
		
		// Back to the width and height pair for the settings, suspend, language and dialog images
		// below.
		bmpSetButton = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.set_button),width, height);
		bmpSetGreen = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.green),width, height);
		bmpsuspendbg= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.suspend_gray_bg),width, height);

		bmpen = Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.selectlanguage_en),width, height);
		bmpPon=  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.pon),width, height);
		bmpAbout= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.about),width, height);
		bmpEdit= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.edittext),width, height);
		// Progress background and bar, followed by the loading and logo images stored in the CN
		// fields.
		bmpProgressbg= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.progress_bg),width, height);
		bmpProgressbar= Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.progress_bar),width, height);
		bmpGameLoadingCN=  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.gameloading_en),width, height);
		bmpParkingLogoCN=  Tool.resizeImage(BitmapFactory.decodeResource(context.getResources(),R.drawable.parking_logo_en),width, height);
	
	}

}
