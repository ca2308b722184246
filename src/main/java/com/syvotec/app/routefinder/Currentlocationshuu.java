/*
 * Map screen that marks the user's current position and moves to places typed into a search field.
 * In onCreate, apiClient is a Places client feeding the autocomplete adapter. Once the map is
 * ready and fine location is granted, buildApiClient replaces that reference with a
 * location-services client, whose onConnected sets locationRequest and requests updates. The first
 * fix in onLocationChanged draws the marker, sets the camera and removes the updates. A search
 * geocodes the typed text and drops a separate blue marker, and onDestroy disconnects whichever
 * client apiClient holds.
 */
package com.syvotec.app.routefinder;

import android.Manifest;
import android.annotation.SuppressLint;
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

public class Currentlocationshuu extends AppCompatActivity implements
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
		LocationListener, OnMapReadyCallback {

	private GoogleMap map;
	private GoogleApiClient apiClient;
	private LocationRequest locationRequest;
	ImageView hotButton;
	double latitude;
	double longitude;
	private AutoCompleteTextView searchField;
	private PlaceAutocompleteAdapterhuu placeAdapter;
	ImageView searchButton;
	private Marker searchMarker;
	private Marker currentMarker;

	private Location currentLocation;
	int updateInterval = 10000;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_currentlocation);

		hotButton = (ImageView) findViewById(R.id.hot);
		hotButton.setOnClickListener(new EmptyClickListener());

		getSupportActionBar().hide();

		// Location permission has to be requested at runtime from Android 6.0 on
		if (Build.VERSION.SDK_INT >= 23) {
			checkLocationPermission();
		}

		SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		// onMapReady is called asynchronously once the map has loaded, so map stays null until
		// then.
		fragment.getMapAsync(this);

		searchField = (AutoCompleteTextView)findViewById(R.id.autocomplete);
		searchButton = (ImageView)findViewById(R.id.button1);

		// enableAutoManage ties this client to the activity's lifecycle under client id 0, and
		// this activity receives its connection failures.
		apiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, 0, this)
				.addApi(Places.GEO_DATA_API).build();
		placeAdapter = new PlaceAutocompleteAdapterhuu(this, R.layout.places_search_items,
				apiClient, null, null);
		apiClient.connect();
		searchField.setAdapter(placeAdapter);
		searchButton.setOnClickListener(new SearchClickListener());

	}

	class EmptyClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

		}
	}


	@SuppressLint("MissingPermission")
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			// 99 is the request code used by checkLocationPermission.
			case 99: {
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					// The map may not be ready yet when the grant arrives; in that case onMapReady
					// does the setup itself.
					if (ContextCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
							.PERMISSION_GRANTED && map != null) {
						// apiClient is still the Places client until the location client has
						// connected and set locationRequest.
						if (locationRequest == null) {
							buildApiClient();
						}
						map.setMyLocationEnabled(true);
					}

				} else {
					Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
				}
				return;
			}
		}
	}

	@SuppressLint("MissingPermission")
	@Override
	public void onMapReady(GoogleMap googleMap) {

		map = googleMap;
		// Without the permission nothing is set up here; the grant callback does it once the user
		// agrees.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED) {

			buildApiClient();
			map.setMyLocationEnabled(true);
		}

	}
	protected synchronized void buildApiClient() {

		// Replaces the apiClient reference, so later removeLocationUpdates and disconnect calls go
		// to this client; onConnected is called once connect succeeds.
		apiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
		apiClient.connect();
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
		apiClient.disconnect();
		super.onDestroy();
	}

	public boolean checkLocationPermission() {
		// Returns true only when already granted; otherwise both branches send the same request
		// with code 99, and the answer arrives later in onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED) {
			return true;
		} else {
			// Asking user if explanation is needed
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);

			} else {

				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
			}
			return false;
		}
	}

	@SuppressLint({"RestrictedApi", "MissingPermission"})
	@Override
	public void onConnected(@Nullable Bundle bundle) {

		// A non-null locationRequest marks that the location client has connected, which onDestroy
		// and onRequestPermissionsResult test.
		locationRequest = new LocationRequest();
		locationRequest.setInterval(100L);
		locationRequest.setFastestInterval(1000L);
		locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION) ==
				PackageManager.PERMISSION_GRANTED) {
			LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);

		}
	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {


	}

	@Override
	public void onLocationChanged(Location location) {

		latitude = location.getLatitude();
		longitude = location.getLongitude();
		currentLocation = location;
		// Removing the old marker first keeps at most one Current Location marker.
		if (currentMarker != null) {
			currentMarker.remove();
		}
		Log.d("lat = ", "" + latitude);

		LatLng latLng = new LatLng(location.getLatitude(),
				location.getLongitude());

		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.title("Current Location");
		markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker));
		markerOptions.position(latLng);

		map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
		map.moveCamera(CameraUpdateFactory.zoomIn());

		// The view finally shown is cameraPosition: zoom 10, bearing 150° clockwise from north,
		// tilt 70°.
		map.animateCamera(CameraUpdateFactory.zoomTo(10), 2000,
				null);
		float degress = 150;

		float tilt = 70;

		float zoom = 10f;

		CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).
				zoom(zoom).bearing(degress).tilt(tilt).build();

		map.animateCamera(CameraUpdateFactory.newLatLng(latLng));

		map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));



		currentMarker = map.addMarker(markerOptions);

		// Updates are removed after this first fix, so the marker and camera do not follow later
		// movement unless onConnected requests updates again.
		if (apiClient != null) {
			LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
		}
	}


	/**
	 * Ends on an instant move to zoom 18, bearing 110° and tilt 70°, with 3D buildings enabled for
	 * that tilted view.
	 */
	private void moveCamera(double lat, double lng, float zoom) {
		LatLng latLng = new LatLng(lat,lng);

		map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
		map.moveCamera(CameraUpdateFactory.zoomIn());
		map.animateCamera(CameraUpdateFactory.zoomTo(10), 2000,
				null);

		CameraUpdateFactory.newLatLngZoom(latLng, zoom);
		float degress = 110;
		float tilt = 70;
		CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).
				zoom(18).bearing(degress).tilt(tilt).build();

		map.animateCamera(CameraUpdateFactory.newLatLng(latLng));

		map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

		map.setBuildingsEnabled(true);

	}

	//for autocomplete text view
	private final ResultCallback<PlaceBuffer> resultCallback = new LocationResultCallback();

	class LocationResultCallback implements ResultCallback<PlaceBuffer> {

		@Override
		public void onResult(PlaceBuffer places) {

			// On success only the first place in the buffer is read; a failed buffer is released.
			if (places.getStatus().isSuccess()) {
				Place place = places.get(0);
				hideKeyboard();
				LatLng latlng = new LatLng(place.getLatLng().latitude,
						place.getLatLng().longitude);

			} else {

				places.release();
			}
		}
	}

	public void hideKeyboard() {

		// With no focused view there is no window token to close the keyboard from, so nothing
		// happens.
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}

	class SearchClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			try {
				searchLocation();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(Currentlocationshuu.this, "Location not found", Toast.LENGTH_SHORT).show();
			}

		}

	}

	/**
	 * The geocoder lookup blocks the calling thread and asks for at most one match. IOException,
	 * e.g. when the geocoding service is unreachable, goes to SearchClickListener, which prints
	 * it and shows a toast. Empty input only shows a toast.
	 */
	public void searchLocation() throws IOException {
		String loc = searchField.getText().toString();
		hideKeyboard();
		// getText().toString() does not return null, so the empty check decides; whitespace-only
		// text still goes to the geocoder.
		if (loc != null && !loc.equals("")) {

			Geocoder geocoder = new Geocoder(this);
			List<Address> addressList = geocoder.getFromLocationName(loc, 1);

			// With no match the method returns without moving the camera or showing a message.
			if (addressList.size() > 0) {

				Address address = addressList.get(0);
				double latitude = address.getLatitude();
				double longitude = address.getLongitude();

				moveCamera(latitude, longitude, 15f);

				// The previous search marker is removed first, so only the latest result is
				// marked.
				if (searchMarker != null) {
					searchMarker.remove();
				}

				addSearchMarker(address, latitude, longitude);

			}

		} else {
			Toast.makeText(this, "Enter Location Here ", Toast
					.LENGTH_SHORT).show();
		}
	}

	private void addSearchMarker(Address address, double latitude, double
			longitude) {
		MarkerOptions markerOptions = new MarkerOptions();

		// Hue 240 on the 0–360 marker hue scale gives a blue pin, apart from the drawable used for
		// the current position; the title is the locality, which may be null.
		markerOptions.title(address.getLocality()).position(new LatLng
				(latitude, longitude)).icon
				(BitmapDescriptorFactory.defaultMarker(240.0F));
		String temp = address.getCountryName();

		// The snippet is set only for a present, non-empty country name.
		if (temp != null && temp.length() > 0) {

			markerOptions.snippet(temp);
		}

		searchMarker = map.addMarker(markerOptions);

	}
}
