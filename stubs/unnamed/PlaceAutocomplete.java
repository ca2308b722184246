/*
 * Stand-in for Google Play services' place search screen. The screen is the host's and is not here:
 * the Intent built for it reaches no screen, and a result Intent's place or status is read back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

public final class PlaceAutocomplete {
    /** The result Intent's extra that holds the error status of a failed search. */
    private static final String EXTRA_STATUS = "status";

    public static Place getPlace(Context context, Intent data) {
        return (Place) data.getSerializableExtra(Place.EXTRA_PLACE);
    }

    public static Status getStatus(Context context, Intent data) {
        return (Status) data.getSerializableExtra(EXTRA_STATUS);
    }

    public static final class IntentBuilder {
        public IntentBuilder(int mode) {
        }

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent("unnamed.PLACE_AUTOCOMPLETE");
        }
    }
}
