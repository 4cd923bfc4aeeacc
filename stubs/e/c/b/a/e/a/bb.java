// Ads SDK stand-in: mediation adapter registry, with no adapters.
package e.c.b.a.e.a;

import android.content.Context;

public class bb {
    public static bb b;

    public void a(Context context, String appId) {
    }
}
