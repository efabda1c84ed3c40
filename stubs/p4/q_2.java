// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass.
package p4;

public class q_2 {
    public static e_2 a(Class jClass) {
        return new e_2(jClass);
    }
}
