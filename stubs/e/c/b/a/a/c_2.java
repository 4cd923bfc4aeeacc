// Ads SDK stand-in: ad listener; c() runs when the ad closes.
package e.c.b.a.a;

public abstract class c_2 {
    public void c() {
    }

    public void y() {
    }

    public void t(l error) {
    }
}
