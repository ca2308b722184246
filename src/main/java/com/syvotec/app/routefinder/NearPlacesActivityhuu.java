/*
 * Opens the Place Picker as soon as it is created and shows the chosen place's name in a toast
 * when it returns. A GoogleApiClient with the Places geo data and place detection APIs is
 * connected in onStart and disconnected in onStop. If building the picker intent throws either
 * Play Services exception, the build is tried once more, and any second failure is only logged.
 */
package com.syvotec.app.routefinder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;

import unnamed.GooglePlayServicesNotAvailableException;
import unnamed.GooglePlayServicesRepairableException;
import unnamed.PlacePicker;
import unnamed.Places;

public class NearPlacesActivityhuu extends AppCompatActivity{
	/**
	 * The picker is started with this code, and onActivityResult matches against it.
	 */
	private int requestCode = 1;
	private GoogleApiClient apiClient;


	@Override
	public void onCreate(Bundle savedIstanceState) {
		super.onCreate(savedIstanceState);
		setContentView(R.layout.activity_near_places);

		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle("Near Places");


		apiClient = new GoogleApiClient.Builder(this).addApi(Places.GEO_DATA_API)
												.addApi(Places.PLACE_DETECTION_API)
												.build();


		PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();


		// Each catch retries the same build once; no further attempt is made after that.
		try {
			startActivityForResult(builder.build(this), requestCode);
		} catch (GooglePlayServicesRepairableException e) {
			e.printStackTrace();
			try {
				startActivityForResult(builder.build(this), requestCode);
			} catch (GooglePlayServicesRepairableException e1) {
				e1.printStackTrace();
			} catch (GooglePlayServicesNotAvailableException e1) {
				e1.printStackTrace();
			}
		} catch (GooglePlayServicesNotAvailableException e) {
			e.printStackTrace();
			try {
				startActivityForResult(builder.build(this), requestCode);
			} catch (GooglePlayServicesRepairableException e1) {
				e1.printStackTrace();
			} catch (GooglePlayServicesNotAvailableException e1) {
				e1.printStackTrace();
			}
		}
	}

	@Override
	public void  onStart() {
		super.onStart();

		apiClient.connect();
	}

	@Override
	public void onStop() {

		apiClient.disconnect();
		super.onStop();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only this picker's request with RESULT_OK is handled; a cancel or any other request code
		// is ignored.
		if (requestCode == this.requestCode && resultCode == RESULT_OK) {

			Toast.makeText(this, String.format("Place: %s", PlacePicker.getPlace(data, this).getName()), Toast.LENGTH_LONG).show();

		}
	}
}
