/*
 * Shows the device's current latitude, longitude and street address and lets the user share the
 * coordinates. onCreate loads a banner ad and one native ad, then builds a GoogleApiClient and
 * starts connecting. onConnected asks for location updates every two seconds if fine-location
 * permission is already granted. Each update in onLocationChanged fills the three text views,
 * reverse-geocoding the first matching address. shareIt reads the coordinates back from those text
 * views, so it shares whatever the last update wrote, and onDestroy removes the updates and
 * disconnects.
 */
package com.syvotec.app.routefinder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AdRequest;
import unnamed.ConnectionResult;
import unnamed.LocationListener;
import unnamed.LocationServices;
import unnamed.Places;

public class LocationActivityhuu extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    GoogleApiClient apiClient;
    Location location;
    LocationRequest locationRequest;
    private double latitude;
    private double longitude;
    private String street;
    private String city;
    private ImageView freeAppImage = null;
    private NativeAdDetails nativeAd = null;
    private TextView freeAppText = null;
    private AdEventListener adListener = new AdEventHandler();
    /**
     * Created during field initialization, with the activity as context, before onCreate runs.
     */
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    TextView streetView;
    TextView latitudeView;
    TextView longitudeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);

        freeAppImage = findViewById(R.id.imgFreeApp);
        freeAppText = findViewById(R.id.txtFreeApp);
        // Asks for one ad with its image downloaded automatically, and adListener is told when
        // loading ends. The two views it fills are looked up just before, so they are set by the
        // time the result arrives.
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2), adListener);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        apiClient = new GoogleApiClient.Builder(this).addApi(Places.GEO_DATA_API)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // Connecting is asynchronous. The text views below are found in this same onCreate call,
        // before the main thread can deliver the connection callback that leads to
        // onLocationChanged.
        apiClient.connect();
        latitudeView = findViewById(R.id.Lati);
        longitudeView =  findViewById(R.id.Longi);
        streetView = findViewById(R.id.stret);
    }

    @SuppressLint({"RestrictedApi", "MissingPermission"})
    @Override
    public void onConnected(Bundle bundle) {
        locationRequest = new LocationRequest();
        // Interval and fastest interval are both 2000 ms, so updates come about every two seconds
        // and no faster.
        locationRequest.setInterval(2000L);
        locationRequest.setFastestInterval(2000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Updates are requested only if fine-location permission is already granted; otherwise the
        // screen shows no location.
        if(ContextCompat.checkSelfPermission(this,android.Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient,locationRequest,this);}
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * The updates and the connection end with the screen. locationRequest is set once the client
     * has connected.
     */
    @Override
    protected void onDestroy() {
        if (locationRequest != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
        apiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    // receives location updates
    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // Concatenating with an empty string uses Double's default text form, so a latitude of
        // 12.5 shows as 12.5.
        latitudeView.setText(""+latitude);
        longitudeView.setText("" +longitude);
        try {
            Geocoder geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
            // getFromLocation with maxResults 1 is a blocking call on the main thread and throws
            // IOException when the geocoder service is unavailable. The catch below swallows that
            // and any other exception, leaving the address text unchanged.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses.size() > 0) {
                street = addresses.get(0).getThoroughfare();
                city = addresses.get(0).getLocality();
                // Street and city are joined with a space, and a missing part appears as the
                // text null.
                streetView.setText(street + " " + city);
            }
        }catch (Exception e){

        }

    }
    public void shareIt(View view) {
        try {
            //sharing implementation here
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            // The link is built from the text views' current contents, so before the first update
            // it carries whatever text the layout gave them.
            intent.putExtra(Intent.EXTRA_TEXT, "\n" + "My Location :" +
                    "\n\nhttp://routevoicehumapp.google.com/routevoicehumapp?saddr=" + latitudeView.getText().toString() + "," + longitudeView.getText().toString());
            // createChooser lets the user pick a sharing app each time, and any failure to start
            // it is swallowed.
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
        }
    }
    class AdEventHandler implements AdEventListener {
        @Override
        public void onReceiveAd(Ad ad) {
            // Only the first native ad is used, matching the request for one ad.
            ArrayList<NativeAdDetails> nativeAds = startAppNativeAd.getNativeAds(); // get NativeAds list
            if (nativeAds.size() > 0) {
                nativeAd = nativeAds.get(0);
            }
            // If the list is empty, nativeAd keeps its previous value, null on the first load, and
            // nothing is shown.
            if (nativeAd != null) {
                // The impression is reported before the views are checked, so it is sent even when
                // they are null.
                nativeAd.sendImpression(LocationActivityhuu.this);
                if (freeAppImage != null && freeAppText != null) {
                    freeAppImage.setEnabled(true);
                    freeAppText.setEnabled(true);
                    freeAppImage.setImageBitmap(nativeAd.getImageBitmap());
                    freeAppText.setText(nativeAd.getTitle());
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
