// Stand-in for a Kotlin coroutine context element class.
package x4;

public abstract class q_2 implements g4.e_2 {}
