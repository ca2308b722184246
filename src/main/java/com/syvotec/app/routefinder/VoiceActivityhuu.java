/*
 * Lets the user say a place name and, after a spoken yes, hands it to a navigation app. The speak
 * button starts speech recognition with code 100; onActivityResult shows the best match and starts
 * a second recognition with code 101, and only when that reply is yes does it launch a
 * google.navigation intent built from the shown text. One client serves both the Places
 * autocomplete in the search field and location updates, which onConnected requests every 2000 ms
 * into latitude and longitude when fine location is held. onCreate also loads a StartApp native
 * ad, shown through NativeAdListener, and a banner ad.
 */
package com.syvotec.app.routefinder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AdRequest;
import unnamed.ConnectionResult;
import unnamed.LocationListener;
import unnamed.LocationServices;
import unnamed.PlaceBuffer;
import unnamed.Places;
import unnamed.ResultCallback;

public class VoiceActivityhuu extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * A final field with a constant initializer is a compile-time constant, which lets it serve as
     * a case label in onActivityResult.
     */
    private final int speechRequestCode = 100;
    public ImageView speakButton;
    private TextView speechResultView;
    private GoogleApiClient googleApiClient;
   private PlaceAutocompleteAdapterhuu placesAdapter;
    private AutoCompleteTextView searchField;
    private double latitude,longitude;
    private LocationRequest locationRequest;
    /**
     * Taken from the starting intent's btn_speak extra and shown as the initial text before any
     * speech result.
     */
    String speakPrompt;
    private AdapterView.OnItemClickListener itemClickListener = new PlaceItemClickListener();
    private ResultCallback<PlaceBuffer> placeDetailsCallback = new PlaceDetailsCallback();
    private ImageView adImage = null;
    /**
     * The first native ad from adLoader once one is received; stays null until then.
     */
    private NativeAdDetails nativeAd = null;
    private TextView adTitle = null;
    private AdEventListener adListener = new NativeAdListener();
    private StartAppNativeAd adLoader = new StartAppNativeAd(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_voice);

        //Native Ad Code
        adImage = (ImageView) findViewById(R.id.imgFreeApp);
        adTitle = (TextView) findViewById(R.id.txtFreeApp);
        // Asks for one native ad with bitmaps downloaded automatically, so onReceiveAd can set the
        // image directly; results go to adListener.
        adLoader.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).setPrimaryImageSize(2), adListener);
        //Google Ads Code
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        speechResultView = (TextView) findViewById(R.id.txtSpeechInput);
        Intent intent = this.getIntent();
        speakPrompt = intent.getStringExtra("btn_speak");
        speechResultView.setText(speakPrompt);
        speakButton = (ImageView) findViewById(R.id.btnSpeak);
        // One client carries both Places and location APIs; enableAutoManage ties its connection
        // to this activity's lifecycle, and the connection callbacks lead to onConnected.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(LocationServices.API)
                .enableAutoManage(this, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        googleApiClient.connect();
        searchField = (AutoCompleteTextView) findViewById(R.id.googleplacesearch);
        // Setting Custom Place Adapter
        placesAdapter = new PlaceAutocompleteAdapterhuu(this, R.layout.google_places_search_items, this.googleApiClient, null, null);
        searchField.setAdapter(placesAdapter);
        // Picking a suggestion looks the place up by id in PlaceItemClickListener.
        searchField.setOnItemClickListener(itemClickListener);
        searchField.setOnTouchListener(new SearchTouchListener());
        speakButton.setOnClickListener(new SpeakClickListener());
    }

    /**
     * Free-form model in the device's default locale; the result returns to onActivityResult under
     * speechRequestCode.
     */
    public void startSpeechRecognition() {
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please Tell The Name of the Place");
        try {
            // speechRequestCode is the place-name step. Without a speech recogniser,
            // ActivityNotFoundException leads to a toast.
            startActivityForResult(speechIntent, speechRequestCode);
        } catch (ActivityNotFoundException speechExpt) {
            Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same recognizer set-up as startSpeechRecognition but under code 101, which onActivityResult
     * treats as the yes/no answer.
     */
    private void startVoiceConfirmation() {
        Intent confirmationIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        confirmationIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        confirmationIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        confirmationIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please Say Yes If Result is correct");
        try {
            startActivityForResult(confirmationIntent, 101);
        } catch (ActivityNotFoundException speechExpt) {
            Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String userSpeech;
        switch (requestCode) {
            case speechRequestCode:
                // A cancelled or empty result ends the flow without a message.
                if (resultCode == RESULT_OK && data != null) {
                    // EXTRA_RESULTS is ordered from most to least confident, so get(0) is the best
                    // guess; the text shown here is also what the navigation query uses later.
                    speechResultView.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
                    startVoiceConfirmation();
                    return;
                }
                return;
            case 101:
                // Navigation starts only once the user confirms the recognised place.
                if (resultCode == RESULT_OK && data != null) {
                    userSpeech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0).toString();
                    // compareToIgnoreCase returns 0 only for the same letters ignoring case: Yes
                    // and YES pass, while "yes please" or any other reply ends silently.
                    if (userSpeech.compareToIgnoreCase("yes") == 0) {
                        // The query is the displayed text as it stands; a heard Central Park gives
                        // google.navigation:q=Central Park.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + speechResultView.getText().toString())));
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    @SuppressLint({"MissingPermission", "RestrictedApi"})
    public void onConnected(Bundle bundle) {
        // Both values are 2000 milliseconds.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(2000L);
        locationRequest.setFastestInterval(2000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // this is the LocationListener, so each fix goes to onLocationChanged; without fine
            // location nothing is requested.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    class SearchTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Both branches return false, so touches are never consumed and the field behaves
            // normally.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                    return false;
                default:
                    return false;
            }
        }
    }

    class SpeakClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            startSpeechRecognition();
        }
    }
    private class PlaceItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // The adapter's item at the tapped position supplies the place id; the lookup result
            // arrives in placeDetailsCallback.
            String placeId = String.valueOf(placesAdapter.getPlace(position).placeId);
            Places.GeoDataApi.getPlaceById(googleApiClient, placeId).setResultCallback(placeDetailsCallback);
        }
    }
    private class PlaceDetailsCallback implements ResultCallback<PlaceBuffer> {
        @Override
        public void onResult(PlaceBuffer places) {
            // The buffer is released right after reading its first entry.
            places.get(0);
            places.release();
        }
    }

    private class NativeAdListener implements AdEventListener {
        @Override
        public void onReceiveAd(Ad ad) {
            // Takes the first received ad; with an empty list nativeAd keeps its earlier value,
            // null on the first load, and nothing is shown.
            ArrayList<NativeAdDetails> nativeAds = adLoader.getNativeAds();
            if (nativeAds.size() > 0) {
                nativeAd = nativeAds.get(0);
            }
            if (nativeAd != null) {
                // The impression is reported before the views are filled.
                nativeAd.sendImpression(VoiceActivityhuu.this);
                // The views are filled only when both were found in the layout.
                if (adImage != null && adTitle != null) {
                    adImage.setEnabled(true);
                    adTitle.setEnabled(true);
                    adImage.setImageBitmap(nativeAd.getImageBitmap());
                    adTitle.setText(nativeAd.getTitle());
                }
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // On failure the title view carries an error message instead of an ad title.
            if (adTitle != null) {
                adTitle.setText("Error while loading Native Ad");
            }
        }
    }
}
