// Stand-in for a library's base class of function objects (outside code that can't be had).
package lambda;

public abstract class BaseLambda {
}
