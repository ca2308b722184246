/*
 * Robolectric tests for the opening screens: the timed splash, the start screen's buttons, and the
 * Getstartedhuu screen, whose back press asks before quitting. startedScreen() reads the class
 * name of the next activity a screen started, so each click is checked by the screen it queued.
 * The main looper is idled by hand because the splash delay and the dialog button handling are
 * queued on it.
 */
package com.syvotec.app.routefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * getNextStartedActivity consumes the intent, so successive calls see each click's screen in
     * order. A click that started nothing makes this throw on null.
     */
    private static String startedScreen(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensStartScreenAfterSixSeconds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Nothing has started at five seconds, but the start screen has started at six, which pins
        // the delay between 5 and 6 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Start_Activity.class.getName(), startedScreen(splash));
        // The splash finishes itself as it hands over, so it does not stay in the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startScreenOpensItsScreensAndBackOpensExitScreen() {
        Start_Activity start = Robolectric.setupActivity(Start_Activity.class);
        start.findViewById(R.id.btn_start).performClick();
        assertEquals(Getstartedhuu.class.getName(), startedScreen(start));
        start.findViewById(R.id.btn_current_location).performClick();
        assertEquals(Currentlocationshuu.class.getName(), startedScreen(start));
        start.findViewById(R.id.btn_traffic).performClick();
        assertEquals(TrafficActivitysj.class.getName(), startedScreen(start));
        start.findViewById(R.id.btn_route_map).performClick();
        assertEquals(RouteActivitysj.class.getName(), startedScreen(start));
        start.findViewById(R.id.btn_pick_place).performClick();
        assertEquals(NearPlacesActivityhuu.class.getName(), startedScreen(start));
        start.findViewById(R.id.btn_street_view).performClick();
        assertEquals(StreetViewJSass.class.getName(), startedScreen(start));
        start.onBackPressed();
        assertEquals(AdViewExit.class.getName(), startedScreen(start));
        // Back opens AdViewExit but leaves the start screen running, unlike the splash.
        assertFalse(start.isFinishing());
    }

    @Test
    public void getStartedOpensMainMenuAndBackAsksBeforeQuitting() {
        Getstartedhuu getStarted = Robolectric.setupActivity(Getstartedhuu.class);
        getStarted.findViewById(R.id.btn_start).performClick();
        assertEquals(MainMenuActivityhuu.class.getName(), startedScreen(getStarted));

        getStarted.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The back press alone does not finish the screen; only the neutral button does, once the
        // looper has run.
        assertFalse(getStarted.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(getStarted.isFinishing());
    }

    @Test
    public void feedbackOpensStorePageOnlyWhenAnAppHandlesIt() {
        Getstartedhuu getStarted = Robolectric.setupActivity(Getstartedhuu.class);
        getStarted.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no app able to handle the store URI, the positive button starts nothing instead of
        // crashing.
        assertNull(shadowOf(getStarted).getNextStartedActivity());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getStarted.getPackageName()));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new android.content.pm.ActivityInfo();
        storeApp.activityInfo.packageName = "store";
        storeApp.activityInfo.name = "store.Details";
        // Registering a handler for the market URI makes the same click start it. Only the URI
        // data is compared.
        shadowOf(getStarted.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        getStarted.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(store.getData(), shadowOf(getStarted).getNextStartedActivity().getData());
    }
}
