// Ads SDK stand-in: settings manager. No ad service: initialization is unavailable.
package e.c.b.a.e.a;

import android.content.Context;

import e.c.b.a.a.x.b_2;
import e.c.b.a.a.x.c_2;

import java.util.ArrayList;
import java.util.List;

public class qm2 {
    private static final qm2 instance = new qm2();
    public final Object b = new Object();
    public final List<c_2> a_4 = new ArrayList<>();
    public boolean d;
    public boolean e_4;
    public ml2 c;
    public b_2 h;

    public static qm2 e() {
        return instance;
    }

    public b_2 a() {
        return h;
    }

    public String b() {
        return "stand-in-1";
    }

    public void d(Context context) {
        c = new ml2();
    }

    public class a {
        public a(Object unused) {
        }
    }
}
