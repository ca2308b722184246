/* Stand-in for Google Play services' marker image: a drawable resource, or a default pin of a hue. */
package unnamed;

public final class BitmapDescriptor {
    final int resourceId;
    final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
