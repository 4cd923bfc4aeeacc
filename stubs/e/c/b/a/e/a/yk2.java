// Ads SDK stand-in: remote interstitial.
package e.c.b.a.e.a;

import android.os.RemoteException;

public interface yk2 {
    boolean r() throws RemoteException;
}
