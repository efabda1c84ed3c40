// Stand-in for a Health Connect SeriesRecord: an interval record holding samples.
package d1;

import e1.c_2;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;

public class t1_2 extends b1_2 {
    public final List samples;

    public t1_2(Instant startTime, ZoneOffset startZoneOffset, Instant endTime, ZoneOffset endZoneOffset,
            List samples, c_2 metadata) {
        super(startTime, startZoneOffset, endTime, endZoneOffset, metadata);
        this.samples = samples;
    }

    public List a() {
        return samples;
    }
}
