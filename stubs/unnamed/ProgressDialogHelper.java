/* Stand-in for a progress HUD library: a spinning progress dialog over the platform's ProgressDialog. */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressDialogHelper {
    private final ProgressDialog dialog;

    public enum Style {
        SPIN_INDETERMINATE
    }

    private ProgressDialogHelper(Context context) {
        dialog = new ProgressDialog(context);
    }

    public static ProgressDialogHelper create(Context context) {
        return new ProgressDialogHelper(context);
    }

    public ProgressDialogHelper setStyle(Style style) {
        // The style argument is ignored, and every call sets the platform spinner.
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(true);
        return this;
    }

    public ProgressDialogHelper setMessage(String message) {
        dialog.setMessage(message);
        return this;
    }

    public ProgressDialogHelper setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
