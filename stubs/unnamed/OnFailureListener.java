/* Stand-in for Google Play services' task failure listener. */
package unnamed;

public interface OnFailureListener {
    void onFailure(Exception e);
}
