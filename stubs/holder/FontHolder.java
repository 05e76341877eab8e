// Stand-in for a library's font holder (outside code that can't be had): keeps the callback that gets the typeface.
package holder;

public final class FontHolder {
    public final Object listener;

    public FontHolder(Object listener) {
        this.listener = listener;
    }
}
