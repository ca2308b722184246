/*
 * Dialog action that launches a stored intent from an Activity with startActivityForResult, so the
 * result comes back to that activity's onActivityResult under the given request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

final class ActivityRedirect extends DialogRedirect {
    private Intent intent;
    private Activity activity;
    private int requestCode;

    ActivityRedirect(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void startResolution() {
        // With a null intent the click starts nothing, and DialogRedirect.onClick still dismisses
        // the dialog.
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
