/*
 * Welcome screen: onCreate shows the getstarted layout and wires the start image to open
 * MainMenuActivityhuu. The back key is replaced by a non-cancelable dialog offering Cancel, Quit
 * or Feed Back, whose inner listener classes act on the enclosing activity. Quit finishes it, and
 * Feed Back opens the app's store page only when some installed activity can handle that link.
 * MyTimer is a TimerTask that moves a ViewPager on by one page on the UI thread, returning to the
 * first page after the sixth.
 */
package com.syvotec.app.routefinder;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import java.util.List;
import java.util.TimerTask;

public class Getstartedhuu extends AppCompatActivity {


    ViewPager viewPager;



    ImageView startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getstarted);
        startButton = findViewById(R.id.btn_start);
        startButton.setOnClickListener(new StartClickListener());
    }



    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Getstartedhuu.this);
        builder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions And Feedback");
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setNegativeButton("Cancel", new CancelListener());
        builder.setNeutralButton("Quit",new QuitListener());
        builder.setPositiveButton("Feed Back", new FeedbackListener());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Adds nothing to the dialog's own dismissal on a button press, so the user stays on this
     * screen.
     */
    class CancelListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(final DialogInterface dialog, final int id) {
        }
    }
    class QuitListener  implements DialogInterface.OnClickListener{
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            Getstartedhuu.this.finish();
        }
    }


    class FeedbackListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(final DialogInterface dialog, final int id) {
            // The market: URI carries this app's package name and is handled by an installed store
            // app, if there is one.
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
            final PackageManager pm = getPackageManager();

            final List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);

            // With flags 0, queryIntentActivities lists the activities able to handle the intent.
            // If that list is empty, starting the intent would throw ActivityNotFoundException, so
            // nothing happens instead.
            if (activities.size() > 0) {
                Getstartedhuu.this.startActivity(intent);
            }
        }
    }


    class StartClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The menu is started on top without finishing this activity, so pressing back in the
            // menu returns here.
            Getstartedhuu.this.startActivity(
                    new Intent(Getstartedhuu.this, MainMenuActivityhuu.class));
        }

    }

    /**
     * The activity field must be set before the task runs. run is called on the timer's thread, so
     * the page change is posted to the UI thread with runOnUiThread.
     */
    public class MyTimer extends TimerTask{
        Getstartedhuu activity;
        @Override
        public void run() {
            // slides the viewpager on the UI thread
            activity.runOnUiThread(new SlideRunnable());
        }

        class SlideRunnable implements Runnable {

            @Override
            public void run() {
                // Example: at page 2 the next page is 3. At page 5, or any page outside 0 to 5,
                // the pager goes back to 0.
                if(activity.viewPager.getCurrentItem()==0){
                    activity.viewPager.setCurrentItem(1);
                }
                else if(activity.viewPager.getCurrentItem()==1){
                    activity.viewPager.setCurrentItem(2);
                }
                else if(activity.viewPager.getCurrentItem()==2){
                    activity.viewPager.setCurrentItem(3);
                }
                else if(activity.viewPager.getCurrentItem()==3){
                    activity.viewPager.setCurrentItem(4);
                }
                else if(activity.viewPager.getCurrentItem()==4){
                    activity.viewPager.setCurrentItem(5);
                }
                else if(activity.viewPager.getCurrentItem()==5){
                    activity.viewPager.setCurrentItem(0);
                }else{
                    activity.viewPager.setCurrentItem(0);
                }
            }

        }
    }
}
