/* Stand-in for Google Play services' map-ready callback. */
package unnamed;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
