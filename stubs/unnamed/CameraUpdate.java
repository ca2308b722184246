/* Stand-in for Google Play services' camera change: gives the position after the change. */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraUpdate {
    CameraPosition apply(CameraPosition current);
}
