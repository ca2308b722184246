/*
 * Shows a Street View page in a WebView and lets the user pick a place to re-point it.
 * searchButton opens the place autocomplete screen with request code 12; onActivityResult reads
 * the chosen place, stores its coordinates in the static latitude and longitude, rebuilds mapUrl
 * around them and reloads the view. Separately, onCreate calls checkPermissions, which either
 * fetches the last known location straight away or requests location permissions with code 100.
 * onRequestPermissionsResult resumes the fetch once fine location is granted, and the fetched
 * Location lands in lastLocation through LocationSuccessListener.
 */
package com.syvotec.app.routefinder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.FusedLocationProviderClient;
import unnamed.GooglePlayServicesNotAvailableException;
import unnamed.GooglePlayServicesRepairableException;
import unnamed.LocationServices;
import unnamed.OnFailureListener;
import unnamed.OnSuccessListener;
import unnamed.Place;
import unnamed.PlaceAutocomplete;

public class StreetViewJSass extends AppCompatActivity {
    private static final String logTag = StreetViewJSass.class.getSimpleName();
    /**
     * Static, so a URL rebuilt in onActivityResult outlives this activity instance and is what the
     * next onCreate passes to loadUrl first.
     */
    private static String mapUrl = "https://www.google.com/routevoicehumapp/embed/v1/streetview?key=YOUR_API_KEY&location=33.739109,73.056587&heading=210&pitch=10&fov=35";
    /**
     * Assigned by StreetViewJSass_ViewBinding when ButterKnife.bind runs in onCreate; it is null
     * before that.
     */
    @SuppressLint("ResourceType")
    @BindView(2131296652) WebView wvStreetView;
    private FusedLocationProviderClient locationClient;
    private Location lastLocation;
    /**
     * Static and public, so the last picked place's coordinates stay readable without an instance
     * until another pick overwrites them.
     */
    public static double latitude,longitude;
    /**
     * Both permissions are requested together under code 100; the grant result for fine location
     * comes first in the result array because it is first here.
     */
    private String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};


    /**
     * The View parameter fits the signature Android uses for onClick handlers named in a layout.
     * Request code 12 must match the case in onActivityResult, or the pick result is dropped.
     */
    public void searchButton(View view) {
        try {
            Intent intent = new PlaceAutocomplete.IntentBuilder(1).build(StreetViewJSass.this);
            startActivityForResult(intent, 12);
        } catch (GooglePlayServicesRepairableException e) {
            // Place search is unavailable; nothing is shown.
        } catch (GooglePlayServicesNotAvailableException e) {
            // Place search is unavailable; nothing is shown.
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_street_view_js);

        Log.i(logTag, "onCreate");
        // Must follow setContentView: the binding looks the WebView up in the inflated layout and
        // throws if it is missing.
        ButterKnife.bind(this);
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        wvStreetView.getSettings().setJavaScriptEnabled(true);
        wvStreetView.setVerticalScrollBarEnabled(true);
        wvStreetView.loadUrl(mapUrl);
        // With a WebViewClient set, links followed in the page open inside this WebView instead of
        // being handed to a browser app.
        wvStreetView.setWebViewClient(new WebViewClient());
        // This load is issued after mapUrl, so the asset page is the one the view settles on at
        // start.
        wvStreetView.loadUrl("file:///android_asset/map.html");
        checkPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 12:
                if (resultCode == Activity.RESULT_OK) {
                    Place place = PlaceAutocomplete.getPlace(this, data);
                    Log.i("name", "Place: " + place.getName());
                    latitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;
                    // Only the location changes; heading 210, pitch 10 and fov 35 stay fixed. For
                    // a place at 40.5, -3.25 the query becomes
                    // location=40.5,-3.25&heading=210&pitch=10&fov=35, and since mapUrl is static
                    // this URL also carries into later instances.
                    mapUrl = "https://www.google.com/routevoicehumapp/embed/v1/streetview?key=YOUR_API_KEY&location=" +place.getLatLng().latitude+","+place.getLatLng().longitude +"&heading=210&pitch=10&fov=35";
                    wvStreetView.setWebViewClient(new WebViewClient());
                    wvStreetView.loadUrl("file:///android_asset/map.html");
                    // Loaded last, so the chosen place's page is the one shown.
                    wvStreetView.loadUrl(mapUrl);

                } else if (resultCode == 2) {
                    Log.i("error", PlaceAutocomplete.getStatus(this, data).getStatusMessage());
                }
                return;
        }
    }

    private void checkPermissions() {
        Log.i(logTag, "checkPermissions");
        // Either permission passes this check, but fetchLastLocation still requires fine
        // location, so coarse alone fetches nothing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchLastLocation();
        } else {
            // Code 100 must match the case in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, this.locationPermissions, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.i(logTag, "onRequestPermissionsResult");
        switch (requestCode) {
            case 100:
                // Only grantResults[0], the fine-location result, is read: fine denied with coarse
                // granted still ends in the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchLastLocation();
                    return;
                } else {
                    Toast.makeText(this, "Location permission not granted. App would not function properly.", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                return;
        }
    }

    @SuppressLint({"MissingPermission"})
    private void fetchLastLocation() {
        Log.i(logTag, "getLastKnownLocationFromClient");
        // Checked again here because this method is also reached from the permission result, not
        // only from checkPermissions.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.locationClient.getLastLocation().addOnSuccessListener(this, new LocationSuccessListener()).addOnFailureListener(this, new LocationFailureListener());
        }
    }

    class LocationSuccessListener implements OnSuccessListener<Location> {
        @Override
        public void onSuccess(Location location) {
            StreetViewJSass.this.lastLocation = location;
        }
    }

    class LocationFailureListener implements OnFailureListener {
        @Override
        public void onFailure(@NonNull Exception e) {
            Toast.makeText(StreetViewJSass.this, "Failed to get location from client.", Toast.LENGTH_SHORT).show();
        }
    }
}
