/* Stand-in for Google Play services' ad listener: every event is ignored unless overridden. */
package unnamed;

public abstract class AdDisplayListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
