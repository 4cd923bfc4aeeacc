// Ads SDK stand-in: hands the initialization status to a listener.
package e.c.b.a.e.a;

import e.c.b.a.a.x.c_2;

public class sm2 implements Runnable {
    private final qm2 settings;
    private final c_2 listener;

    public sm2(qm2 settings, c_2 listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settings.h);
    }
}
