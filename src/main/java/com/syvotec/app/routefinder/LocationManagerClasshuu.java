/*
 * Tracks the device position by registering itself as a listener with the platform LocationManager
 * and exposing the result as latitude and longitude. Callers set the interval, call startUpdates
 * once fine-location permission is held, and later call stopUpdates. Fixes arrive through
 * onLocationChanged and are kept in one field, which getLatitude and getLongitude read through
 * getLocation. Until the first update arrives, getLocation falls back to the providers' last known
 * fixes, and promptEnableLocation is a static helper that touches none of this state.
 */
package com.syvotec.app.routefinder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

/**
 * Tracks the device position through the platform's LocationManager, from the GPS and network
 * providers, while started.
 */
public class LocationManagerClasshuu implements LocationListener {

    /**
     * Order matters, because getLocation keeps the earlier provider when fix times are equal, so
     * GPS wins a tie with network.
     */
    private static final String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationManager locationManager;
    /**
     * Minimum time in milliseconds handed to requestLocationUpdates; it stays 0 unless set, and a
     * new value only takes effect on the next startUpdates.
     */
    private long updateInterval;
    /**
     * Newest fix from either provider; it is null until the first update, and stopUpdates leaves
     * it in place.
     */
    private Location location;

    public LocationManagerClasshuu(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setUpdateInterval(long millis) {
        this.updateInterval = millis;
    }

    /**
     * True when the GPS or the network provider is on.
     */
    public boolean isLocationEnabled() {
        for (String provider : providers) {
            if (locationManager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the user to turn location on, offering the location settings screen.
     */
    public static void promptEnableLocation(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Location is off")
                .setMessage("Turn on location to find places around you.")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Requests updates at the set interval from each enabled provider, once location is permitted.
     */
    public void startUpdates() {
        // Without the permission nothing is registered and no error is raised, so callers must
        // call again after the grant.
        if (!permitted()) {
            return;
        }
        for (String provider : providers) {
            if (locationManager.isProviderEnabled(provider)) {
                // A minimum distance of 0 delivers fixes even when the device has not moved, and
                // both providers feed the same field, so whichever reports last wins.
                locationManager.requestLocationUpdates(provider, updateInterval, 0, this);
            }
        }
    }

    public void stopUpdates() {
        locationManager.removeUpdates(this);
    }

    public double getLatitude() {
        Location fix = getLocation();
        return fix == null ? 0.0 : fix.getLatitude();
    }

    public double getLongitude() {
        Location fix = getLocation();
        return fix == null ? 0.0 : fix.getLongitude();
    }

    /**
     * The latest fix, else the newest last known one, else null.
     */
    private Location getLocation() {
        // Once a live fix exists it is returned even if the permission was later withdrawn; with
        // no live fix and no permission the result is null.
        if (location != null || !permitted()) {
            return location;
        }
        Location newest = null;
        for (String provider : providers) {
            Location known = locationManager.getLastKnownLocation(provider);
            // A strictly newer fix wins: a network fix stamped 2000 replaces a GPS fix stamped
            // 1000, while equal stamps keep GPS.
            if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                newest = known;
            }
        }
        return newest;
    }

    private boolean permitted() {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }
}
