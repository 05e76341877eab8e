// Stand-in for a library's triple type (outside code that can't be had): keeps its three values.
package tuple;

public final class WidgetParam {
    public final long first;
    public final int second;
    public final long third;

    public WidgetParam(long first, int second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
