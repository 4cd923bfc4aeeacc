// Ads SDK stand-in: flags; G2 is off.
package e.c.b.a.e.a;

import android.content.Context;

public class d0 {
    public static final p<Boolean> G2 = new p<>(false);

    public static void a(Context context) {
    }
}
