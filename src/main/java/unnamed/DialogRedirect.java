/*
 * Dialog click listener that launches a stored resolution intent when a button is pressed. The
 * static factories choose a subclass by what should start the intent: an Activity, a support
 * Fragment or a FragmentHost. Each subclass implements startResolution.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;

public abstract class DialogRedirect implements DialogInterface.OnClickListener {
    public static DialogRedirect createForActivity(Activity activity, Intent intent, int requestcode) {
        return new ActivityRedirect(intent, activity, requestcode);
    }

    public static DialogRedirect createForFragment(@NonNull Fragment fragment, Intent intent, int requestCode) {
        return new FragmentRedirect(intent, fragment, requestCode);
    }

    public static DialogRedirect createForHost(@NonNull FragmentHost fragment, Intent intent, int requestCode) {
        return new HostRedirect(intent, fragment, requestCode);
    }

    /**
     * Ignores which button was pressed. A missing handler app is logged instead of crashing, and
     * finally dismisses the dialog whether the start succeeded, failed or threw something else.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            startResolution();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent", e);
        } finally {
            dialog.dismiss();
        }
    }

    protected abstract void startResolution();
}
