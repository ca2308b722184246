/*
 * Turns an entered place name into coordinates with Geocoder and opens a google.streetview intent
 * at that point. An empty field or a failed lookup ends with a toast, and no intent is sent. The
 * close button finishes the activity, and a banner ad loads on create.
 */
package com.syvotec.app.routefinder;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import unnamed.AdRequest;

public class NewStreetviewdialog extends AppCompatActivity {

	EditText locationInput;
	ImageView streetViewButton;
	Button closeButton;
	Context context = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_streetviewdialog);
		
		AdView admobAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		admobAdView.loadAd(adRequest);
		
		locationInput = (EditText)findViewById(R.id.street_txt);
		streetViewButton = (ImageView)findViewById(R.id.streetview);
		closeButton = (Button)findViewById(R.id.close);
		
		streetViewButton.setEnabled(true);
		closeButton.setEnabled(true);
		
		streetViewButton.setOnClickListener(new SearchClickListener());
		closeButton.setOnClickListener(new CloseClickListener());

	}
	/**
	 * Asks for up to 5 matches and uses only the first. It returns null when the list is null; any
	 * exception, including an empty list's index error, is caught and also leaves null. It runs on
	 * the calling thread, which is the UI thread when called from the click listener.
	 */
	public LatLng findLocation(Context context, String strAddress)	{
		Geocoder coder = new Geocoder(context);
		List<Address> address;
		LatLng p1 = null;

		try {
			address = coder.getFromLocationName(strAddress,5);
			if (address == null) {
				return null;
			}
			Address location = address.get(0);
			location.getLatitude();
			location.getLongitude();

			p1 = new LatLng(location.getLatitude(), location.getLongitude());

		} catch (Exception ex)
		{

			ex.printStackTrace();
		}

		return p1;

	}


	class CloseClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			finish();
		}
	}

	class SearchClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			String searchLocation = locationInput.getText().toString();

			if (searchLocation.matches("")) {
				Toast.makeText(NewStreetviewdialog.this, "Plz Enter Location", Toast.LENGTH_SHORT).show();
				return;
			}
			 findLocation(context,searchLocation);

			LatLng l = findLocation(context, searchLocation);
			// Logs before the null check, so a failed lookup is logged as "null".
			Log.i("MyAppTag", "logilatitde :"+l);
			// No coordinates found for the entered text
			if (l == null) {
				Toast.makeText(NewStreetviewdialog.this, "Location not found", Toast.LENGTH_SHORT).show();
				return;
			}
			final Double latitude = l.latitude;
			final Double longitude = l.longitude;


			// The coordinates are concatenated as doubles; for example, 48.8584 and 2.2945 give
			// "google.streetview:cbll=48.8584,2.2945".
			Intent routeIntent = new Intent(android.content.Intent.ACTION_VIEW,
					Uri.parse("google.streetview:cbll="+latitude+","+longitude));
			startActivity(routeIntent);
			Log.i( "MyAppTag", "logilatitde running :"+latitude+","+longitude);

		}}

}
