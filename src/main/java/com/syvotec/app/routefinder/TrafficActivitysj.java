/*
 * Shows a map with the traffic layer and the device location, and moves the camera to a typed
 * place. onCreate asks for fine location if it is not yet held (code 99), starts a Places client
 * for the autocomplete adapter and requests the map. Once the map is ready and permission is held,
 * buildGoogleApiClient swaps googleApiClient for a location client whose onConnected requests
 * updates. The first fix in onLocationChanged positions the camera and stops the updates. Pressing
 * the locate button runs geocodeSearch, which geocodes the search text, moves the camera there and
 * keeps a single searchMarker.
 */
package com.syvotec.app.routefinder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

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

public class TrafficActivitysj extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback
{

    private ResultCallback<PlaceBuffer> placeResultCallback = new PlaceResultCallback();
    private AutoCompleteTextView searchField;
    private GoogleApiClient googleApiClient;
    private GoogleMap map;
    private Marker pendingMarker;
    private Location lastLocation;
    private LocationRequest locationRequest;
    private PlaceAutocompleteAdapterhuu placesAdapter;
  // Locate button
  ImageView locateButton;
    /**
     * Overwritten by every location fix in onLocationChanged.
     */
    double latitude,longitude;
    int searchRadius = 10000;
    /**
     * The marker from the latest geocode search; geocodeSearch removes it before placing the next
     * one, so at most one search marker is on the map.
     */
    private Marker searchMarker;
    ImageView giftButton;
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_traffic);
      //Gift Button
      giftButton=(ImageView)findViewById(R.id.gift);
      giftButton.setOnClickListener(new GiftClickListener());
    getSupportActionBar().hide();
    // Runtime permission requests exist from API 23; on older releases location permission is
    // granted at install, so no request is made.
    if (Build.VERSION.SDK_INT >= 23)
      checkLocationPermission();
    SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
    // The map arrives asynchronously in onMapReady; map stays null until then.
    mapFragment.getMapAsync(this);
    // Getting Reference to SearchField
    searchField = (AutoCompleteTextView) findViewById(R.id.autocomplete);
    // Getting Reference to search button
    locateButton =(ImageView) findViewById(R.id.button1);
    // Connecting to Google APi client
      googleApiClient = new GoogleApiClient.Builder(this)
              .enableAutoManage(this, 0, this)
              .addApi(Places.GEO_DATA_API)
              .build();
   // Setting Custom Place Adapter
    placesAdapter = new PlaceAutocompleteAdapterhuu(this, R.layout.places_search_items, googleApiClient, null, null);
      // Reassigning googleApiClient later in buildGoogleApiClient does not change the client
      // object already passed to the adapter above.
      googleApiClient.connect();
    searchField.setAdapter(placesAdapter);
   // OnClickListener for the Button
    locateButton.setOnClickListener(new SearchClickListener());

  }

    @Override
    @SuppressLint({"MissingPermission"})
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 99 matches the requests made in checkLocationPermission; other codes are
            // ignored.
            case 99:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // googleApiClient is still the Places client from onCreate until the
                        // location client has connected and set locationRequest.
                        if (this.locationRequest == null) {
                            buildGoogleApiClient();
                        }
                        // The map may not be ready yet; onMapReady enables the layer then.
                        if (this.map != null) {
                            this.map.setMyLocationEnabled(true);
                        }
                    }
                    return;
                }
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
                return;
        }
    }
    @Override
    @SuppressLint({"MissingPermission"})
    public void onMapReady(GoogleMap googleMap) {
        // If fine location is not held yet, the map gets neither the location nor the traffic
        // layer here; a later grant turns on only the my-location layer, and moveCamera turns on
        // traffic after a search.
        this.map = googleMap;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // This build covers the case where permission is already held when the map arrives;
            // the grant path in onRequestPermissionsResult covers the case where it is granted
            // later.
            buildGoogleApiClient();
            this.map.setMyLocationEnabled(true);
            this.map.setTrafficEnabled(true);
        }

    }
    /**
     * Each call builds a new location-only client, replaces the field and connects it; connecting
     * leads to onConnected or onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        this.googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        this.googleApiClient.connect();
    }

    /**
     * Returns true only when fine location is already held; otherwise it requests it under code 99
     * and returns false, and the outcome arrives in onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        }
        return false;
    }

    @Override
    @SuppressLint({"RestrictedApi", "MissingPermission"})
    public void onConnected(@Nullable Bundle bundle) {
        // The 100L and 1000L values are milliseconds.
        this.locationRequest = new LocationRequest();
        this.locationRequest.setInterval(100L);
        this.locationRequest.setFastestInterval(1000L);
        this.locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Passing this as the LocationListener routes fixes to onLocationChanged; without the
            // permission no updates are requested.
            LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, this.locationRequest, this);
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
        if (this.locationRequest != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
        }
        this.googleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {

          latitude = location.getLatitude();
          longitude= location.getLongitude();
        lastLocation = location;
        if (this.pendingMarker != null) {
            this.pendingMarker.remove();
        }
        Log.d("lat = ",""+latitude);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The camera steps through zoom 16, one zoomIn to 17, a 2000 ms animation toward zoom 10
        // and a pan, and ends with the last moveCamera: target latLng, zoom 10, bearing 150, tilt
        // 70.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
        map.moveCamera(CameraUpdateFactory.zoomIn());
        map.animateCamera(CameraUpdateFactory.zoomTo(10.0f), 2000, null);
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(10.0f).bearing(150.0f).tilt(70.0f).build();
        this.map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        this.map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


        if (this.googleApiClient != null) {
            // Updates are removed after the first fix, so the camera is positioned once per
            // connection rather than following the device.
            LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
        }
    }
    /**
     * Same camera sequence as onLocationChanged but ending at zoom 18, bearing 110 and tilt 70;
     * traffic is turned on at the end, so a search shows traffic even when onMapReady skipped it.
     */
    private void moveCamera(double latTo,double lonTo,float dirTo) {
        LatLng latLng = new LatLng(latTo,lonTo);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
        map.moveCamera(CameraUpdateFactory.zoomIn());
        map.animateCamera(CameraUpdateFactory.zoomTo(10.0f), 2000, null);
        CameraUpdateFactory.newLatLngZoom(latLng, dirTo);
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(18.0f).bearing(110.0f).tilt(70.0f).build();
        this.map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        this.map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        this.map.setTrafficEnabled(true);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view, there is no window token and nothing is hidden.
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Handles taps on locateButton by running geocodeSearch.
     */
    class SearchClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            try
            {
                geocodeSearch();
            }
            catch (IOException e)
            {
                // A Geocoder I/O failure is logged and the user is told the place was not found.
                e.printStackTrace();
                Toast.makeText(TrafficActivitysj.this, "Location not found", Toast.LENGTH_SHORT).show();
            }
        }
    }
  class GiftClickListener implements View.OnClickListener
  {
      @Override
      public void onClick(View view)
      {

      }
  }
    /**
     * Reads the search text, hides the keyboard and asks Geocoder for at most one address. Empty
     * text shows a prompt and stops; an empty or null result list does nothing, with no toast.
     * When the query resolves, the camera moves to that address and its marker replaces the
     * previous one. An IOException from Geocoder goes up to SearchClickListener.
     */
    public void geocodeSearch() throws IOException {
      Geocoder geocoder = null;
      Address address = null;
      String query = searchField.getText().toString();
      // The keyboard is hidden before the empty check, so it closes even when nothing was typed.
      hideKeyboard();
      if (query == null || query.equals("")) {
          Toast.makeText(this, "Enter Location Here ", Toast.LENGTH_SHORT).show();
          return;
      }
      geocoder = new Geocoder(this);
      List<Address> addressList = geocoder.getFromLocationName(query, 1);
      if (addressList != null && addressList.size() > 0) {
          address = addressList.get(0);
          double addLat = address.getLatitude();
          double addLong = address.getLongitude();
          moveCamera(addLat, addLong, 15.0f);
          if (this.searchMarker != null) {
              this.searchMarker.remove();
          }
          addPlaceMarker(address, addLat, addLong);
      }
  }

  private void addPlaceMarker(Address address, double lat, double lng) {
      // The title is the address's locality, and the country name is added as snippet only when it
      // is non-empty.
      MarkerOptions options = new MarkerOptions().title(address.getLocality()).position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.defaultMarker(240.0f));
      String countryName = address.getCountryName();
      if (countryName != null && countryName.length() > 0) {
          options.snippet(countryName);
      }
      this.searchMarker = this.map.addMarker(options);
  }

    /**
     * On a successful status it takes the first place and hides the keyboard before returning;
     * only a failed status reaches places.release().
     */
    private class PlaceResultCallback implements ResultCallback<PlaceBuffer> {
        @Override
        public void onResult(PlaceBuffer places) {
            if (places.getStatus().isSuccess()) {
                Place place = places.get(0);
                TrafficActivitysj.this.hideKeyboard();
                LatLng latLng = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
                return;
            }
            places.release();
        }
    }
}
