package unnamed;

import android.content.Intent;

/**
 * Whatever hosts the dialog's caller and can start an intent for a result; handed in by the caller
 * of DialogRedirect.createForHost.
 */
public interface FragmentHost {
    void startActivityForResult(Intent intent, int requestCode);
}
