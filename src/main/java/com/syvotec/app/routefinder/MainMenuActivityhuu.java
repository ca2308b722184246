/*
 * Main menu screen that sends button taps to other screens or to map and navigation intents,
 * optionally putting an interstitial ad in front. Each ad-gated handler stores a code in
 * pendingAction, then shows interstitialAd if it is loaded or opens its target directly. When that
 * ad closes, AdClosedListener reads pendingAction, opens the same target and loads the next ad. A
 * second interstitial, interstitialAdShower, is shown by itself after loading, behind a one-second
 * progress dialog. onCreate also loads a banner and a StartApp native ad, starts location tracking
 * and asks for fine location permission if it is missing.
 */
package com.syvotec.app.routefinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

import unnamed.AdDisplayListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.ProgressDialogHelper;

public class MainMenuActivityhuu extends AppCompatActivity {
	private InterstitialAd interstitialAd;
	/**
	 * Not tied to any button; ShowAdListener shows it once it has loaded.
	 */
	private InterstitialAd interstitialAdShower;

	/**
	 * Written by each click handler just before the ad is shown, and read in
	 * AdClosedListener.onAdClosed to choose the screen: 0 AllActivityhuu, 1 famousplacesshuu, 2
	 * NewRoute, 3 VoiceActivityhuu, 4 LocationActivityhuu, 5 NewStreetviewdialog.
	 */
	int pendingAction;

	/**
	 * Shared between ShowAdListener.onAdLoaded, which creates and shows it, and
	 * DismissProgressTask, which dismisses it.
	 */
	ProgressDialogHelper progressDialog;

	private LocationManagerClasshuu locationTracker;

	ImageView routeButton;
	ImageView streetViewButton;
	

	private ImageView freeAppImage = null;
	private NativeAdDetails nativeAdDetails = null;
	private TextView freeAppText = null;

	private AdEventListener adEventListener = new NativeAdListener();
	private StartAppNativeAd nativeAd = new StartAppNativeAd(this);
	Context context = this;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_menu);


		// Both interstitials are constructed even when ConstActivity.enabled is false, so the
		// click handlers' isLoaded calls always have an object to call; only the unit id, listener
		// and load depend on the flag.
		interstitialAdShower = new InterstitialAd(this);
		if (ConstActivity.enabled)
		{
			interstitialAdShower.setAdUnitId(getString(R.string.admob_inter_id));

			AdRequest request = new AdRequest.Builder().build();
			interstitialAdShower.loadAd(request);

			interstitialAdShower.setAdListener(new ShowAdListener());
		}

		interstitialAd = new InterstitialAd(this);

		if(ConstActivity.enabled)
		{
			// Any exception from setting up or loading is swallowed, so onCreate still reaches the
			// banner, the buttons and location setup.
			try
			{
				interstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter_id));
				interstitialAd.setAdListener(new AdClosedListener());

				loadInterstitialAd();
			}
			catch (Exception e) {
			}
		}

		// The banner loads whatever the value of ConstActivity.enabled.
		AdView admobAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		admobAdView.loadAd(adRequest);


		freeAppImage = (ImageView) findViewById(R.id.imgFreeApp);
		freeAppText = (TextView) findViewById(R.id.txtFreeApp);


		// Requests a single native ad with bitmap auto-download, so NativeAdListener.onReceiveAd
		// can read getImageBitmap directly.
		nativeAd.loadAd(new NativeAdPreferences()
										.setAdsNumber(1)
										.setAutoBitmapDownload(true)
										.setPrimaryImageSize(2)
						, adEventListener);



		routeButton = (ImageView) findViewById(R.id.show);
		streetViewButton = (ImageView) findViewById(R.id.imageView2);

		routeButton.setOnClickListener(new RouteClickListener());
		streetViewButton.setOnClickListener(new StreetViewClickListener());


		// Creates locationTracker here, because traffic() reads its coordinates later.
		setupLocation();

		ImageView voiceButton = (ImageView) findViewById(R.id.voice);
		voiceButton.setOnClickListener(new VoiceClickListener());


		// Asks only when fine location is not yet granted, with request code 4.
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			PermissionUtils.requestPermission(this, 4, android.Manifest.permission.ACCESS_FINE_LOCATION, true);
		}
	}

	private void loadInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Polls every 5000 ms and prompts the user to turn on location when it is disabled.
	 */
	private void setupLocation() {
		locationTracker = new LocationManagerClasshuu(this);
		locationTracker.setUpdateInterval(5 * 1000); //5s
		if (!locationTracker.isLocationEnabled())
		{
			LocationManagerClasshuu.promptEnableLocation(this);
		}
	}
	/**
	 * Sends the tracker's current coordinates with the query "traffic"; for example, latitude 12.5
	 * and longitude 77.1 give "geo:12.5,77.1?q=traffic".
	 */
	public void traffic(View view) {

		String currLatitude = String.valueOf(locationTracker.getLatitude());
		String currLongitude = String.valueOf(locationTracker.getLongitude());
		String label = "traffic";
		openGeoLocation(currLatitude, currLongitude,label);
	}

	
	
	/**
	 * Opens a google.navigation URI with an empty query.
	 */
	public void openNavigation() {
		Intent navigation = new Intent(android.content.Intent.ACTION_VIEW, Uri
				.parse("google.navigation:q="));
		startActivity(navigation);

	}

	
	public void route(View view) {
		Intent routeIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri
				.parse("http://maps.google.com/maps?&daddr=Choose destination"));
		startActivity(routeIntent);


	}


	public void currentLocation(View view)
	{
		openNavigation();
	}

	/**
	 * Codes 0 and 1 finish this activity after opening their screen, both here and in
	 * AdClosedListener; the other codes leave the menu on the back stack.
	 */
	public void nearPlaces(View view) {
		pendingAction = 0;

		if (interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{
			startActivity(new Intent(this, AllActivityhuu.class));
			finish();
		}
	}

	public void famousplaces(View view)
	{
		pendingAction = 1;

		if (interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{
			startActivity(new Intent(this, famousplacesshuu.class));
			finish();
		}
	}

	public void shareLoc(View view){
		pendingAction = 4;

		if (interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else {
			startActivity(new Intent(this, LocationActivityhuu.class));
		}
	}



	/**
	 * The label is appended to the URI without encoding.
	 */
	private void openGeoLocation(String currentLatitude, String currentLongitude, String label) {

		Intent i = new Intent(android.content.Intent.ACTION_VIEW);

		String loc = "geo:" + currentLatitude + "," + currentLongitude + "?q=" + label;

		i.setData(Uri.parse(loc));
		startActivity(i);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{

		// Only request code 1 is matched, and its branch does nothing whatever the result; other
		// codes fall through.
		switch (requestCode) {
			case 1: {

				if (grantResults.length > 0	&& grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
				}
				return;
			}

		}
	}



	/**
	 * When interstitialAdShower loads, shows a non-cancelable "Showing Ad" spinner, then after
	 * 1000 ms DismissProgressTask removes it and shows the ad.
	 */
	class ShowAdListener extends AdDisplayListener {

		@Override
		public void onAdLoaded()
		{
			progressDialog = ProgressDialogHelper.create(MainMenuActivityhuu.this)
														.setStyle(ProgressDialogHelper.Style.
																SPIN_INDETERMINATE)
														.setMessage("Showing Ad")
														.setCancelable(false);

			progressDialog.show();

			// A Handler created without arguments binds to the looper of the thread that calls
			// onAdLoaded.
			Handler handler = new Handler();
			handler.postDelayed(new DismissProgressTask(), 1000);
		}

		class DismissProgressTask implements Runnable {
			@Override
			public void run() {
				progressDialog.dismiss();
				interstitialAdShower.show();
			}
			}

		@Override
		public void onAdFailedToLoad(int errorCode) { }

		@Override
		public void onAdOpened() { }

		@Override
		public void onAdClosed() { }

		@Override
		public void onAdClicked() { }
	}


	/**
	 * pendingAction holds one value, so at most one branch runs; a value outside 0 to 5 opens
	 * nothing but still reloads the ad.
	 */
	class AdClosedListener extends AdDisplayListener {
		@SuppressLint("WrongConstant")
		@Override
		public void onAdClosed()
		{

			if(pendingAction == 0)
			{
				startActivity(new Intent(MainMenuActivityhuu.this, AllActivityhuu.class));
				finish();
			}

			if(pendingAction == 1)
			{
				startActivity(new Intent(MainMenuActivityhuu.this, famousplacesshuu.class));
				finish();
			}

			if(pendingAction == 2)
			{
				startActivity(new Intent(MainMenuActivityhuu.this, NewRoute.class));
			}

			if(pendingAction == 3)
			{
				startActivity(new Intent(MainMenuActivityhuu.this, VoiceActivityhuu.class));
			}

			if (pendingAction == 4){
				startActivity(new Intent(MainMenuActivityhuu.this, LocationActivityhuu.class));
			}

			if (pendingAction == 5){
				startActivity(new Intent(MainMenuActivityhuu.this, NewStreetviewdialog.class));
			}


			// Reloads so the next tap can show an ad again, because a shown interstitial is not
			// loaded anymore.
			loadInterstitialAd();
		}
	}


	class VoiceClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			pendingAction = 3;

			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				startActivity(new Intent(MainMenuActivityhuu.this, VoiceActivityhuu.class));

			}
		}
	}

	class StreetViewClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			pendingAction = 5;

			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				startActivity(new Intent(MainMenuActivityhuu.this, NewStreetviewdialog.class));

			}
		}
	}


	class RouteClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			pendingAction = 2;

			if (interstitialAd.isLoaded())
			{
				interstitialAd.show();
			} else
			{
				startActivity(new Intent(MainMenuActivityhuu.this,NewRoute.class));
			}
		}
	}


	/**
	 * Uses the first ad returned; if the list is empty and no earlier ad was kept, nothing is
	 * shown. The impression is sent before the views are filled, and the views are checked for
	 * null because the fields start out null.
	 */
	class NativeAdListener implements AdEventListener {
		@Override
		public void onReceiveAd(Ad ad) {

			ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();
			if (ads.size() > 0) {
				nativeAdDetails = ads.get(0);
			}

			if (nativeAdDetails != null) {
				nativeAdDetails.sendImpression(MainMenuActivityhuu.this);

				if (freeAppImage != null && freeAppText != null) {

					freeAppImage.setEnabled(true);
					freeAppText.setEnabled(true);

					freeAppImage.setImageBitmap(nativeAdDetails.getImageBitmap());
					freeAppText.setText(nativeAdDetails.getTitle());
				}
			}
		}

		@Override
		public void onFailedToReceiveAd(Ad ad) {
			if (freeAppText != null) {
				freeAppText.setText("Error while loading Native Ad");
			}
		}
	}
}
