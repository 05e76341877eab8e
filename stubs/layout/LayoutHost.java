// Stand-in for a library's layout type (outside code that can't be had); only its type is used.
package layout;

public interface LayoutHost {
}
