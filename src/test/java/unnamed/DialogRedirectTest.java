/*
 * Robolectric tests for DialogRedirect, a dialog click listener built for an activity, a fragment
 * or a host callback. It starts a resolution intent for a result and dismisses the dialog. click()
 * shows a real AlertDialog and fires the positive button, so each test checks both what was
 * started and whether the dialog closed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DialogRedirectTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh activity and intent.
     */
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    private final Intent resolution = new Intent("com.example.RESOLVE");

    private AlertDialog click(DialogRedirect redirect) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        redirect.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        return dialog;
    }

    @Test
    public void clickStartsTheIntentForResultWithTheGivenCodeAndDismisses() {
        AlertDialog dialog = click(DialogRedirect.createForActivity(activity, resolution, 7));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(resolution, started.intent);
        assertEquals(7, started.requestCode);
        assertFalse(dialog.isShowing());

        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        click(DialogRedirect.createForFragment(fragment, resolution, 8));
        // When a fragment starts an activity, the support library packs the fragment's index into
        // the upper bits of the request code, so only the low 16 bits are compared.
        assertEquals(8, shadowOf(activity).getNextStartedActivityForResult().requestCode & 0xffff);

        final int[] hostRequest = new int[1];
        click(DialogRedirect.createForHost((intent, requestCode) -> hostRequest[0] = requestCode, resolution, 9));
        assertEquals(9, hostRequest[0]);
    }

    @Test
    public void nullIntentOnlyDismissesAndAMissingActivityIsCaught() {
        AlertDialog dialog = click(DialogRedirect.createForActivity(activity, null, 7));
        // A null intent starts nothing, yet the dialog is still dismissed.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertFalse(dialog.isShowing());

        dialog = click(DialogRedirect.createForHost((intent, requestCode) -> {
            throw new ActivityNotFoundException();
        }, resolution, 9));
        assertFalse(dialog.isShowing());
    }
}
