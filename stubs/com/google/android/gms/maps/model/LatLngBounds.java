/* Stand-in for Google Play services' map area; the app passes none. */
package com.google.android.gms.maps.model;

public final class LatLngBounds {
}
