// Ads SDK stand-in: ad listener; onAdClosed() runs when the ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void y() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
