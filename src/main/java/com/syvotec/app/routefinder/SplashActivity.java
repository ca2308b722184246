/*
 * Shows a splash layout for 6000 ms, then shows an interstitial ad if one has loaded, or else
 * opens Start_Activity, and finishes either way. The ad is requested only when
 * ConstActivity.enabled is true. When the ad is closed, SplashAdListener opens Start_Activity and
 * requests another ad.
 */
package com.syvotec.app.routefinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import unnamed.AdDisplayListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;

public class SplashActivity extends Activity {

    private  static int splashDelayMillis = 6000;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        interstitialAd = new InterstitialAd(this);
        if(ConstActivity.enabled) {
            // Any exception while setting up the ad is ignored, so no ad loads and the timer opens
            // Start_Activity directly.
            try {
                interstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter_id));
                interstitialAd.setAdListener(new SplashAdListener());
                loadAd();
            }catch (Exception ignored){}
        }

        // The Handler is created on the main thread, so run() executes there after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(SplashActivity.this, Start_Activity.class);
                    startActivity(intent);

                }
                finish();
            }
        }, splashDelayMillis);
    }

    private void loadAd() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * The onAdClosed() callback opens Start_Activity and starts another ad load.
     */
    class SplashAdListener extends AdDisplayListener {
        @Override
        public void onAdClosed(){
            Intent intent = new Intent(SplashActivity.this, Start_Activity.class);
            startActivity(intent);
            loadAd();
        }
    }

}
