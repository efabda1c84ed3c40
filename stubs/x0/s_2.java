// Stand-in for a time range between two Instants.
package x0;

import java.time.Instant;

public class s_2 extends y_2 {
    public final Instant a;
    public final Instant b;

    public s_2(Instant a, Instant b) {
        this.a = a;
        this.b = b;
    }
}
