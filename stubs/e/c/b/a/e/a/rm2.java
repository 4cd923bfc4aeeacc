// Ads SDK stand-in: interstitial loader; a request loads a blank ad.
package e.c.b.a.e.a;

import e.c.b.a.a.e_2;

public class rm2 {
    public yk2 e_4;
    public boolean loaded;

    public void b(e_2 request) {
        loaded = true;
    }
}
