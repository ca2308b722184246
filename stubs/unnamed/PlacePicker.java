/*
 * Stand-in for Google Play services' place picker. The picker is a screen of the host that is not
 * here: the Intent built for it reaches no screen, and a result Intent's place is read back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class PlacePicker {

    public static Place getPlace(Intent data, Context context) {
        return (Place) data.getSerializableExtra(Place.EXTRA_PLACE);
    }

    public static final class IntentBuilder {
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent("unnamed.PICK_PLACE");
        }
    }
}
