// Stand-in for a library's two-argument function type (outside code that can't be had).
package function;

public interface BinaryFunction {
    Object invoke(Object p1, Object p2);
}
