// Ads SDK stand-in: banner view; takes a request, shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // This only keeps the request for tests to read, whereas the Mobile Ads SDK's loadAd
        // fetches and shows a banner.
        this.request = request;
    }
}
