/*
 * Stand-in for Google Play services' fused location: it hands on to the platform's LocationManager,
 * so that the phone's fixes from the GPS and network providers reach the app's listener.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

public final class FusedLocationProviderApi {
    static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Map<LocationListener, android.location.LocationListener> forwarders = new HashMap<>();

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        // The client only lends its context, whereas Play services' fused API throws
        // IllegalStateException when the client is not connected.
        LocationManager manager = manager(client.getContext());
        android.location.LocationListener forwarder = listener::onLocationChanged;
        forwarders.put(listener, forwarder);
        for (String provider : PROVIDERS) {
            if (manager.isProviderEnabled(provider)) {
                // Only the interval is used: the request's priority and fastest interval are
                // ignored, and a provider enabled after this call is never registered.
                manager.requestLocationUpdates(provider, request.getInterval(), 0, forwarder, Looper.getMainLooper());
            }
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forwarder = forwarders.remove(listener);
        if (forwarder != null) {
            manager(client.getContext()).removeUpdates(forwarder);
        }
    }

    /**
     * The newest of the providers' last known fixes, or null.
     */
    static Location lastLocation(Context context) {
        LocationManager manager = manager(context);
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                newest = known;
            }
        }
        return newest;
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
