/*
 * Robolectric shadow for Geocoder that answers from two static tables the tests fill in
 * beforehand: addresses listed under an exact place name, and one list returned for any
 * coordinates. address() builds entries, and reset() clears both tables between tests, because
 * static state would otherwise carry over.
 */
package com.syvotec.app.routefinder;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The phone's geocoding service, outside the project: addresses by place name, and the address
 * around any point.
 */
@Implements(Geocoder.class)
public class NamedGeocoder {
    /**
     * A name with no entry gives an empty list.
     */
    static final Map<String, List<Address>> byName = new HashMap<>();
    static final List<Address> around = new ArrayList<>();

    static Address address(String line, String street, String city, String country, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setThoroughfare(street);
        address.setLocality(city);
        address.setCountryName(country);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = byName.containsKey(name) ? byName.get(name) : new ArrayList<Address>();
        // Copies the first min(maxResults, size) entries, so callers never change the table. For
        // example, three stored addresses with maxResults 1 give only the first.
        return new ArrayList<>(found.subList(0, Math.min(maxResults, found.size())));
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(around.subList(0, Math.min(maxResults, around.size())));
    }

    @Resetter
    public static void reset() {
        byName.clear();
        around.clear();
    }
}
