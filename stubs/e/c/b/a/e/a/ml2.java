// Ads SDK stand-in: settings service; no service, so calls do nothing.
package e.c.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ml2 {
    public void j1(qm2.a listener) throws RemoteException {
    }

    public void p4(hb adapterCreator) throws RemoteException {
    }

    public void t0() throws RemoteException {
    }

    public void l6(String appId, IObjectWrapper initCallback) throws RemoteException {
    }
}
