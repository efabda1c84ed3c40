// Stand-in for Kotlin's Intrinsics.areEqual.
package p4;

import java.util.Objects;

public class i_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
