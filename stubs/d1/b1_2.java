// Stand-in for the Health Connect IntervalRecord: start, end, their offsets and metadata.
package d1;

import e1.c_2;

import java.time.Instant;
import java.time.ZoneOffset;

public abstract class b1_2 implements q1 {
    public final Instant startTime;
    public final ZoneOffset startZoneOffset;
    public final Instant endTime;
    public final ZoneOffset endZoneOffset;
    public final c_2 metadata;

    /**
     * No checks here; Health Connect interval records require start before end, and non-null
     * times.
     */
    public b1_2(Instant startTime, ZoneOffset startZoneOffset, Instant endTime, ZoneOffset endZoneOffset,
            c_2 metadata) {
        this.startTime = startTime;
        this.startZoneOffset = startZoneOffset;
        this.endTime = endTime;
        this.endZoneOffset = endZoneOffset;
        this.metadata = metadata;
    }

    public Instant c() {
        return startTime;
    }

    public Instant b() {
        return endTime;
    }

    public ZoneOffset h() {
        return startZoneOffset;
    }

    public ZoneOffset f() {
        return endZoneOffset;
    }

    @Override
    public c_2 e() {
        return metadata;
    }
}
