// Ads SDK stand-in: initialization callback.
package e.c.b.a.e.a;

import android.content.Context;

public class tm2 {
    public tm2(qm2 settings, Context context) {
    }
}
