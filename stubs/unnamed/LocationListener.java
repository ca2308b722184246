/* Stand-in for Google Play services' fused location listener. */
package unnamed;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
