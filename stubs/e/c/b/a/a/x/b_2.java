// Ads SDK stand-in: initialization status.
package e.c.b.a.a.x;

public interface b_2 {
}
