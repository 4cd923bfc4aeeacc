// Ads SDK stand-in: ad request and its builder; carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public final AdRequest a = this;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
