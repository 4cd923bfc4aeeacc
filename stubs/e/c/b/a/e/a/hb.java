// Ads SDK stand-in: mediation adapter creator.
package e.c.b.a.e.a;

public class hb {
}
