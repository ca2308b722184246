package com.syvotec.app.routefinder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Start screen after the splash. Start opens Getstartedhuu; Back opens the exit screen AdViewExit,
 * whose "no" comes back here.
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
