/* Stand-in for Google Play services' result callback. */
package unnamed;

public interface ResultCallback<R> {
    void onResult(R result);
}
