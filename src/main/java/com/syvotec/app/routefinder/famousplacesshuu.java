/*
 * Shows a list of countries and landmarks with pictures, loads a banner ad, asks for fine location
 * permission and keeps a location tracker running while the screen is visible. Tapping a landmark
 * row opens a Street View intent at fixed coordinates, chosen by the row's position. The names and
 * images arrays feed the list adapter together, so their order is what ties each row to its case
 * in the click listener. The tracker is built in onCreate, then started and stopped by onResume
 * and onPause.
 */
package com.syvotec.app.routefinder;

import android.Manifest;
import android.content.Context;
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

public class famousplacesshuu extends AppCompatActivity implements
        View.OnClickListener {

    Context context = this;
    /**
     * Runs parallel to names, with one drawable per row: country header rows get their own
     * drawable and landmark rows share R.drawable.trans. Both arrays hold 17 entries. A new row
     * must go into both arrays at the same index and into the switch in StreetViewClickListener.
     */
    Integer[] images = {R.drawable.france, R.drawable.trans, R.drawable.trans, R.drawable.trans, R.drawable.usa, R.drawable.trans, R.drawable.trans,
            R.drawable.spain, R.drawable.trans, R.drawable.trans, R.drawable.trans, R.drawable.trans, R.drawable.switzerland, R.drawable.trans, R.drawable.trans, R.drawable.trans, R.drawable.trans , };
    /**
     * Index order matters: position 0 is "France", 4 is "USA", 7 is "Spain" and 12 is
     * "Switzerland", and the landmark rows between them are the positions handled in onItemClick.
     */
    String[] names = {"France", "Eiffel Tower", "Arc de Triomphe", "Notre-Dame de Paris", "USA", " Grand Canyon National Park", "Statue of Liberty", "Spain",
            "Sagrada Familia", "Park Guell", "Ibiza", "Alhambra  ", "Switzerland", "Jungfraujoch", "Jungfrau", "Pilatus",
            "Lake Lucerence"};
    ListView listView;
    private LocationManagerClasshuu locationTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearplaces);

        //Admobs
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        //request permission
        ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        Custom_listhuu adapter = new
                Custom_listhuu(this, names, images);
        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new StreetViewClickListener());

        // Must run in onCreate because onResume, which always follows it, and onPause call into
        // locationTracker and would throw NullPointerException if it were still null.
        setupLocation();
    }

    private void setupLocation()
    {
        locationTracker = new LocationManagerClasshuu(this);
        locationTracker.setUpdateInterval(5000);
        // If location is off, the user is prompted to turn it on; the tracker is kept and started
        // in onResume either way.
        if(!locationTracker.isLocationEnabled())
            LocationManagerClasshuu.promptEnableLocation(this);
    }

    @Override
    public void onClick(View v) {

        String lat = String.valueOf(locationTracker.getLatitude());
        String lng = String.valueOf(locationTracker.getLongitude());
        int id = v.getId();
    }

    @Override
    public void onResume()
    {
        // Updates run only between onResume and onPause, so the tracker is not updating while the
        // screen is hidden.
        locationTracker.startUpdates();
        super.onResume();
    }

    @Override
    public void onPause()
    {
        locationTracker.stopUpdates();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 1, sent from onCreate, is handled; an empty grantResults array, as
            // on a cancelled request, skips the index check and falls through to return.
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes explicitly to MainMenuActivityhuu, and finish removes this screen from the
        // stack instead of using the default back behaviour.
        Intent mainmenu = new Intent(context, MainMenuActivityhuu.class);
        startActivity(mainmenu);
        finish();
    }

    /**
     * Maps a tapped row position to a Street View location. Positions 0, 4, 7 and 12 are the
     * country header rows and have no case, so tapping them does nothing. For example, position 1,
     * the "Eiffel Tower" row, opens the first URI below.
     */
    class StreetViewClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String lat = String.valueOf(locationTracker.getLatitude());
            String lng = String.valueOf(locationTracker.getLongitude());
            switch (position) {
                case 1:
                    // Each URI uses the google.streetview scheme with cbll set to a
                    // latitude,longitude pair; startActivity throws ActivityNotFoundException if
                    // no installed app handles it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=48.8584,2.2945")));
                    break;
                case 2:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=48.873792,2.295028")));
                    break;
                case 3:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=48.852968,2.349902")));
                    break;
                case 5:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=36.107217,-112.113008")));
                    break;
                case 6:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=40.689477,-74.044468")));
                    break;
                case 8:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=41.403871,2.174345")));
                    break;
                case 9:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=41.409533,2.154330")));
                    break;
                case 10:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=39.020010,1.482148")));
                    break;
                case 11:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=37.176309,-3.588088")));
                    break;
                case 13:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=46.548277,7.980643")));
                    break;
                case 14:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=46.536784,7.962596")));
                    break;
                case 15:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=46.979470,8.254801")));
                    break;
                case 16:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=47.013640,8.437160")));
                    break;
            }
        }
    }
}
