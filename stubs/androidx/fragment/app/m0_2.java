// Stand-in for a library's value holder (outside code that can't be had): keeps two values, f() gives the first.
package androidx.fragment.app;

public final class m0_2 {
    public final int a;
    public final int b;

    public m0_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    public int f() {
        return a;
    }
}
