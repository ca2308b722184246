/*
 * Runs a map screen that centres on the device's first location fix at close zoom. Image buttons
 * switch the map type or toggle a panel, the arrow handlers flip between two layouts, and wow
 * opens RouteActivityhuu. onCreate loads the layout, makes both address fields non-focusable,
 * looks up the views and asks for the map. When location permission allows, onMapReady replaces
 * apiClient with a location client; its onConnected requests updates, and onLocationChanged stops
 * them after the first fix.
 */
package com.syvotec.app.routefinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import unnamed.BitmapDescriptorFactory;
import unnamed.CameraUpdateFactory;
import unnamed.ConnectionResult;
import unnamed.GoogleMap;
import unnamed.LocationListener;
import unnamed.LocationServices;
import unnamed.Marker;
import unnamed.MarkerOptions;
import unnamed.OnMapReadyCallback;
import unnamed.Place;
import unnamed.PlaceBuffer;
import unnamed.Places;
import unnamed.ResultCallback;

public class RouteActivitysj extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback {
    /**
     * One Animation instance is loaded in onCreate and attached to both arrow views, so they share
     * its timing state.
     */
    Animation zoomAnimation;
    /**
     * Holds the Places client from onCreate until buildGoogleApiClient overwrites it with the
     * location client; onDestroy disconnects whichever one is current.
     */
    private GoogleApiClient apiClient;

    double currentLatitude;
    private LocationRequest locationRequest;
    private Location currentLocation;
    /**
     * Null until onMapReady runs; onClick2 checks for this before setting the map type.
     */
    private GoogleMap mapHandle;


    /**
     * hellLayout is looked up on every onClick2 call, while the other three are set in onCreate.
     */
    RelativeLayout normalLayout, hellLayout, lastLayout, lastLayoutOne;
    ImageView arrowTwoView, arrowOneView;
    ImageView pinTwoView, pinThreeView,pinFourView, pinFiveView, pinSixView;
    /**
     * arrowOneIcon and arrowOneView are both found by R.id.arrow1, and arrowTwoIcon and
     * arrowTwoView by R.id.arrow2.
     */
    ImageView arrowOneIcon, arrowTwoIcon, swipeButton;

    /**
     * pinOneText and pinOneLabel are both found by R.id.pin1, so they refer to the same view.
     */
    TextView pinOneText, pinOneLabel;

    private EditText destinationField;
    private EditText originField;
    private PlaceAutocompleteAdapterhuu placeAdapter;
    double currentLongitude;
    private Marker currentMarker;
    public int debugCount = 0;


    private ResultCallback<PlaceBuffer> placeCallback = new PlaceResultCallback();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "looper" extra is only logged; getStringExtra gives null when the launching intent
        // has none.
        String value = getIntent().getStringExtra("looper");
        Log.d("Rou", "before :" + debugCount);
        Log.d("Routes: ", "the value is " + value);
setContentView(R.layout.activity_main);



        SupportMapFragment supportMapFragment =
                (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);
        getWindow();
        supportMapFragment.getMapAsync(this);
        getSupportActionBar().hide();
        pinOneText = (TextView) findViewById(R.id.pin1);
        swipeButton= (ImageView)findViewById(R.id.swipe);
        originField = (EditText) findViewById(R.id.etOrigin);
        // The original KeyListener is stored in the view's tag before it is cleared, so typing is
        // off but getTag() can restore it.
        originField.setTag(originField.getKeyListener());
        originField.setKeyListener(null);
              originField.setFocusable(false);
        destinationField = (EditText) findViewById(R.id.etDestination);
        destinationField.setFocusable(false);
        Drawable icon = getResources().getDrawable(R.drawable.routes);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to 75 by 75
        // pixels first; otherwise the bounds would be empty.
        icon.setBounds( 0, 0, 75, 75);
        pinOneText.setCompoundDrawables( null, icon, null, null);
        // enableAutoManage ties this Places client to the activity's lifecycle and sends its
        // connection failures to onConnectionFailed.
        apiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();
        placeAdapter = new PlaceAutocompleteAdapterhuu(this, R.layout.places_search_items, apiClient, null, null);
        apiClient.connect();
        pinOneLabel = findViewById(R.id.pin1);
        pinTwoView = findViewById(R.id.pin2);
        pinThreeView = findViewById(R.id.pin3);
        pinFourView = findViewById(R.id.pin4);
        pinFiveView = findViewById(R.id.pin5);
        pinSixView = findViewById(R.id.pin6);
        arrowOneIcon = findViewById(R.id.arrow1);
        arrowTwoIcon= findViewById(R.id.arrow2);
        normalLayout =findViewById(R.id.normal);
        lastLayout =findViewById(R.id.last);
        lastLayoutOne =findViewById(R.id.last1);
        arrowOneView = findViewById(R.id.arrow1);
        arrowTwoView = findViewById(R.id.arrow2);
        zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
        arrowOneView.setAnimation(zoomAnimation);
        arrowTwoView.setAnimation(zoomAnimation);

    }
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Shows lastLayoutOne in place of lastLayout, and Arrow2 does the reverse, so taps alternate
     * between them; INVISIBLE keeps the hidden layout's space in the parent.
     */
    @SuppressLint("WrongConstant")
    public void Arrow1(View v){
        lastLayout.setVisibility(View.INVISIBLE);
        lastLayoutOne.setVisibility(View.VISIBLE);
    }
    @SuppressLint("WrongConstant")
    public void Arrow2(View v){
        lastLayoutOne.setVisibility(View.INVISIBLE);
        lastLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens RouteActivityhuu with the platform fade transitions; finish() is not called, so this
     * screen stays on the back stack.
     */
    public void wow(View v) {
            Intent routeIntent = new Intent(this, RouteActivityhuu.class);
            startActivity(routeIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    class PlaceResultCallback implements ResultCallback<PlaceBuffer> {
        @Override
        public void onResult(PlaceBuffer places) {
            // As in RouteActivityhuu: a failed lookup releases the buffer and returns, and on
            // success only the first place is read after the keyboard is hidden.
            if (!places.getStatus().isSuccess()) {
                // Request did not complete successfully
                places.release();
                return;
            }
            // Get the Place object from the buffer.
            Place place = places.get(0);
            hideKeyboard();
            LatLng queriedLocation = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
        }
    }

    @SuppressLint("WrongConstant")
    public void onClick2(View v){
        hellLayout = (RelativeLayout) findViewById(R.id.hell);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hellLayout.getLayoutParams();

        // The map type buttons do nothing until onMapReady has delivered the map.
        if (mapHandle == null && v.getId() != R.id.imageView5) {
            return;
        }
        // map type codes: 1 normal, 2 satellite, 3 terrain, 4 hybrid
        switch (v.getId()) {
            case R.id.imageView1: {
                mapHandle.setMapType(1);
                Toast.makeText(this, "Normal View", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.imageView2: {
                mapHandle.setMapType(2);
                Toast.makeText(this, "Satellite View", Toast.LENGTH_SHORT).show();
                break;
            }
            // imageView3 selects code 4, hybrid, and imageView4 selects code 3, terrain, so the
            // button order differs from the code order.
            case R.id.imageView3: {
                mapHandle.setMapType(4);
                Toast.makeText(this, "Hybrid View", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.imageView4: {
                mapHandle.setMapType(3);
                Toast.makeText(this, "Terrain View", Toast.LENGTH_SHORT).show();
                break;
            }
            // Works without the map: VISIBLE turns to GONE, and GONE or INVISIBLE turn to VISIBLE.
            // As the last case it needs no break.
            case R.id.imageView5:{
                if(normalLayout.getVisibility() == View.VISIBLE){normalLayout.setVisibility(View.GONE); }
                else {
                    normalLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mapHandle is stored before buildGoogleApiClient can run, so the map exists by the time
        // onLocationChanged fires.
        mapHandle = googleMap;
        // Below API 23, no runtime check is made. On 23 and above, mapHandle.setTrafficEnabled(true) is also
        // called, which the branch for below 23 does not do.
        if (Build.VERSION.SDK_INT < 23) {
            buildGoogleApiClient();
            mapHandle.setMyLocationEnabled(true);
            // Only this branch hides the my-location button. Without ACCESS_FINE_LOCATION on API
            // 23 and above, no location client is built and no fix arrives.
            mapHandle.getUiSettings().setMyLocationButtonEnabled(false);
        }
        else {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                mapHandle.setMyLocationEnabled(true);
                mapHandle.setTrafficEnabled(true);

            }
        }
    }

    /**
     * Replaces the Places client in apiClient with a location client; onConnected runs once it
     * connects, and failures go to onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        apiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
         currentLatitude = location.getLatitude();
         currentLongitude = location.getLongitude();
        // The old marker's remove() is called before currentMarker is replaced.
        if (currentMarker != null) currentMarker.remove();
        Log.d("lat = ", "" + location.getLatitude());
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Location");

        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker));
        currentMarker = mapHandle.addMarker(markerOptions);
        // The zoom value here is 18.0f, versus 10.0f in RouteActivityhuu. The bearing set by
        // bearing() is 110.0f here instead of 150.0f.
        mapHandle.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f));
        // zoomIn raises the zoom by one, from 18 to 19, and zoomTo(18.0f) then animates it back to
        // 18 over 2000 ms.
        mapHandle.moveCamera(CameraUpdateFactory.zoomIn());
        mapHandle.animateCamera(CameraUpdateFactory.zoomTo(18.0f), 2000, null);
        // The last moveCamera below jumps straight to this position: the fix at zoom 18, bearing
        // 110, tilt 70.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(18.0f)
                .bearing(110.0f)
                .tilt(70.0f)
                .build();
        mapHandle.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        mapHandle.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        // Updates end after the first fix, so the marker and camera move once per connection.
        if (apiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
    }
    @SuppressLint({"RestrictedApi", "MissingPermission"})
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Asks for a fix every 1000 ms at balanced power priority, but only with
        // ACCESS_FINE_LOCATION granted. locationRequest is set even without it, so onDestroy still
        // calls removeLocationUpdates.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * The location client's updates and connection end with the screen. locationRequest is set
     * once that client has connected.
     */
    @Override
    protected void onDestroy() {
        if (locationRequest != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
        // At this point apiClient is the location client if onMapReady built one, otherwise the
        // Places client from onCreate.
        apiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
