// Stand-in for a Health Connect session record, an interval record.
package d1;

import e1.c_2;

import java.time.Instant;
import java.time.ZoneOffset;

public class s0_2 extends b1_2 {
    public s0_2(Instant startTime, ZoneOffset startZoneOffset, Instant endTime, ZoneOffset endZoneOffset,
            c_2 metadata) {
        super(startTime, startZoneOffset, endTime, endZoneOffset, metadata);
    }
}
