// Stand-in for a library's font request (outside code that can't be had): which provider to ask, and what.
package androidx.appcompat.widget;

public final class r_2 {
    public final String authority;
    public final String packageName;
    public final String query;

    public r_2(String authority, String packageName, String query) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
    }
}
