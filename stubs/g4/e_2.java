// Stand-in for a Kotlin coroutine context element.
package g4;

public interface e_2 {}
