// Play services stand-in: object wrapper, a binder attached as that interface.
package e.c.b.a.c;

import android.os.Binder;
import android.os.IBinder;

public class b_2<T> extends Binder implements a {
    public b_2(T wrapped) {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
