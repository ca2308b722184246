/* Stand-in for Google Play services' banner ad view: an ad service that is never filled. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdRequest;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No ad comes back, so the banner stays empty and takes no room.
     */
    public void loadAd(AdRequest request) {
    }
}
