/*
 * Drives AdViewExit under Robolectric against a local ad server on port 80 that serves the JSON
 * file named in startAdServer. The first test checks a fresh download filling the grid, an icon
 * loading and a tap being reported. The second preloads the shared AdData list and checks the
 * cached path and the yes, no and back buttons. Both tests rely on the static list being reset
 * before each one.
 */
package com.syvotec.app.routefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import adservice.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The exit screen against the ad-server stand-in, which ads.example reaches through the hosts file
 * that surefire's argLine names.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    private AdServer server;

    @Before
    public void startAdServer() throws Exception {
        // AdData keeps the downloaded list in a static field, so without this reset a list left by
        // one test would make the next skip its download.
        Start_Activity.AdData.setAds(new ArrayList<Start_Activity.AdData>());
        server = AdServer.start(80, Paths.get("stubs/adservice/ads.json"));
    }

    @After
    public void stopAdServer() {
        // Frees port 80 so the next test's server can bind it.
        server.stop();
    }

    /**
     * Polls up to 200 times, with 50 ms of real sleep and 50 ms of main-looper time each round,
     * about ten seconds, because the download runs off the main thread. On timeout it returns
     * quietly and leaves the following assertion to fail.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void servedAppsFillTheGridAndATapReportsTheClickAndOpensTheStore() throws Exception {
        AdViewExit exit = Robolectric.setupActivity(AdViewExit.class);
        final RecyclerView grid = exit.findViewById(R.id.ad_exit_recycle_view);
        waitFor(() -> grid.getChildCount() == 4);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Speed Camera Alerts", ((TextView) grid.getChildAt(0).findViewById(R.id.appname)).getText().toString());
        final ImageView icon = grid.getChildAt(0).findViewById(R.id.appicon);
        waitFor(() -> icon.getDrawable() != null);
        assertEquals(48, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());

        // Taps the second cell; the click report is sent in the background, hence the wait before
        // counting it.
        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.fuelprices", shadowOf(exit).getNextStartedActivity().getDataString());
        waitFor(() -> server.clicks("com.example.fuelprices") == 1);
        assertEquals(1, server.clicks("com.example.fuelprices"));
    }

    @Test
    public void laterVisitsShowTheCachedAppsAndYesNoAndBackActAsAsked() throws Exception {
        Start_Activity.AdData cached = new Start_Activity.AdData();
        cached.setAppName("Cached App");
        cached.setPackageName("com.example.cached");
        Start_Activity.AdData.getAds().add(cached);
        AdViewExit exit = Robolectric.setupActivity(AdViewExit.class);
        RecyclerView grid = exit.findViewById(R.id.ad_exit_recycle_view);
        // Gives background work real time to finish, then runs the queued main-thread tasks; the
        // list still holding one item shows that no download replaced it.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getChildCount());
        assertEquals(1, Start_Activity.AdData.getAds().size());

        exit.onBackPressed();
        assertFalse(exit.isFinishing());

        exit.findViewById(R.id.btnno).performClick();
        Intent start = shadowOf(exit).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), start.getComponent().getClassName());
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        exit.findViewById(R.id.btnyes).performClick();
        // Yes broadcasts the close action and finishes the exit screen.
        assertEquals("ACTION_CLOSE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(exit.isFinishing());
    }
}
