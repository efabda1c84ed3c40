// Stand-in for Kotlin's one-argument function type.
package o4;

public interface l_2 {
    Object g(Object obj);
}
