/*
 * Runs RecordsRepository's suspend functions through runBlocking against the in-memory client. The
 * client's reads resume on another thread, so the suspend-and-resume path is exercised. Records
 * come from origins a and b, at hours after midnight built by hour().
 */
package app.records;

import static kotlin.jvm.internal.Reflection.getOrCreateKotlinClass;
import static org.junit.Assert.*;

import androidx.health.connect.client.HealthConnectClient;

import d1.c2_2;
import d1.g;
import d1.i1_2;
import d1.n_2;
import d1.s0_2;
import d1.t1_2;

import e1.c_2;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class RecordsRepositoryTest {
    static final Instant DAY = Instant.parse("2026-01-01T00:00:00Z");
    static final c_2 A = metadata("a");
    static final c_2 B = metadata("b");

    final HealthConnectClient client = new HealthConnectClient();
    final RecordsRepository repository = new RecordsRepository(client);

    static c_2 metadata(String origin) {
        return new c_2(0, "", new e1.a_2(origin), Instant.EPOCH, null, 0, null);
    }

    static Instant hour(double hours) {
        // Fractions are cut to whole minutes: hour(1.5) is 90 minutes and hour(3.5) is 210.
        return DAY.plus(Duration.ofMinutes((long) (hours * 60)));
    }

    static Object run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    Object aggregate(List recordTypes, List dataOrigins) throws InterruptedException {
        return run((scope, continuation) -> RecordsRepository.aggregate(repository, DAY, hour(24), recordTypes,
                dataOrigins, new ArrayList(), continuation));
    }

    @Test
    public void aggregate() throws InterruptedException {
        client.records.addAll(List.of(new i1_2(hour(-1), null, hour(1), null, 10.0, A),
                new i1_2(hour(2), null, hour(3), null, 4.0, A), new i1_2(hour(2), null, hour(3), null, 100.0, B),
                new t1_2(hour(1), null, hour(2), null, List.of(new n_2(hour(1), 60), new c2_2(hour(1.5), 70)), A),
                new g(hour(5), null, A), new g(hour(30), null, A), new g(hour(6), null, B)));
        List types = List.of(getOrCreateKotlinClass(i1_2.class), getOrCreateKotlinClass(t1_2.class),
                getOrCreateKotlinClass(g.class));
        // Origin a only gives three totals. Distance is 10 at half inside plus 4, giving 9.0.
        // Samples give 60 + 70 = 130.0. Of a's Weight records, only hour 5 is inside the day.
        assertEquals(List.of(9.0, 130.0, 1.0), aggregate(types, List.of(new e1.a_2("a"))));
        // With no origins, both in-day Weight records count; hour 30 is past the day.
        assertEquals(List.of(2.0), aggregate(List.of(getOrCreateKotlinClass(g.class)), List.of()));

        client.records.add(new s0_2(hour(1), null, hour(2), null, A));
        // Asking for ExerciseSession reaches the range check, whose IllegalStateException comes
        // back out of runBlocking.
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> aggregate(List.of(getOrCreateKotlinClass(s0_2.class)), List.of()));
        assertTrue(error.getMessage().endsWith(": ExerciseSession"));
    }

    @Test
    public void read() throws InterruptedException {
        client.records.add(new i1_2(hour(1), null, hour(5), null, 40.0, A));
        List sessions = List.of(new s0_2(hour(0), null, hour(2), null, A), new s0_2(hour(3), null, hour(3.5), null, A),
                new s0_2(hour(1), null, hour(5), null, B));
        // Only the two a sessions count. The 0–2 h session holds 1 of the record's 4 hours (10.0),
        // and the 3–3.5 h session holds 0.5 (5.0). That gives 15.0 over 2.5 hours; the b session
        // is dropped.
        assertEquals(List.of(15.0, 2.5), run((scope, continuation) -> RecordsRepository.read(repository, sessions,
                getOrCreateKotlinClass(i1_2.class), List.of(new e1.a_2("a")), continuation)));
    }

    @Test
    public void valueMapper() {
        // ValueMapper(0) gives an origin's package name. ValueMapper(1) returns a dispatcher as it
        // is, and null for any other context element.
        assertEquals("com.example", new ValueMapper(0).invoke(new e1.a_2("com.example")));
        CoroutineDispatcher dispatcher = Dispatchers.getUnconfined();
        assertSame(dispatcher, new ValueMapper(1).invoke(dispatcher));
        assertNull(new ValueMapper(1).invoke(new CoroutineName("name")));
    }
}
