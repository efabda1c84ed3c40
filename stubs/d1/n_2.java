// Stand-in for a Health Connect series sample: a time and a number.
package d1;

import java.time.Instant;

public class n_2 {
    public final Instant a;
    public final double b;

    public n_2(Instant a, double b) {
        this.a = a;
        this.b = b;
    }
}
