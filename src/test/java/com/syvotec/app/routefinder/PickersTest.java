/*
 * Robolectric tests for two screens that start a place picker and act on the Place it returns
 * under Place.EXTRA_PLACE. picked() builds that result intent. Each test captures the picker
 * intent the screen started, then hands results back through receiveResult, so the screen's
 * onActivityResult code runs as it would on a device.
 */
package com.syvotec.app.routefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.Place;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    private static Intent picked(String name, double latitude, double longitude) {
        return new Intent().putExtra(Place.EXTRA_PLACE, new Place(name, new LatLng(latitude, longitude)));
    }

    @Test
    public void nearPlacesShowsThePickedPlaceAndNothingOnCancel() {
        NearPlacesActivityhuu nearPlaces = Robolectric.setupActivity(NearPlacesActivityhuu.class);
        Intent picker = shadowOf(nearPlaces).getNextStartedActivityForResult().intent;
        // Exactly one picker is started when the screen opens, and no second one.
        assertNull(shadowOf(nearPlaces).getNextStartedActivityForResult());
        // A cancelled result carries no data and must show no toast.
        shadowOf(nearPlaces).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(nearPlaces).receiveResult(picker, Activity.RESULT_OK, picked("Corner Cafe", 1, 2));
        assertEquals("Place: Corner Cafe", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void streetViewLoadsThePageAndReloadsAtThePickedPlace() {
        StreetViewJSass streetView = Robolectric.setupActivity(StreetViewJSass.class);
        WebView page = streetView.findViewById(R.id.wvStreetView);
        assertEquals("file:///android_asset/map.html", shadowOf(page).getLastLoadedUrl());

        streetView.findViewById(R.id.searchButton).performClick();
        Intent search = shadowOf(streetView).getNextStartedActivityForResult().intent;
        // Overwrites the last loaded URL, so the assertion below passes only if the picked result
        // triggers a fresh load.
        page.loadUrl("about:blank");
        shadowOf(streetView).receiveResult(search, Activity.RESULT_OK, picked("Eiffel Tower", 48.8584, 2.2945));
        // The picked coordinates are read from static fields of StreetViewJSass, so they outlive
        // this activity instance.
        assertEquals(48.8584, StreetViewJSass.latitude, 0);
        assertEquals(2.2945, StreetViewJSass.longitude, 0);
        // The reload URL embeds the picked coordinates as location=48.8584,2.2945, with a fixed
        // heading, pitch and field of view.
        assertEquals("https://www.google.com/routevoicehumapp/embed/v1/streetview?key=YOUR_API_KEY&location=48.8584,2.2945&heading=210&pitch=10&fov=35",
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void streetViewSaysSoWhenLocationIsDenied() {
        StreetViewJSass streetView = Robolectric.setupActivity(StreetViewJSass.class);
        // Opening the screen requests location permission with code 100, and the denial is then
        // delivered by hand with that same code.
        assertEquals(100, shadowOf(streetView).getLastRequestedPermission().requestCode);
        streetView.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Location permission not granted. App would not function properly.", ShadowToast.getTextOfLatestToast());
    }
}
