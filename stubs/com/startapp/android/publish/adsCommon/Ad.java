/* Stand-in for the StartApp ad SDK's ad base class. */
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
