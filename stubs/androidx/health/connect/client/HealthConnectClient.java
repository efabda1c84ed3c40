// Stand-in for the Health Connect service on a device: it holds the stored records and reads them on another thread.
package androidx.health.connect.client;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;

public class HealthConnectClient {
    public final List records = new ArrayList();

    // Suspends, then resumes with the stored records whose type is in recordTypes.
    public Object readRecords(List recordTypes, Continuation continuation) {
        // Unlike the real client's ReadRecordsRequest, no time filter is taken: every stored
        // record of those types comes back.
        new Thread(() -> {
            List found = new ArrayList();
            for (Object record : records) {
                if (recordTypes.contains(Reflection.getOrCreateKotlinClass(record.getClass()))) {
                    found.add(record);
                }
            }
            IntrinsicsKt.intercepted(continuation).resumeWith(found);
        }).start();
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
