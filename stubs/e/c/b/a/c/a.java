// Play services stand-in: object wrapper interface; a_2.T0 finds it behind a binder.
package e.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
    String DESCRIPTOR = "e.c.b.a.c.a";

    abstract class a_2 {
        public static a T0(IBinder binder) {
            return binder == null ? null : (a) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
