// Stand-in for the Health Connect InstantaneousRecord interface.
package d1;

import java.time.Instant;
import java.time.ZoneOffset;

public interface z0 extends q1 {
    Instant d();

    ZoneOffset g();
}
