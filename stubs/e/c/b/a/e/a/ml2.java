// Ads SDK stand-in: settings service; no service, so calls do nothing.
package e.c.b.a.e.a;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ml2 {
    public void j1(qm2.a listener) {
    }

    public void p4(hb adapterCreator) {
    }

    public void t0() {
    }

    public void l6(String appId, IObjectWrapper initCallback) {
    }
}
