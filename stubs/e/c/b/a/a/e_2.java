// Ads SDK stand-in: ad request and its builder; carries nothing.
package e.c.b.a.a;

public class e_2 {
    public final e_2 a = this;

    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
