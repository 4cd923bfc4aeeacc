// Ads SDK stand-in: remote interstitial.
package e.c.b.a.e.a;

public interface yk2 {
    boolean r();
}
