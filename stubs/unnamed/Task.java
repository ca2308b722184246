/* Stand-in for Google Play services' finished task: listeners hear its result on the main thread. */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Task<T> {
    private final T result;
    private final Exception failure;

    Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /**
     * The activity is ignored, so the listener is not dropped when that activity stops, unlike in
     * Play services.
     */
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        if (failure == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (failure != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(failure));
        }
        return this;
    }
}
