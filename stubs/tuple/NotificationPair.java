// Stand-in for a library's pair type (outside code that can't be had): keeps its two values.
package tuple;

public final class NotificationPair {
    public final Object first;
    public final Object second;

    public NotificationPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
