// Stand-in for a library's font fetch result (outside code that can't be had): a status and the font entries.
package androidx.fragment.app;

public final class l {
    public final int a;
    public final Object b;

    public l(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
