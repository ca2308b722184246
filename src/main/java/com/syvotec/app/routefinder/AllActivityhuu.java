/*
 * Lists nearby-place categories with icons, and opens the device's map app searching the tapped
 * category around the current position. A LocationManagerClasshuu is built in onCreate, started in
 * onResume and stopped in onPause. Its latest latitude and longitude are read at tap time to form
 * a geo: URI. Heading rows start each group and open nothing, and back returns to
 * MainMenuActivityhuu.
 */
package com.syvotec.app.routefinder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import unnamed.AdRequest;

public class  AllActivityhuu extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Indexes line up with icons and with the position cases in PlaceClickListener: 35 entries,
	 * with headings at 0, 12, 16 and 25.
	 */
	String[] titles = { "Services", "Hotels","ATMs","Beauty salons","Car rental","Car wash", "Dry cleaning",
			"Gas", "Hospitals & clinics" ,"Libraries", "Mail & shipping","Parking","Food & Drink", "Restaurants","Coffee","Delivery",
			"Things to do", "Parks", "Gyms" , "Art", "Attractions","Live music", "Movies","Museums", "Libraries",
			"Shopping", "Groceries","Beauty supplies", "Car dealers","Home & garden", "Apparel" , "Shopping Centers","Electronics",
			"Sporting goods","Convenience stores"
			
	};

	ListView listView;

	private LocationManagerClasshuu locationManager;
	/**
	 * Parallel to titles: the distinct drawables sit at the heading positions 0, 12, 16 and 25,
	 * and every other row uses trans.
	 */
	Integer[] icons={R.drawable.services,R.drawable.trans,R.drawable.trans,R.drawable.trans,R.drawable.trans,
			R.drawable.trans,R.drawable.trans,R.drawable.trans,R.drawable.trans,R.drawable.trans,R.drawable.trans,
			R.drawable.trans,R.drawable.food,R.drawable.trans,R.drawable.trans,R.drawable.trans,R.drawable.todo,
			R.drawable.trans,R.drawable.trans,R.drawable.trans,R.drawable.trans,R.drawable.trans,R.drawable
			.trans,R.drawable.trans,R.drawable.trans,R.drawable.shopping,R.drawable.trans,R.drawable.trans,
			R.drawable.trans,R.drawable.trans,R.drawable.trans,R.drawable.trans,R.drawable.trans,R.drawable
			.trans,R.drawable.trans};


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.nearplaces);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		// Request code 1 is the one handled in onRequestPermissionsResult; the dialog is
		// asynchronous, so the rest of onCreate runs before the user answers.
		ActivityCompat.requestPermissions(this,
				new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 1);

		Custom_listhuu listAdapter = new Custom_listhuu(AllActivityhuu.this, titles, icons);

		listView = (ListView) findViewById(R.id.list);

		listView.setAdapter(listAdapter);

		listView.setOnItemClickListener(new PlaceClickListener());

		// Must run here so locationManager exists before onResume calls startUpdates, since
		// onCreate always precedes onResume.
		setupLocation();

	}

	private void setupLocation() {
		locationManager = new LocationManagerClasshuu(AllActivityhuu.this);
		locationManager.setUpdateInterval(5000);
		// When location is off the user is prompted to turn it on; the manager is kept either way.
		if (!locationManager.isLocationEnabled()) {
			LocationManagerClasshuu.promptEnableLocation(AllActivityhuu.this);
		}

	}

	@Override
	public void onClick(View v) {

		String lat = String.valueOf(locationManager.getLatitude());
		String lng = String.valueOf(locationManager.getLongitude());
		switch (v.getId()) {

		}

	}

	private void openMaps(String lat, String lng, String query) {
		// For example, lat 12.5, lng 77.6 and query gas give geo:12.5,77.6?q=gas, which the map
		// app searches near those coordinates.
		Uri gmmIntentUri = Uri.parse("geo:" + lat + "," + lng + "?q=" + query);
		Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

		startActivity(mapIntent);
	}

	@Override
	public void onResume() {
		// Updates run only while the screen is in the foreground, paired with stopUpdates in
		// onPause.
		locationManager.startUpdates();
		super.onResume();
	}

	@Override
	public void onPause() {
		locationManager.stopUpdates();
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(
			int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 1: {
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				} else {
				}
				return;
			}
		}
	}

	class PlaceClickListener implements
			AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {

			// Coordinates are read when the row is tapped, so they are whatever the manager last
			// reported.
			String lat = String.valueOf(locationManager.getLatitude());
			String lng = String.valueOf(locationManager.getLongitude());

			switch (position) {
				// Heading rows 0, 12, 16 and 25 open nothing.
				case 0:break;

				case 1:
					openMaps(lat, lng, "hotels");
					break;
				case 2:
					openMaps(lat, lng, "atm");
					break;
				case 3:
					openMaps(lat, lng, "beauty salons");
					break;
				case 4:
					openMaps(lat, lng, "car rental");
					break;
				case 5:
					openMaps(lat, lng, "car wash");
					break;
				case 6:
					openMaps(lat, lng, "dry cleaning");
					break;
				case 7:
					openMaps(lat, lng, "gas");
					break;
				case 8:
					openMaps(lat, lng, "hospitals and clinics");
					break;
				case 9:
					// Rows 9 and 24 both search libraries.
					openMaps(lat, lng, "libraries");
					break;
				case 10:
					openMaps(lat, lng, "mail and shipping");
					break;
				case 11:
					openMaps(lat, lng, "parking");
					break;

				case 12:break;

				case 13:
					openMaps(lat, lng, "Restaurants");
					break;
				case 14:
					openMaps(lat, lng, "coffee");
					break;
				case 15:
					openMaps(lat, lng, "delivery");
					break;

				case 16:break;

				case 17:
					openMaps(lat, lng, "parks");
					break;
				case 18:
					openMaps(lat, lng, "gyms");
					break;
				case 19:
					openMaps(lat, lng, "art");
					break;
				case 20:
					openMaps(lat, lng, "attractions");
					break;
				case 21:
					openMaps(lat, lng, "live music");
					break;
				case 22:
					openMaps(lat, lng, "movies");
					break;
				case 23:
					openMaps(lat, lng, "museums");
					break;
				case 24:
					openMaps(lat, lng, "libraries");
					break;

				case 25:break;

				case 26:
					openMaps(lat, lng, "groceries");
					break;
				case 27:
					openMaps(lat, lng, "beauty supplies");
					break;
				case 28:
					openMaps(lat, lng, "car dealers");
					break;
				case 29:
					openMaps(lat, lng, "home and garden");
					break;
				case 30:
					openMaps(lat, lng, "apparel");
					break;
				case 31:
					openMaps(lat, lng, "shopping centers");
					break;
				case 32:
					openMaps(lat, lng, "electronics");
					break;
				case 33:
					openMaps(lat, lng, "sporting goods");
					break;
				case 34:
					openMaps(lat, lng, "convenience stores");
					break;

			}
		}
	}

	@Override
	public void onBackPressed() {
		// finish removes this screen, so the menu is not stacked on top of it.
		startActivity(new Intent(this, MainMenuActivityhuu.class));
		finish();
	}


}
