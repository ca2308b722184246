/* Stand-in for Google Play services' camera changes. */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return current -> new CameraPosition(target, zoom, current.tilt, current.bearing);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return current -> new CameraPosition(target, current.zoom, current.tilt, current.bearing);
    }

    public static CameraUpdate zoomIn() {
        // Adds 1 with no upper limit, whereas a real map clamps zoom to its maximum level.
        return current -> new CameraPosition(current.target, current.zoom + 1, current.tilt, current.bearing);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return current -> new CameraPosition(current.target, zoom, current.tilt, current.bearing);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return current -> position;
    }
}
