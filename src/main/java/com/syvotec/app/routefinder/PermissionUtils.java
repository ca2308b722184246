package com.syvotec.app.routefinder;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

/**
 * Asks for a runtime permission, explaining first where the platform says an explanation is due.
 */
public class PermissionUtils {

    /**
     * The answer arrives in the activity's onRequestPermissionsResult under requestId. Declining
     * the explanation finishes the activity when finishActivity is true.
     */
    public static void requestPermission(final Activity activity, final int requestId,
                                         final String permission, final boolean finishActivity) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestId);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("This app needs your location to find routes and places around you.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestId);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finishActivity) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }
}
