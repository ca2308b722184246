/*
 * Wires the activity's WebView: the constructor looks up R.id.wvStreetView in the source view and
 * assigns it to target.wvStreetView, throwing if it is absent, while unbind nulls that field and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.syvotec.app.routefinder;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class StreetViewJSass_ViewBinding implements Unbinder {
    private StreetViewJSass target;

    @UiThread
    public StreetViewJSass_ViewBinding(StreetViewJSass target, View source) {
        this.target = target;
        target.wvStreetView = Utils.findRequiredViewAsType(source, R.id.wvStreetView, "field 'wvStreetView'", WebView.class);
    }

    @Override
    public void unbind() {
        StreetViewJSass target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.wvStreetView = null;
    }
}
