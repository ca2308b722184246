/* Stand-in for Google Play services' result status: code 0 is success. */
package com.google.android.gms.common.api;

import java.io.Serializable;

public final class Status implements Serializable {
    public static final Status SUCCESS = new Status(0, null);

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        // Only 0 succeeds here, whereas Play services also counts negative codes as success.
        return statusCode == 0;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
