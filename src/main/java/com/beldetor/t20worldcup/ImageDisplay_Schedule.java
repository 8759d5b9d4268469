/*
 * Pages through the schedule images on a full-screen layout, one drawable at a time. onCreate
 * wires the touch listener, starts loading an interstitial ad and a banner ad, and draws image 0.
 * Each touch runs onTouch, which moves the shared counter, may show the interstitial, and redraws
 * from imgs[counter].
 */
package com.beldetor.t20worldcup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("NewApi")
public class ImageDisplay_Schedule extends Activity implements View.OnTouchListener{
	
	/**
	 * Each of the 23 names must match a drawable in this package. The array order is the order the
	 * user pages in.
	 */
	public String [] imgs={"pg1","pg2","pg3","pg4","pg5","pg6","pg7","pg8","pg9","pg10","pg11","pg12","pg13","pg14","pg15","pg16","pg17","pg18","pg19","pg20","pg21","pg22","pg23"};
	public int resourceId;
	/**
	 * Index of the image on screen. onTouch keeps it between 0 and 22.
	 */
	public int counter;
	public int adCounter;
	RelativeLayout rLayout;
	ImageView imv;	
	private InterstitialAd interAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imagedisplay_schedule);
		// Needed before initialize(), which registers the touch listener on this layout.
		rLayout = findViewById(R.id.rLayout);
		counter=0;
		adCounter=0;
		initialize();
		
		interAd=new InterstitialAd(ImageDisplay_Schedule.this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest=new AdRequest.Builder().build();
		interAd.loadAd(adRequest);
		// Reloads after each close, because a shown interstitial cannot be shown again.
		interAd.setAdListener(new AdListener() {
			public void onAdClosed() 
			{
				loadAd();
			}	
		});
		
		String PACKAGE_NAME = getApplicationContext().getPackageName();
		// An unknown name yields id 0, and the getDrawable call below then throws
		// Resources.NotFoundException.
		resourceId=getResources().getIdentifier(PACKAGE_NAME+":drawable/" + imgs[counter],null,null);
		
		Drawable img;
        // The overload that takes a Theme needs API 21, so older versions fall back to the
        // single-argument call.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
	        img=getResources().getDrawable(resourceId,getApplicationContext().getTheme());
	    }
	    else{
	        img=getResources().getDrawable(resourceId);
	    }
        rLayout.setBackground(img);
		
		AdView mAdView = findViewById(R.id.adView);
		  AdRequest adRequestB = new AdRequest.Builder().build();
		  mAdView.loadAd(adRequestB);
		  
	}
	
	void loadAd()
	{
		AdRequest adRequest=new AdRequest.Builder().build();
		interAd.loadAd(adRequest);
	}
	
	public void initialize()
	{
		rLayout.setOnTouchListener(this);
	}
	
	/**
	 * The event action is not checked, so every delivered event can turn a page. A touch exactly
	 * at the midline changes nothing, though the image is still reloaded.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int halfScreenWidth = metrics.widthPixels/2;
        int resLimit=imgs.length;
        
        // a tap on the left half pages back, on the right half forward
        if(event.getX()<halfScreenWidth && counter>0)
        	counter--;
        // On the last page, index 22, a right tap makes counter 23, equal to resLimit, and the
        // clamp below returns it to 22.
        if(event.getX()>halfScreenWidth && counter<=resLimit-1)
        	counter++;
        if(counter<0)
        	counter=0;
        if(counter==resLimit)
        	counter--;
        
        // The interstitial is requested on every third page: 0, 3, 6, 9, 12, 15, 18 and 21.
        if(counter % 3 ==0)
        {
        	interAd.show();
        }
			
        String PACKAGE_NAME = getApplicationContext().getPackageName();
		resourceId=getResources().getIdentifier(PACKAGE_NAME+":drawable/" + imgs[counter],null,null);
		
		Drawable img;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
	        img=getResources().getDrawable(resourceId,getApplicationContext().getTheme());
	    }
	    else{
	        img=getResources().getDrawable(resourceId);
	    }
          rLayout.setBackground(img);
		// False leaves the event to the layout's own onTouchEvent.
		return false;
	}
	
	@Override
	public void onBackPressed()
	{
		finish();
		super.onBackPressed();
	}
}
