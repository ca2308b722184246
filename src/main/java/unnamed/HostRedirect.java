/*
 * Dialog action that hands the stored intent and request code to
 * FragmentHost.startActivityForResult. A null intent starts nothing, and DialogRedirect still
 * dismisses the dialog.
 */
package unnamed;

import android.content.Intent;

final class HostRedirect extends DialogRedirect {
    private Intent intent;
    private FragmentHost host;
    private int requestCode;

    HostRedirect(Intent intent, FragmentHost host, int requestCode) {
        this.intent = intent;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void startResolution() {
        if (this.intent != null) {
            this.host.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
