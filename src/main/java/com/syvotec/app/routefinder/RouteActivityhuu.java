/*
 * Shows a map centred on the device's first location fix and hands a typed destination to an
 * external app. onCreate builds a Places client that feeds destination suggestions and asks for
 * the map. When location permission allows, onMapReady replaces apiClient with a location client;
 * its onConnected requests updates, and the first onLocationChanged places a marker, moves the
 * camera and stops the updates. The find button runs findRoute, which takes the origin from the
 * camera centre, may fill originField by reverse geocoding, and launches an ACTION_VIEW intent
 * carrying the destination text.
 */
package com.syvotec.app.routefinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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

public class RouteActivityhuu extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback {

    /**
     * Built on the Places client from onCreate, and it keeps that client even after apiClient is
     * reassigned.
     */
    private PlaceAutocompleteAdapterhuu placeAdapter;
    double originLongitude;
    /**
     * Holds the Places client from onCreate until buildGoogleApiClient overwrites it with the
     * location client; onLocationChanged and onDestroy act on whichever one is current.
     */
    private GoogleApiClient apiClient;
    double currentLatitude;
    double currentLongitude;
    double originLatitude;
    private Location currentLocation;
    private LocationRequest locationRequest;

    ImageView swipeButton;
    String destinationAddress;
    String originLatLng;
    /**
     * Null until onMapReady runs; findRoute checks for this, and the location client that triggers
     * onLocationChanged is only built after this is set.
     */
    private GoogleMap mapHandle;
    private EditText originField;
    private AutoCompleteTextView destinationField;
    private ImageView findPathButton;

    private List<Marker> markers = new ArrayList<Marker>();
    private Marker currentMarker;
    private ResultCallback<PlaceBuffer> placeCallback = new PlaceResultCallback();
    private List<Marker> selectedMarkers = new ArrayList<Marker>();
    private List<Object> pendingResults = new ArrayList<Object>();

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route2);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        getSupportActionBar().hide();
        findPathButton = (ImageView) findViewById(R.id.btnFindPath);
        swipeButton= (ImageView) findViewById(R.id.swipe);
        originField = (EditText) findViewById(R.id.etOrigin);
        destinationField = (AutoCompleteTextView) findViewById(R.id.etDestination);
        // enableAutoManage ties this client to the activity's lifecycle and sends its connection
        // failures to onConnectionFailed.
        apiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, 0, this).addApi(Places.GEO_DATA_API).build();
        placeAdapter = new PlaceAutocompleteAdapterhuu(this, R.layout.places_search_items, apiClient, null, null);
        apiClient.connect();
        destinationField.setAdapter(placeAdapter);
        findPathButton.setOnClickListener(new FindRouteClickListener());
        swipeButton.setOnClickListener(new SwapClickListener());

    }

    class PlaceResultCallback implements ResultCallback<PlaceBuffer> {
        @Override
        public void onResult(PlaceBuffer places) {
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

    class FindRouteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            findRoute();
        }
    }

    class SwapClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The origin text is saved first because the next line overwrites originField; origin
            // "A" and destination "B" become "B" and "A".
            String originText = originField.getText().toString();
            originField.setText(destinationField.getText().toString());
            destinationField.setText(originText);

        }
    }


    @SuppressLint("WrongConstant")
    private void findRoute() {
        // The origin coordinates come from mapHandle each time, so text typed into originField
        // never feeds them, and the tap does nothing until onMapReady has delivered the map.
        if (mapHandle == null) {
            return;
        }
        originLatitude = mapHandle.getCameraPosition().target.latitude;
        originLongitude = mapHandle.getCameraPosition().target.longitude;
        final LatLng loc = new LatLng(originLatitude, originLongitude);
        originLatLng = loc.toString();
        try {
            Geocoder geocoder;
            List<Address> addresses;
            // The Geocoder uses the default locale, and getFromLocation can throw, for example
            // without network; the catch then leaves originField as it was and the method carries
            // on.
            geocoder = new Geocoder(getBaseContext(), Locale.getDefault());

            addresses = geocoder.getFromLocation(mapHandle.getCameraPosition().target.latitude, mapHandle.getCameraPosition().target.longitude, 1); // at most one result

            // originField changes only when at least one address comes back; an empty list leaves
            // it unchanged.
            if(addresses.size()>0){
                String address=addresses.get(0).getThoroughfare();
                String city = addresses.get(0).getLocality();
                originField.setText(address+" "+city);
                originField.setText("My Location");
            }
        } catch (Exception e) {

        }
        // An empty destination shows a toast and returns before any intent is built.
        destinationAddress = destinationField.getText().toString();
        if (originLatLng.isEmpty()) {
            Toast.makeText(this, "Please enter origin address!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (destinationAddress.isEmpty()) {
            Toast.makeText(this, "Please enter destination address!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The destination text is appended to the URI, and setPackage limits the intent to one
        // app; if no activity there handles it, startActivity throws ActivityNotFoundException.
        Uri gmmIntentUri = Uri.parse("google.gpslocation:q="+destinationAddress);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.routevoicehumapp");
        startActivity(mapIntent);
    }

    @SuppressLint("WrongConstant")
    public void hideKeyboard() {
        // Uses the focused view's window token; with nothing focused the call is skipped.
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapHandle = googleMap;
        // Below API 23, permission is granted at install, so no runtime check is made, and only
        // this branch hides the my-location button. From 23 on, without ACCESS_FINE_LOCATION
        // neither the location client nor the my-location layer is set up, so no fix and no marker
        // ever appear.
        if (Build.VERSION.SDK_INT < 23) {
            buildGoogleApiClient();
            mapHandle.setMyLocationEnabled(true);
            mapHandle.getUiSettings().setMyLocationButtonEnabled(false);
        }
        else {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                mapHandle.setMyLocationEnabled(true);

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
        // The old marker's remove() is called before currentMarker is replaced, so only the newest
        // marker stays referenced.
        if (currentMarker != null) currentMarker.remove();
        Log.d("lat = ", "" + location.getLatitude());
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Location");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker));
        currentMarker = mapHandle.addMarker(markerOptions);
        // moveCamera takes effect at once. The view jumps to zoom 10 at the fix, zoomIn raises it
        // to 11, and zoomTo(10.0f) animates it back to 10 over 2000 ms.
        mapHandle.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0f));
        mapHandle.moveCamera(CameraUpdateFactory.zoomIn());
        mapHandle.animateCamera(CameraUpdateFactory.zoomTo(10.0f), 2000, null);
        // The last call below moves the camera straight to this position: the fix at zoom 10,
        // bearing 150, tilt 70.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(10.0f)
                .bearing(150.0f)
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
