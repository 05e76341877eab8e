// Stand-in for a library's consumer type (outside code that can't be had).
package action;

public interface Consumer {
    void accept(Object value);
}
