// Ads SDK stand-in: interstitial; its blank ad closes once shown.
package com.google.android.gms.ads;

import android.content.Context;

import e.c.b.a.e.a.rm2;

public class InterstitialAd {
    public final rm2 adManager = new rm2();
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return adManager.loaded;
    }

    public void show() {
        adManager.loaded = false;
        // This reports the close at once, unlike the SDK, where the close follows the user's
        // dismissal of a full-screen ad.
        listener.onAdClosed();
    }
}
