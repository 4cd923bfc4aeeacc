// Ads SDK stand-in: main-thread handler.
package e.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class ok {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
