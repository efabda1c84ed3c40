/*
 * Totals Health Connect records per record type, either over one time window in aggregate or over
 * exercise sessions in read. aggregate suspends once on the client's readRecords, then filters the
 * returned records itself by type, origin and range. read keeps the sessions from the wanted
 * origins, calls aggregate once per session over its start and end, and adds up each total and
 * each session's hours. Either method hands COROUTINE_SUSPENDED up while a read is pending and
 * later continues from the label it saved.
 */
package app.records;

import androidx.health.connect.client.HealthConnectClient;

import app.healthconnect.HealthConnectConverters;

import d1.b1_2;
import d1.i1_2;
import d1.q1;
import d1.s0_2;
import d1.t1_2;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Suspend functions written as the Kotlin compiler writes them: their state lives in AggregateContinuation and
 * ReadContinuation, which call back in to go on from their label.
 */
public final class RecordsRepository {
    public final HealthConnectClient client;

    public RecordsRepository(HealthConnectClient client) {
        this.client = client;
    }

    // For each record type in order, the total of its records in [start, end) from the given origins (any when
    // none are given).
    public static Object aggregate(RecordsRepository repository, Instant start, Instant end, List recordTypes,
            List dataOrigins, List totals, Continuation completion) {
        AggregateContinuation continuation;
        // A resumed continuation of this kind carries the sign bit in label, and clearing the bit
        // restores the saved label. Any other completion means this is a new call.
        if (completion instanceof AggregateContinuation
                && (((AggregateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (AggregateContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new AggregateContinuation(repository, (ContinuationImpl) completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0:
                // The arguments go into the continuation first, because this frame is gone if
                // readRecords suspends.
                ResultKt.throwOnFailure(result);
                continuation.L$0 = start;
                continuation.L$1 = end;
                continuation.L$2 = recordTypes;
                continuation.L$3 = dataOrigins;
                continuation.L$4 = totals;
                continuation.label = 1;
                result = repository.client.readRecords(recordTypes, continuation);
                // On suspension the marker is handed up. The client's resume later re-enters at
                // case 1 with the records in result.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                start = continuation.L$0;
                end = continuation.L$1;
                recordTypes = continuation.L$2;
                dataOrigins = continuation.L$3;
                totals = continuation.L$4;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        x0.s_2 range = new x0.s_2(start, end);
        List origins = packageNames(dataOrigins);
        // totals must be mutable: one total per type is appended, in recordTypes order, and the
        // same list is returned.
        for (Object recordType : recordTypes) {
            double total = 0.0;
            for (Object item : (List) result) {
                q1 record = (q1) item;
                // A record counts only when its class is this type, its origin package is wanted,
                // and it lies in range. An ExerciseSession record makes the range check throw.
                if (!Reflection.getOrCreateKotlinClass(record.getClass()).equals(recordType)
                        || !(origins.isEmpty() || origins.contains(record.e().c.a))
                        || !HealthConnectConverters.isRecordInRange(record, range)) {
                    continue;
                }
                if (record instanceof i1_2) {
                    // Only the share inside the range counts: 10.0 spanning one hour either side
                    // of the window's start adds 10.0 × 0.5 = 5.0.
                    total += ((i1_2) record).L * HealthConnectConverters.calculateOverlapFraction((b1_2) record, range);
                } else if (record instanceof t1_2) {
                    // Every sample's value is added, so samples of 60 and 70 give 130, a sum
                    // rather than an average.
                    for (Object sample : ((t1_2) record).a()) {
                        total += HealthConnectConverters.getNumericValue(sample);
                    }
                } else {
                    // Other types count one per record.
                    total += 1.0;
                }
            }
            totals.add(total);
        }
        return totals;
    }

    // The record type's total inside the sessions from the given origins (any when none are given), and the
    // sessions' hours, as [total, hours].
    public static Object read(RecordsRepository repository, List sessions, KClass recordType, List dataOrigins,
            Continuation completion) {
        ReadContinuation continuation;
        if (completion instanceof ReadContinuation
                && (((ReadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ReadContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ReadContinuation(repository, (ContinuationImpl) completion);
        }
        Object result = continuation.result;
        List recordTypes;
        Iterator iterator;
        s0_2 session = null;
        double total;
        double hours;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Origins filter only the sessions. The aggregate calls below get no origins, so
                // records of any origin count.
                recordTypes = Collections.singletonList(recordType);
                List origins = packageNames(dataOrigins);
                List kept = new ArrayList();
                for (Object item : sessions) {
                    if (origins.isEmpty() || origins.contains(((s0_2) item).e().c.a)) {
                        kept.add(item);
                    }
                }
                iterator = kept.iterator();
                total = 0.0;
                hours = 0.0;
                break;
            case 1:
                recordTypes = continuation.L$0;
                iterator = continuation.L$1;
                session = continuation.L$2;
                total = continuation.F$0;
                hours = continuation.F$1;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Each turn first adds the previous session's result, whether aggregate returned it
        // directly or this method was re-entered at case 1.
        while (true) {
            if (continuation.label == 1) {
                total += (Double) ((List) result).get(0);
                // c() and b() bound the session, so a 30-minute session adds 0.5 hours. With no
                // kept sessions the result is [0.0, 0.0].
                hours += Duration.between(session.c(), session.b()).toMillis() / 3600000.0;
            }
            if (!iterator.hasNext()) {
                return Arrays.asList(total, hours);
            }
            session = (s0_2) iterator.next();
            continuation.L$0 = recordTypes;
            continuation.L$1 = iterator;
            continuation.L$2 = session;
            continuation.F$0 = total;
            continuation.F$1 = hours;
            continuation.label = 1;
            // Fresh lists per call keep one session's totals apart, so get(0) above is this
            // session's single total. This continuation is the completion that aggregate resumes.
            result = aggregate(repository, session.c(), session.b(), recordTypes, new ArrayList(), new ArrayList(),
                    continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
    }

    /**
     * Order is kept. An empty list gives an empty result, which the callers read as any origin.
     */
    private static List packageNames(List dataOrigins) {
        List names = new ArrayList();
        ValueMapper mapper = new ValueMapper(0);
        for (Object origin : dataOrigins) {
            names.add(mapper.invoke(origin));
        }
        return names;
    }
}
