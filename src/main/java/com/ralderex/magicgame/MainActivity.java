/*
 * Runs the libGDX game inside an Android activity, starts the MobileCore ad SDK and builds two
 * popup dialogs that the game reaches through the DialogInterface methods. Each of those methods
 * posts a Runnable to a Handler made on the main thread rather than touching views itself, so it
 * can be called from the game's render thread. Clicks from both dialogs arrive at the one onClick,
 * which tells them apart by view id. Most branches there also open the offer wall, and several
 * open a store page.
 */
package com.ralderex.magicgame;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.telvaria.cheesargame.TelvariaGame;
import com.telvaria.cheesargame.DialogInterface;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.MobileCore.AD_UNITS;
import com.ironsource.mobilcore.MobileCore.LOG_TYPE;
import com.ironsource.mobilcore.OnReadyListener;

public class MainActivity extends AndroidApplication implements DialogInterface, View.OnClickListener {
	
	Bundle b;
	Dialog waitDialog, moreDlg;
	Button okButton, playAgain, no, rate;
	Button i1, i2, i3,i4 ;
	DisplayMetrics metrics;
	public static Boolean bool = false;
	Handler dialogHandler,adHandler;
	int screenWidth,width,height;
	int left;

	AndroidApplicationConfiguration cfg;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		b = savedInstanceState;
		cfg = new AndroidApplicationConfiguration();
		// With useGL20 false, the libGDX backend is asked for an OpenGL ES 1.x context.
		cfg.useGL20 = false;
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH",LOG_TYPE.DEBUG,AD_UNITS.ALL_UNITS);
		MobileCore.showOfferWall(this, null);
		// The activity itself, which implements DialogInterface, is passed to the game, and the
		// game calls back into the methods below.
		initialize(new TelvariaGame(this), cfg);
		// InitDialog must run first because it creates adHandler, which MoreDialog needs.
		// moreDialog then replaces dialogHandler; both handlers use the main looper.
		InitDialog();
		moreDialog();

	}

	private void InitDialog(){
		adHandler = new Handler();
		dialogHandler = new Handler();
		// The dialog layout must contain views with ids yes, no and rate; if one is missing,
		// findViewById returns null and setOnClickListener throws.
		waitDialog = new Dialog(this);
		waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Touching outside does not close the dialog; the back key still can, because
		// setCancelable is left unchanged.
		waitDialog.setCanceledOnTouchOutside(false);
		waitDialog.setContentView(R.layout.dialog);
		// ColorDrawable(0) is fully transparent, so only the layout's own drawing shows, without
		// the default dialog frame.
		waitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));		
		okButton = (Button) waitDialog.findViewById(R.id.yes);	
		no = (Button) waitDialog.findViewById(R.id.no);		
		rate = (Button) waitDialog.findViewById(R.id.rate);
		okButton.setOnClickListener(this);
		no.setOnClickListener(this);
		rate.setOnClickListener(this);
	}
	private void moreDialog(){
		dialogHandler = new Handler();
		moreDlg = new Dialog(this);
		moreDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);

		moreDlg.setCanceledOnTouchOutside(false);
		moreDlg.setContentView(R.layout.moredialog);


		moreDlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));		
		i1 = (Button) moreDlg.findViewById(R.id.i1);	
		i2 = (Button) moreDlg.findViewById(R.id.i2);
		i3 = (Button) moreDlg.findViewById(R.id.i3);
		i1.setOnClickListener(this);
		i2.setOnClickListener(this);
		i3.setOnClickListener(this);
	}
	@Override
	public void ShowDialog() {
		dialogHandler.post(showDialogRunnable);
	}

	@Override
	public void HideDialog() {
		dialogHandler.post(hideDialogRunnable);
	}
	Runnable showDialogRunnable = new Runnable(){
		@Override
		public void run() {
			// Because of the isShowing check, two ShowDialog posts in a row show the dialog once.
			if(waitDialog != null){  
				if(!waitDialog.isShowing())  
					waitDialog.show();  
			}  
		}		
	};

	Runnable hideDialogRunnable = new Runnable(){
		@Override
		public void run() {
			waitDialog.dismiss();
		}			
	};

	@Override
	public void HideBanner() {
		dialogHandler.post(hideBanner);

	}
	Runnable hideBanner=new Runnable(){

		@Override
		public void run() {	


		}
	};

	
	@Override
	public void onClick(View v) {
		// The checks are separate ifs, not else-ifs, but a view has a single id, so at most one
		// branch runs per click.
		if(v.getId() == R.id.yes){
			// This ends the whole process at once instead of finishing the activity, so later
			// lifecycle callbacks such as onPause do not run.
			android.os.Process.killProcess(android.os.Process.myPid());
		} 
		if(v.getId() == R.id.no){
			MobileCore.showOfferWall(this, null);
			waitDialog.dismiss();
		} 
		if(v.getId() == R.id.rate){
			MobileCore.showOfferWall(this, null);
			// startActivity throws ActivityNotFoundException if no installed app handles this view
			// intent.
			Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.ralderex.magicgame"));
			startActivity(i);

		}
		if(v.getId() == R.id.i1){
			MobileCore.showOfferWall(this, null);
			Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=make.makemeold3.changemyface"));
			startActivity(i);

		}
		if(v.getId() == R.id.i2){
			MobileCore.showOfferWall(this, null);
			Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=calldetails.callerinfo.realcaller"));
			startActivity(i);

		}
		if(v.getId() == R.id.i3){
			MobileCore.showOfferWall(this, null);
			Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=change.look.facechanger2"));
			startActivity(i);
		}
	    
		 
	}
	

	@Override
	public void MoreDialog() {
		// Posted to adHandler, not dialogHandler; both run on the main thread.
		adHandler.post(moreDialogRunnable);
	}
	Runnable moreDialogRunnable = new Runnable(){
		@Override
		public void run() {
			if(moreDlg != null){  
				// The offer wall opens only when the dialog newly appears, so MoreDialog calls
				// made while it is already open do nothing.
				if(!moreDlg.isShowing()) {
					moreDlg.show();   
					MobileCore.showOfferWall(MainActivity.this, null);
				}
			}  
		}		
	};
	Runnable offerWallRunnable  = new Runnable(){
		@Override
		public void run() {
			MobileCore.showOfferWall(MainActivity.this, null);
		}		
	};
	
	Runnable stickeezRunnable  = new Runnable(){
		@Override
		public void run() {
			// This only registers a listener. The ad is shown later, when the SDK reports the
			// STICKEEZ unit ready, and notifications for other units are ignored.
			MobileCore.setStickeezReadyListener(new OnReadyListener() {
			    
			    @Override 
			    public void onReady(AD_UNITS ad) {
			        if (ad == AD_UNITS.STICKEEZ) {
			            MobileCore.showStickee(MainActivity.this);    
			        }
			    }
			});
				
	
		}		
	};
	@Override
	public void Banner() {
		
		
	}

	@Override
	public void FullScreen() {
		// This shows the offer wall, the same call the dialog buttons make, through the
		// main-thread handler.
		dialogHandler.post(offerWallRunnable);
		
	}
	@Override
	public void onPause() {
		super.onPause();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
	}
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void ShowChartBoost() {
		
		
	}

	@Override
	public void showStickeezWhenReady() {
		// Registering the listener is also posted, so it happens on the main thread like the other
		// SDK calls.
		dialogHandler.post(stickeezRunnable);
		
	}




}
