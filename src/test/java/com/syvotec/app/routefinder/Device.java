/*
 * Test helpers that change the Robolectric application's permission and location-manager shadows,
 * which every test in the package shares.
 */
package com.syvotec.app.routefinder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The phone around the app under test: its location permission and its location fixes.
 */
final class Device {

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Returns the shadow of the same LocationManager the app obtains, so simulated fixes reach the
     * app's listeners.
     */
    static ShadowLocationManager location() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The wall-clock stamp means a fix made later is never older than one made earlier.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
