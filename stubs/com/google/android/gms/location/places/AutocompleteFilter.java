/* Stand-in for Google Play services' place autocomplete filter; the app passes none. */
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
}
