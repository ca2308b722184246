/* Stand-in for Google Play services' place: a plain value, carried in a picker's result Intent. */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public final class Place implements Serializable {
    /** The result Intent's extra that holds the picked place. */
    public static final String EXTRA_PLACE = "place";

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public CharSequence getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
