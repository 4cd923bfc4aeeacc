// Ads SDK stand-in: logger, to android.util.Log.
package e.c.b.a.a.w;

import android.util.Log;

public class a {
    public static final String TAG = "Ads";

    public static void C2(String message) {
        Log.i(TAG, message);
    }

    public static void q2(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void u2(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void m2(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
