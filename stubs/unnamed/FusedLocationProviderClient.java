/* Stand-in for Google Play services' fused location client: the last fix comes from LocationManager. */
package unnamed;

import android.content.Context;
import android.location.Location;

public final class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * A task with the newest last known fix (null when there is none), or failed when location is
     * not permitted.
     */
    public Task<Location> getLastLocation() {
        try {
            return new Task<>(FusedLocationProviderApi.lastLocation(context), null);
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
    }
}
