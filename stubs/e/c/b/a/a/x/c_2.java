// Ads SDK stand-in: initialization listener.
package e.c.b.a.a.x;

public interface c_2 {
    void a(b_2 initializationStatus);
}
