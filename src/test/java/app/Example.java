/*
 * Runs a small end-to-end demo against the in-memory client. It stores one day's distance, heart
 * rate and weight records plus two sessions, then prints the day's aggregate and the per-session
 * read. It then converts the distance record to a DataPoint and reads its fields back, and
 * registers plugins on an engine.
 */
package app;

import static kotlin.jvm.internal.Reflection.getOrCreateKotlinClass;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.platform.client.proto.x_2;

import app.healthconnect.HealthConnectConverters;
import app.records.RecordsRepository;

import d1.g;
import d1.i1_2;
import d1.n_2;
import d1.s0_2;
import d1.t1_2;

import e1.c_2;

import io.flutter.embedding.engine.FlutterEngine;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class Example {
    public static void main(String[] args) throws InterruptedException {
        c_2 metadata = new c_2(0, "", new e1.a_2("com.example.watch"), Instant.EPOCH, null, 0, null);
        Instant day = Instant.parse("2026-12-15T00:00:00Z");
        Instant eight = day.plus(Duration.ofHours(8));
        Instant nine = day.plus(Duration.ofHours(9));
        // 1200.0 spans 08:00–09:00, wholly inside both the day and the run session, so both totals
        // get all of it.
        i1_2 distance = new i1_2(eight, ZoneOffset.UTC, nine, ZoneOffset.UTC, 1200.0, metadata);
        t1_2 heartRate = new t1_2(eight, ZoneOffset.UTC, nine, ZoneOffset.UTC,
                List.of(new n_2(eight.plusSeconds(600), 90), new n_2(eight.plusSeconds(2400), 110)), metadata);
        s0_2 run = new s0_2(eight, ZoneOffset.UTC, nine, ZoneOffset.UTC, metadata);
        // The walk runs 18:00–18:30 (1110 minutes after midnight). It holds no distance, so in
        // read it adds only 0.5 hours.
        s0_2 walk = new s0_2(day.plus(Duration.ofHours(18)), ZoneOffset.UTC, day.plus(Duration.ofMinutes(1110)),
                ZoneOffset.UTC, metadata);
        HealthConnectClient client = new HealthConnectClient();
        client.records.addAll(List.of(distance, heartRate, new g(day.plus(Duration.ofHours(7)), ZoneOffset.UTC,
                metadata), run, walk));
        RecordsRepository repository = new RecordsRepository(client);

        List types = List.of(getOrCreateKotlinClass(i1_2.class), getOrCreateKotlinClass(t1_2.class),
                getOrCreateKotlinClass(g.class));
        // Expected [1200.0, 200.0, 1.0]: heart rate adds 90 + 110, and the one Weight record
        // counts once. The stored sessions are never fetched, since only these three types are
        // requested.
        Object totals = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                RecordsRepository.aggregate(repository, day, day.plus(Duration.ofDays(1)), types, List.of(),
                        new ArrayList(), continuation));
        System.out.println("aggregate over the day (distance, heart rate, weight): " + totals);
        // Expected [1200.0, 1.5]. Empty origins mean sessions of any origin count.
        Object read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                RecordsRepository.read(repository, List.of(run, walk), getOrCreateKotlinClass(i1_2.class), List.of(),
                        continuation));
        System.out.println("read over the sessions (distance, hours): " + read);

        // The times and origin printed below are read back from the converted point, not from the
        // record.
        x_2 point = (x_2) HealthConnectConverters.intervalRecordToProto(distance).a();
        System.out.println("distance DataPoint: " + HealthConnectConverters.getStartTime(point) + " to "
                + HealthConnectConverters.getEndTime(point) + " from "
                + HealthConnectConverters.toMetadata(point).c.a);
        HealthConnectConverters.registerGeneratedPlugins(new FlutterEngine());
    }
}
