// Stand-in for a time range between two local date-times.
package x0;

import java.time.LocalDateTime;

public class t_2 extends y_2 {
    public final LocalDateTime a;
    public final LocalDateTime b;

    public t_2(LocalDateTime a, LocalDateTime b) {
        this.a = a;
        this.b = b;
    }
}
