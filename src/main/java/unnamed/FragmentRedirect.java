/*
 * Dialog action that starts the stored intent from a support Fragment, so the result reaches that
 * fragment under the given request code; a null intent starts nothing.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;

final class FragmentRedirect extends DialogRedirect {
    private Intent intent;
    private Fragment fragment;
    private int requestCode;

    FragmentRedirect(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void startResolution() {
        if (this.intent != null) {
            this.fragment.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
