// Stand-in for library helpers: a filter's time spec, and a done future's value.
package t;

import androidx.health.platform.client.proto.l3_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public class f_2 {
    public static l3_2 A(h1.a_2 filter) {
        l3_2 timeSpec = new l3_2();
        if (filter.startTime != null) {
            timeSpec.startTimeEpochMs = filter.startTime.toEpochMilli();
        }
        if (filter.endTime != null) {
            timeSpec.endTimeEpochMs = filter.endTime.toEpochMilli();
        }
        if (filter.localStartTime != null) {
            timeSpec.startLocalDateTime = filter.localStartTime.toString();
        }
        if (filter.localEndTime != null) {
            timeSpec.endLocalDateTime = filter.localEndTime.toString();
        }
        return timeSpec;
    }

    // Waits through interrupts, restoring the flag after; a failed future's cause is thrown unchecked.
    public static Object l(ListenableFuture future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    throw f_2.<RuntimeException>sneakyThrow(e.getCause());
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
