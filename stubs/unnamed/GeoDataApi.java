/*
 * Stand-in for Google Play services' place data. It hands on to the platform's Geocoder: the typed
 * text goes in, and the addresses that come out are the suggestions and places.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GeoDataApi {
    private static final int MAX_SUGGESTIONS = 5;
    /** Play services' status code for a network failure. */
    private static final int NETWORK_ERROR = 7;

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        // The bounds and filter are ignored, whereas Play services biases suggestions to the
        // bounds and limits them by the filter.
        return new PendingResult<>(() -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            try {
                for (Address address : geocode(client.getContext(), query, MAX_SUGGESTIONS)) {
                    predictions.add(new AutocompletePrediction(describe(address, query)));
                }
            } catch (IOException e) {
                return new AutocompletePredictionBuffer(new Status(NETWORK_ERROR, e.getMessage()), predictions);
            }
            return new AutocompletePredictionBuffer(Status.SUCCESS, predictions);
        });
    }

    /**
     * Each id is the address text of a suggestion; the place is its first address.
     */
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        return new PendingResult<>(() -> {
            List<Place> places = new ArrayList<>();
            try {
                for (String placeId : placeIds) {
                    for (Address address : geocode(client.getContext(), placeId, 1)) {
                        places.add(new Place(describe(address, placeId),
                                new LatLng(address.getLatitude(), address.getLongitude())));
                    }
                }
            } catch (IOException e) {
                return new PlaceBuffer(new Status(NETWORK_ERROR, e.getMessage()), places);
            }
            return new PlaceBuffer(Status.SUCCESS, places);
        });
    }

    private static List<Address> geocode(Context context, String text, int max) throws IOException {
        // The Geocoder lookup runs on whichever thread awaits the result or sets its callback, and
        // that thread blocks until the lookup ends.
        List<Address> found = new Geocoder(context).getFromLocationName(text, max);
        return found == null ? new ArrayList<Address>() : found;
    }

    private static String describe(Address address, String text) {
        if (address.getMaxAddressLineIndex() >= 0) {
            return address.getAddressLine(0);
        }
        return address.getFeatureName() != null ? address.getFeatureName() : text;
    }
}
