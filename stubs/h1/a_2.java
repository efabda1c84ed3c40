// Stand-in for the Health Connect TimeRangeFilter: Instant bounds, or local date-time bounds; null is open.
package h1;

import java.time.Instant;
import java.time.LocalDateTime;

public class a_2 {
    public Instant startTime;
    public Instant endTime;
    public LocalDateTime localStartTime;
    public LocalDateTime localEndTime;

    public a_2(Instant startTime, Instant endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public a_2(LocalDateTime localStartTime, LocalDateTime localEndTime) {
        this.localStartTime = localStartTime;
        this.localEndTime = localEndTime;
    }
}
