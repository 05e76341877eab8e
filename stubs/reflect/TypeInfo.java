// Stand-in for a library's type token (outside code that can't be had); only its type is used.
package reflect;

public final class TypeInfo {
}
