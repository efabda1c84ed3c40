// Stand-in for a Health Connect interval record with a value; a null L means none.
package d1;

import e1.c_2;

import java.time.Instant;
import java.time.ZoneOffset;

public class i1_2 extends b1_2 {
    public final Double L;

    public i1_2(Instant startTime, ZoneOffset startZoneOffset, Instant endTime, ZoneOffset endZoneOffset, Double L,
            c_2 metadata) {
        super(startTime, startZoneOffset, endTime, endZoneOffset, metadata);
        this.L = L;
    }
}
