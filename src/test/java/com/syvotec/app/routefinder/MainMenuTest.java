/*
 * Checks MainMenuActivityhuu: where each button leads, how it reacts when location is off or the
 * permission has not been granted, and the progress dialog shown when an ad loads.
 * Location-dependent links are built from a last known GPS fix placed on the shared
 * location-manager shadow before the menu opens.
 */
package com.syvotec.app.routefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Clicks the view and returns the next started intent; each call consumes that intent, so the
     * buttons are checked one at a time in order.
     */
    private static Intent click(MainMenuActivityhuu menu, int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        Device.grantLocation();
        // The traffic link takes its coordinates from this last known fix, 48.5 and 2.25.
        Device.location().setLastKnownLocation(LocationManager.GPS_PROVIDER, Device.fix(48.5, 2.25));
        MainMenuActivityhuu menu = Robolectric.setupActivity(MainMenuActivityhuu.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("geo:48.5,2.25?q=traffic", click(menu, R.id.traffic).getDataString());
        assertEquals("http://maps.google.com/maps?&daddr=Choose destination", click(menu, R.id.route).getDataString());
        // The current-location button navigates with an empty query.
        assertEquals("google.navigation:q=", click(menu, R.id.currentLocation).getDataString());
        assertEquals(NewRoute.class.getName(), screen(click(menu, R.id.show)));
        assertEquals(NewStreetviewdialog.class.getName(), screen(click(menu, R.id.imageView2)));
        assertEquals(VoiceActivityhuu.class.getName(), screen(click(menu, R.id.voice)));
        assertEquals(LocationActivityhuu.class.getName(), screen(click(menu, R.id.shareLoc)));
        // The buttons before famous places leave the menu open, but that one finishes it, so its
        // check must come after the others.
        assertFalse(menu.isFinishing());
        assertEquals(famousplacesshuu.class.getName(), screen(click(menu, R.id.famousplaces)));
        assertTrue(menu.isFinishing());
        assertEquals(AllActivityhuu.class.getName(), screen(click(menu, R.id.nearPlaces)));
        assertEquals("Error while loading Native Ad", ((TextView) menu.findViewById(R.id.txtFreeApp)).getText().toString());
    }

    @Test
    public void withoutLocationItPromptsForSettingsAndAsksForThePermission() {
        // With both providers off the menu shows the settings prompt; no permission has been
        // granted, so it also asks for one with request code 4.
        Device.location().setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Device.location().setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainMenuActivityhuu menu = Robolectric.setupActivity(MainMenuActivityhuu.class);

        assertEquals(4, shadowOf(menu).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);

        // The prompt is the first dialog shown, and its positive button opens the location-source
        // settings screen.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(menu).getNextStartedActivity().getAction());
    }

    @Test
    public void aLoadedAdShowsTheProgressDialogForASecond() {
        MainMenuActivityhuu menu = Robolectric.setupActivity(MainMenuActivityhuu.class);
        // Calls the ad listener directly, since no real ad loads in the test.
        menu.new ShowAdListener().onAdLoaded();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertFalse(shadowOf(progress).isCancelable());
        // One second of looper time is enough for the dialog to close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(progress.isShowing());
    }

    @Test
    public void anExplainedPermissionRequestAsksOnOkAndFinishesTheScreenOnCancel() {
        // Makes the platform ask for an explanation first, so the menu shows the explanation
        // dialog instead of requesting the permission at once.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        MainMenuActivityhuu accepted = Robolectric.setupActivity(MainMenuActivityhuu.class);
        // Nothing is requested until OK is pressed.
        assertNull(shadowOf(accepted).getLastRequestedPermission());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, shadowOf(accepted).getLastRequestedPermission().requestCode);
        assertFalse(accepted.isFinishing());

        // The rationale flag is still set, so a second menu gets the same dialog; Cancel finishes
        // that screen and never requests the permission.
        MainMenuActivityhuu declined = Robolectric.setupActivity(MainMenuActivityhuu.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(declined).getLastRequestedPermission());
        assertTrue(declined.isFinishing());
    }
}
