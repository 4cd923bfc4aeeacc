// Ads SDK stand-in: status when initialization is unavailable.
package e.c.b.a.e.a;

import e.c.b.a.a.x.b_2;

public class vm2 implements b_2 {
    public vm2(qm2 settings) {
    }
}
