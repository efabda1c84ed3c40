// Stand-in for a Health Connect series sample: a time and a number.
package d1;

import java.time.Instant;

public class c2_2 {
    public final Instant a;
    public final double b;

    public c2_2(Instant a, double b) {
        this.a = a;
        this.b = b;
    }
}
