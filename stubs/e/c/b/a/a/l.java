// Ads SDK stand-in: load error.
package e.c.b.a.a;

public class l {
    public int a;
    public String b;
    public String c;
}
