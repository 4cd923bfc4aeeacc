// Ads SDK stand-in: a flag with its default value.
package e.c.b.a.e.a;

public class p<T> {
    public final T defaultValue;

    public p(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
