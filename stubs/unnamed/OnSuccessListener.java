/* Stand-in for Google Play services' task success listener. */
package unnamed;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
