// Ads SDK stand-in: interstitial; its blank ad closes once shown.
package e.c.b.a.a;

import android.content.Context;

import e.c.b.a.e.a.rm2;

public class k {
    public final rm2 a_4 = new rm2();
    public c_2 listener;

    public k(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return a_4.loaded;
    }

    public void f() {
        a_4.loaded = false;
        listener.c();
    }
}
