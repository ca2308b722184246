/* Stand-in for Google Play services' pending result: the work runs when the result is asked for. */
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import unnamed.ResultCallback;

public final class PendingResult<R> {
    private final Supplier<R> work;

    public PendingResult(Supplier<R> work) {
        this.work = work;
    }

    /**
     * Runs the work on the calling thread; it ends on its own, so the time limit is not needed.
     */
    public R await(long time, TimeUnit unit) {
        return work.get();
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(work.get());
    }
}
