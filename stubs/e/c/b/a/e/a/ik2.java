// Ads SDK stand-in: flag store; a flag reads as its default.
package e.c.b.a.e.a;

public class ik2 {
    public static final ik2 j = new ik2();
    public final b f = new b();

    public static class b {
        public <T> T a(p<T> flag) {
            return flag.defaultValue;
        }
    }
}
