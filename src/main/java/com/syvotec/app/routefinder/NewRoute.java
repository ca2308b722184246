/*
 * Screen with a destination text field and a banner ad. Tapping the destination button starts a
 * google.navigation intent for the entered text, or shows a toast when the field is empty. The
 * close button finishes the activity.
 */
package com.syvotec.app.routefinder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import unnamed.AdRequest;

public class NewRoute extends AppCompatActivity {

	EditText destinationInput;
	ImageView destinationButton;
	Button closeButton;
	Context context = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_route);
		
		AdView admobAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		admobAdView.loadAd(adRequest);
		
		destinationInput = (EditText)findViewById(R.id.desttxt);
		destinationButton = (ImageView)findViewById(R.id.btndest);
		closeButton = (Button)findViewById(R.id.close);
		
		destinationButton.setEnabled(true);
		closeButton.setEnabled(true);
		
		destinationButton.setOnClickListener(new DestinationClickListener());
		closeButton.setOnClickListener(new CloseClickListener());
		
		
	}

	class CloseClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			finish();
		}
	}

	class DestinationClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			String routeDestination = destinationInput.getText().toString();
			// matches("") is true only for the empty string, so input such as "  " passes and is
			// sent on.
			if (routeDestination.matches("")) {
				Toast.makeText(NewRoute.this, "Plz Enter Destination", Toast.LENGTH_SHORT).show();
				return;
			}
			// The text is appended without encoding; for example, "Central Station" becomes
			// "google.navigation:q=Central Station".
			Intent routeIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri
					.parse("google.navigation:q=" + routeDestination));
			startActivity(routeIntent);
		}
	}
	
}
