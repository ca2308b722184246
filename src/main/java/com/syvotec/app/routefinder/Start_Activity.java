package com.syvotec.app.routefinder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Start screen after the splash. Start opens Getstartedhuu; the other buttons open the map screens,
 * the place picker and the street-view page; Back opens the exit screen AdViewExit, whose "no"
 * comes back here.
 */
public class Start_Activity extends AppCompatActivity {

    Button startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        startButton = (Button) findViewById(R.id.btn_start);
        startButton.setOnClickListener(new StartClickListener());
    }

    public void currentLocation(View view) {
        startActivity(new Intent(this, Currentlocationshuu.class));
    }

    public void traffic(View view) {
        startActivity(new Intent(this, TrafficActivitysj.class));
    }

    public void routeMap(View view) {
        startActivity(new Intent(this, RouteActivitysj.class));
    }

    public void pickPlace(View view) {
        startActivity(new Intent(this, NearPlacesActivityhuu.class));
    }

    public void streetView(View view) {
        startActivity(new Intent(this, StreetViewJSass.class));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AdViewExit.class));
    }

    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(Start_Activity.this, Getstartedhuu.class));
        }
    }

    /**
     * One promoted app of the exit screen. The list that AdViewExit downloads is kept here, shared
     * by every visit.
     */
    public static class AdData {
        private static ArrayList<AdData> ads = new ArrayList<>();

        private String appName;
        private String packageName;
        private String iconUrl;

        public static ArrayList<AdData> getAds() {
            return ads;
        }

        public static void setAds(ArrayList<AdData> list) {
            ads = list;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
