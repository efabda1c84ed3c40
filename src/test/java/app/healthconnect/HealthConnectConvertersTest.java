/*
 * Unit tests of HealthConnectConverters on a plain JVM. They cover request messages built from
 * record types, records converted to DataPoint protos and metadata read back, typed field reads,
 * range and overlap rules, JSON conversion, and getDone on futures. Times are minutes from T
 * through at(), and records use META unless a test needs fuller metadata.
 */
package app.healthconnect;

import static app.healthconnect.HealthConnectConverters.*;
import static kotlin.jvm.internal.Reflection.getOrCreateKotlinClass;
import static org.junit.Assert.*;

import androidx.health.platform.client.proto.e0;
import androidx.health.platform.client.proto.i2_2;
import androidx.health.platform.client.proto.j0_2;
import androidx.health.platform.client.proto.k2;
import androidx.health.platform.client.proto.u2_2;
import androidx.health.platform.client.proto.x_2;

import com.google.common.util.concurrent.ListenableFuture;

import d1.a2_2;
import d1.c2_2;
import d1.g;
import d1.i1_2;
import d1.n_2;
import d1.s0_2;
import d1.t1_2;

import e1.c_2;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;

public class HealthConnectConvertersTest {
    static final Instant T = Instant.parse("2026-01-01T10:00:00Z");
    static final c_2 META = new c_2(0, "", new e1.a_2("com.example"), Instant.EPOCH, null, 0, null);

    static Instant at(int minutes) {
        return T.plusSeconds(60L * minutes);
    }

    /**
     * interval and series pass null zone offsets. series spans from an hour before T to two hours
     * after, so its sample times decide range checks.
     */
    static i1_2 interval(int from, int to, Double value) {
        return new i1_2(at(from), null, at(to), null, value, META);
    }

    static t1_2 series(Object... samples) {
        return new t1_2(at(-60), null, at(120), null, List.of(samples), META);
    }

    /**
     * CompletableFuture made to satisfy ListenableFuture: listeners run on the given executor
     * after the future completes, normally or not.
     */
    static class Future extends CompletableFuture implements ListenableFuture {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((value, error) -> listener.run(), executor);
        }
    }

    @Test
    public void requestMessages() {
        // One pair per id, each carrying the type's name from RecordTypeNames. No ids gives no
        // pairs.
        List pairs = toDataTypeIdPairs(getOrCreateKotlinClass(i1_2.class), List.of("a", "b"));
        assertEquals(2, pairs.size());
        assertEquals("Distance", ((i2_2) pairs.get(1)).dataType.name);
        assertEquals("b", ((i2_2) pairs.get(1)).id);
        assertTrue(toDataTypeIdPairs(getOrCreateKotlinClass(i1_2.class), List.of()).isEmpty());
        u2_2 read = toReadRequest(getOrCreateKotlinClass(g.class), "id1");
        assertEquals("Weight", read.dataTypeIdPair.dataType.name);
        assertEquals("id1", read.dataTypeIdPair.id);
        // A filter with start T and no end sets only startTimeEpochMs; the end and the local start
        // stay null.
        k2 range = toRangeRequest(getOrCreateKotlinClass(t1_2.class), new h1.a_2(T, null));
        assertEquals("HeartRate", range.dataType.name);
        assertEquals(T.toEpochMilli(), (long) range.timeSpec.startTimeEpochMs);
        assertNull(range.timeSpec.endTimeEpochMs);
        assertNull(range.timeSpec.startLocalDateTime);
    }

    @Test
    public void recordToDataPointAndBack() {
        c_2 full = new c_2(2, "uid", new e1.a_2("com.example"), T, "client", 3, new e1.b_2(1, "Maker", null));
        // Offsets are kept per end: +02:00 at the start and none at the end.
        x_2 point = (x_2) intervalRecordToProto(new i1_2(at(0), ZoneOffset.ofHours(2), at(30), null, 1.0, full)).a();
        assertEquals(at(0), getStartTime(point));
        assertEquals(at(30), getEndTime(point));
        assertEquals(ZoneOffset.ofHours(2), getStartZoneOffset(point));
        assertNull(getEndZoneOffset(point));
        c_2 back = toMetadata(point);
        // Fields come back in order, with the client version widened to long 3L and the device's
        // third field left null.
        assertEquals(List.of(2, "uid", "com.example", T, "client", 3L, 1, "Maker"),
                List.of(back.a, back.b, back.c.a, back.d, back.e, back.f, back.g.a, back.g.b));
        assertNull(back.g.c);

        // Unset values are not written: empty id and origin, epoch time, version and method 0, no offset.
        c_2 bare = new c_2(0, "", new e1.a_2(""), Instant.EPOCH, null, 0, new e1.b_2(99, null, null));
        x_2 instant = (x_2) instantRecordToProto(new g(T, null, bare)).a();
        assertEquals(T.toEpochMilli(), instant.instantTimeMillis);
        assertNull(getClientTimeZoneOffset(instant));
        assertFalse(instant.c0() || instant.Y());
        assertNull(instant.dataOrigin.applicationId);
        assertEquals(List.of(0L, 0L, 0), List.of(instant.updateTimeMillis, instant.clientVersion, instant.P()));
        // Device type 99 has no name mapped, so it is written as UNKNOWN.
        assertEquals("UNKNOWN", instant.device.type);
        assertFalse(instant.device.w() || instant.device.x());
        // A data point without an origin name can't give metadata.
        assertThrows(NullPointerException.class, () -> toMetadata(instant));
    }

    @Test
    public void dataPointValues() {
        x_2 point = new x_2();
        point.updateTimeMillis = 3000;
        // 19800 seconds is 5.5 hours, read back as +05:30.
        point.zoneOffsetSeconds = 19800;
        j0_2 value = new j0_2();
        value.doubleValue = 1.5;
        value.longValue = 7;
        value.stringValue = "text";
        value.enumValue = "WATCH";
        point.values.put("v", value);
        e0 subType = new e0();
        subType.values.put("v", value);
        assertEquals(Instant.ofEpochMilli(3000), getUpdateTime(point));
        assertEquals(ZoneOffset.ofHoursMinutes(5, 30), getClientTimeZoneOffset(point));
        // Each getter picks its own slot of the same value: 1.5, 7, "text", WATCH mapped through
        // t0.a_2.a to 1, and 1.5 from the sub-type.
        assertEquals(List.of(1.5, 7L, "text", 1, 1.5), List.of(getDoubleField(point, "v"), getLongField(point, "v"),
                getStringField(point, "v"), getEnumIntField(point, "v", t0.a_2.a), getDoubleFieldProto(subType, "v")));
        // Missing fields and unmapped enum text read as zero or null.
        assertEquals(List.of(0.0, 0L, 0, 0, 0.0), List.of(getDoubleField(point, "x"), getLongField(point, "x"),
                getEnumIntField(point, "x", t0.a_2.a), getEnumIntField(point, "v", Map.of()),
                getDoubleFieldProto(subType, "x")));
        assertNull(getStringField(point, "x"));
    }

    @Test
    public void rangeRules() {
        x0.s_2 range = new x0.s_2(at(0), at(60));
        // Ranges are half-open: the start instant is inside and the end instant is not.
        assertTrue(isInRange(at(0), range, null));
        assertFalse(isInRange(at(60), range, null));
        x0.t_2 local = new x0.t_2(LocalDateTime.parse("2026-01-01T12:00"), LocalDateTime.parse("2026-01-01T13:00"));
        // Local 12:00 at +02:00 is 10:00Z, which is T.
        assertEquals(T, toInstantAtOffset(local.a, ZoneOffset.ofHours(2)));
        assertTrue(isInRange(at(0), local, ZoneOffset.ofHours(2)));
        // The same local range at UTC is 12:00–13:00Z, two hours after at(0).
        assertFalse(isInRange(at(0), local, ZoneOffset.UTC));

        // The record from -30 to 30 overlaps 30 of its own 60 minutes with 0..60, giving 0.5. The
        // record from 90 to 120 doesn't overlap, giving 0.
        assertEquals(0.5, calculateOverlapFraction(interval(-30, 30, 1.0), range), 0);
        assertEquals(0.0, calculateOverlapFraction(interval(90, 120, 1.0), range), 0);
        i1_2 atPlusTwo = new i1_2(at(0), ZoneOffset.ofHours(2), at(120), ZoneOffset.ofHours(2), 1.0, META);
        // At +02:00 the local range maps to minutes 0..60, covering 60 of the record's 120
        // minutes: 0.5.
        assertEquals(0.5, calculateOverlapFraction(atPlusTwo, local), 0);

        assertTrue(isRecordInRange(interval(30, 90, 1.0), range));
        // An interval record without a value is out of range even where its times overlap.
        assertFalse(isRecordInRange(interval(30, 90, null), range));
        // Starting exactly at the range's end counts as outside.
        assertFalse(isRecordInRange(interval(60, 90, 1.0), range));
        assertTrue(isRecordInRange(new g(at(59), null, META), range));
        // One sample inside is enough: the first, at -10, is outside and the second, at 10, is
        // inside.
        assertTrue(isRecordInRange(series(new n_2(at(-10), 1), new c2_2(at(10), 2)), range));
        // The scan stops at a sample of unknown type.
        assertFalse(isRecordInRange(series("x", new n_2(at(10), 1)), range));
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> isRecordInRange(new s0_2(at(0), null, at(10), null, META), range));
        assertTrue(error.getMessage().endsWith(": ExerciseSession"));

        // Each known sample kind gives its number as a double; anything else gives 0.0.
        assertEquals(List.of(1.0, 2.0, 3.0, 0.0), List.of(getNumericValue(new n_2(T, 1)),
                getNumericValue(new c2_2(T, 2)), getNumericValue(new a2_2(T, new i1.a_2(3))), getNumericValue("x")));
    }

    @Test
    public void jsonValues() {
        Map map = new LinkedHashMap();
        map.put("list", List.of(1, "a"));
        map.put("array", new int[] {2});
        map.put("none", null);
        map.put("time", T);
        // Lists and primitive arrays become JSON arrays, null stays null, and an Instant becomes
        // its ISO-8601 text. The LinkedHashMap's insertion order is kept.
        assertEquals("{\"list\":[1,\"a\"],\"array\":[2],\"none\":null,\"time\":\"2026-01-01T10:00:00Z\"}",
                ((JSONObject) toJsonValue(map)).toString());
        // A map with a non-string key, or an object with no JSON form, gives null rather than an
        // exception.
        assertNull(toJsonValue(Map.of(1, "a")));
        assertNull(toJsonValue(META));
    }

    @Test
    public void done() {
        Future future = new Future();
        // An unfinished future makes getDone throw, with the future's class name in the message.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> getDone(future));
        assertTrue(error.getMessage().startsWith("Future was expected to be done: " + Future.class.getName()));
        Future throwing = new Future() {
            @Override
            public String toString() {
                throw new RuntimeException();
            }
        };
        error = assertThrows(IllegalStateException.class, () -> getDone(throwing));
        // If toString itself throws, the message names that exception instead of failing.
        assertTrue(error.getMessage().endsWith(" threw java.lang.RuntimeException>"));
        future.complete("v");
        assertEquals("v", getDone(future));
        IOException cause = new IOException();
        throwing.completeExceptionally(cause);
        // A failed future rethrows its cause itself, here a checked IOException, not a wrapper.
        assertSame(cause, assertThrows(IOException.class, () -> getDone(throwing)));
    }
}
