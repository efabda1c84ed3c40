// Stand-in for a Health Connect instant record: a time, its offset and metadata.
package d1;

import e1.c_2;

import java.time.Instant;
import java.time.ZoneOffset;

public class g implements z0 {
    public final Instant a_3;
    public final ZoneOffset b;
    public final c_2 metadata;

    public g(Instant a_3, ZoneOffset b, c_2 metadata) {
        this.a_3 = a_3;
        this.b = b;
        this.metadata = metadata;
    }

    @Override
    public Instant d() {
        return a_3;
    }

    @Override
    public ZoneOffset g() {
        return b;
    }

    @Override
    public c_2 e() {
        return metadata;
    }
}
