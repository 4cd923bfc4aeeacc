// Ads SDK stand-in: interstitial loader; a request loads a blank ad.
package e.c.b.a.e.a;

import com.google.android.gms.ads.AdRequest;

public class rm2 {
    public yk2 e_4;
    public boolean loaded;

    public void b(AdRequest request) {
        loaded = true;
    }
}
