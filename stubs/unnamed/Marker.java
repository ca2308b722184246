/* Stand-in for Google Play services' map marker: it stays on its map until removed. */
package unnamed;

public final class Marker {
    private final GoogleMap map;
    private final MarkerOptions options;

    Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.removeMarker(this);
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }
}
