// Stand-in for a Health Connect series sample: a time and a unit value.
package d1;

import java.time.Instant;

public class a2_2 {
    public final Instant a;
    public final i1.a_2 b;

    public a2_2(Instant a, i1.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
