// Stand-in for the Health Connect Metadata of a record.
package e1;

import java.time.Instant;

public class c_2 {
    public final int a;
    public final String b;
    public final a_2 c;
    public final Instant d;
    public final String e;
    public final long f;
    public final b_2 g;

    // Recording method, id, data origin, last modified time, client record id and version, device.
    public c_2(int a, String b, a_2 c, Instant d, String e, long f, b_2 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
