/*
 * Converts between Health Connect record objects and the client's message types, and also holds
 * unrelated helpers for JSON values, parcels, temp files, theme attributes, futures, Flutter
 * plugin registration and window insets. Messages are filled through v0 or s_2 builders: b() is
 * called before every setter, and a() produces the message. Data points are read through x_2
 * getters, where an absent field reads as 0, null or "" depending on the getter. setMetadata
 * writes the metadata fields and toMetadata reads the same fields back. The time-range checks
 * share toInstantAtOffset, isInRange and calculateOverlapFraction, and isRecordInRange combines
 * them.
 */
package app.healthconnect;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.health.platform.client.proto.b0_2;
import androidx.health.platform.client.proto.e0;
import androidx.health.platform.client.proto.i2_2;
import androidx.health.platform.client.proto.j0_2;
import androidx.health.platform.client.proto.k2;
import androidx.health.platform.client.proto.l3_2;
import androidx.health.platform.client.proto.r_2;
import androidx.health.platform.client.proto.s_2;
import androidx.health.platform.client.proto.u2_2;
import androidx.health.platform.client.proto.v0;
import androidx.health.platform.client.proto.x_2;
import androidx.health.platform.client.proto.z_2;

import d1.a2_2;
import d1.b1_2;
import d1.c2_2;
import d1.g;
import d1.i1_2;
import d1.n_2;
import d1.q1;
import d1.t1_2;
import d1.z0;

import e1.c_2;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.json.JSONArray;
import org.json.JSONObject;

import t.f_2;

import x0.y_2;

import z.j_2;

public abstract class HealthConnectConverters {

    /**
     * Builds one message per id, each pairing the data type derived from recordType with that id.
     * An empty ids list yields an empty list, and a non-String element makes the loop cast throw.
     */
    public static final ArrayList toDataTypeIdPairs(KClass recordType, List ids) {
        ArrayList pairs = new ArrayList<>();
        for (String id : (List<String>) ids) {
            v0 builder = i2_2.r();
            z_2 dataType = android.support.v4.media.session.a_2.M(recordType);
            builder.b();
            i2_2.p((i2_2) builder.g, dataType);
            builder.b();
            i2_2.q((i2_2) builder.g, id);
            pairs.add(builder.a());
        }
        return pairs;
    }

    /**
     * Combines the data type of recordType with the time spec that f_2.A derives from filter into
     * a single range request.
     */
    public static final k2 toRangeRequest(KClass recordType, h1.a_2 filter) {
        v0 builder = k2.r();
        z_2 dataType = android.support.v4.media.session.a_2.M(recordType);
        builder.b();
        k2.q((k2) builder.g, dataType);
        l3_2 timeSpec = f_2.A(filter);
        builder.b();
        k2.p((k2) builder.g, timeSpec);
        return (k2) builder.a();
    }

    /**
     * A null offset falls back to the device's default zone; with offset +02:00, a local 12:00
     * becomes 10:00Z.
     */
    public static final Instant toInstantAtOffset(LocalDateTime time, ZoneOffset offset) {
        return time.atZone(offset == null ? ZoneId.systemDefault() : offset).toInstant();
    }

    /**
     * Wraps a single data-type and id pair, built the same way as in toDataTypeIdPairs, into a
     * read request.
     */
    public static final u2_2 toReadRequest(KClass recordType, String id) {
        v0 builder = u2_2.q();
        v0 pairBuilder = i2_2.r();
        z_2 dataType = android.support.v4.media.session.a_2.M(recordType);
        pairBuilder.b();
        i2_2.p((i2_2) pairBuilder.g, dataType);
        pairBuilder.b();
        i2_2.q((i2_2) pairBuilder.g, id);
        i2_2 pair = (i2_2) pairBuilder.a();
        builder.b();
        u2_2.p((u2_2) builder.g, pair);
        return (u2_2) builder.a();
    }

    // Converts a value into something JSONObject/JSONArray accept; returns null when it cannot.
    public static Object toJsonValue(Object obj) {
        // null becomes JSONObject.NULL, so it is kept as an explicit JSON null inside arrays and
        // objects.
        if (obj == null) {
            return JSONObject.NULL;
        }
        // Values that are already JSON are returned as they are, without copying.
        if (obj instanceof JSONArray || obj instanceof JSONObject || obj.equals(JSONObject.NULL)) {
            return obj;
        }
        try {
            // Collections and arrays recurse element by element. A failing element becomes null
            // inside the array instead of failing the whole array, because the nested call catches
            // its own exception.
            if (obj instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object element : (Collection) obj) {
                    array.put(toJsonValue(element));
                }
                return array;
            }
            if (obj.getClass().isArray()) {
                JSONArray array = new JSONArray();
                int length = Array.getLength(obj);
                for (int i = 0; i < length; i++) {
                    array.put(toJsonValue(Array.get(obj, i)));
                }
                return array;
            }
            if (obj instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) obj).entrySet()) {
                    // Keys must be Strings. Any other key type makes this cast throw, and the
                    // catch below then turns the whole map into a null result.
                    object.put((String) entry.getKey(), toJsonValue(entry.getValue()));
                }
                return object;
            }
            if (obj instanceof Boolean || obj instanceof Byte || obj instanceof Character || obj instanceof Double
                    || obj instanceof Float || obj instanceof Integer || obj instanceof Long || obj instanceof Short) {
                return obj;
            }
            if (obj instanceof String) {
                return obj;
            }
            // Other java.* types, such as BigDecimal, are stored as their toString text. Classes
            // from any other package fall through to null.
            if (obj.getClass().getPackage().getName().startsWith("java.")) {
                return obj.toString();
            }
        } catch (Exception e) {
        }
        // Reached for unsupported types and after any exception above.
        return null;
    }

    /**
     * Writes 1 followed by the object's own data, or only 0 for null, so the reader must check the
     * leading int before unparceling.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Dispatches on the record's type: a g record tests one instant, an i1_2 record tests interval
     * overlap, and a t1_2 record tests each sample. Any other type throws IllegalStateException,
     * naming the type through RecordTypeNames.namesByClass.
     */
    public static boolean isRecordInRange(q1 record, y_2 range) {
        if (record instanceof g) {
            g instantRecord = (g) record;
            // Passes the record's a_3 field as the instant and its b field as the offset used for
            // local ranges.
            return isInRange(instantRecord.a_3, range, instantRecord.b);
        }
        if (record instanceof i1_2) {
            // Requires field L to be set and the overlap to be strictly positive, so a record that
            // only touches a range boundary gets 0.0 and is excluded.
            return ((i1_2) record).L != null && calculateOverlapFraction((b1_2) record, range) > 0.0;
        }
        if (!(record instanceof t1_2)) {
            throw new IllegalStateException("Unsupported record type for aggregation fallback: "
                    + RecordTypeNames.namesByClass.get(Reflection.getOrCreateKotlinClass(record.getClass())));
        }
        t1_2 series = (t1_2) record;
        // Returns true at the first sample inside the range. A sample of an unsupported type ends
        // the scan with false, even if later samples would match.
        for (Object sample : series.a()) {
            Instant time;
            if (sample instanceof n_2) {
                time = ((n_2) sample).a;
            } else if (sample instanceof a2_2) {
                time = ((a2_2) sample).a;
            } else if (sample instanceof c2_2) {
                time = ((c2_2) sample).a;
            } else {
                x0.e_2.h(sample, "Unsupported type for time: ");
                return false;
            }
            // For local ranges, every sample is converted with the series' single offset from h().
            if (isInRange(time, range, series.h())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites file with the whole stream in 1024-byte chunks and returns true on success. On an
     * IOException it logs and returns false. The stream is not closed here and stays with the
     * caller.
     */
    public static boolean copyToFile(File file, InputStream stream) {
        // Disk writes are allowed on this thread only while copying; the previous policy is
        // restored in finally on every path.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            // A failure while closing is ignored, so the method still returns true after a
            // complete copy.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                }
            }
            StrictMode.setThreadPolicy(policy);
        }
    }

    // Returns the attribute when the theme resolves it to a resource, otherwise the fallback attribute.
    public static int resolveAttrOrFallback(Context context, int attr, int fallbackAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // resourceId stays 0 when the attribute is missing or resolves to an inline value rather
        // than to a resource.
        if (value.resourceId != 0) {
            return attr;
        }
        return fallbackAttr;
    }

    /**
     * Returns f_2.l(future) only when the future is already done. Otherwise it throws
     * IllegalStateException with a message that embeds the future's toString.
     */
    public static Object getDone(ListenableFuture future) {
        if (!future.isDone()) {
            Object[] args = new Object[1];
            int i = 0;
            args[0] = future;
            String text;
            // If toString itself throws, the exception is logged and the text becomes, for
            // example, "<MyFuture@1b6d3586 threw java.lang.RuntimeException>".
            try {
                text = future.toString();
            } catch (Exception e) {
                String objectName = future.getClass().getName() + '@'
                        + Integer.toHexString(System.identityHashCode(future));
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectName, e);
                text = "<" + objectName + " threw " + e.getClass().getName() + ">";
            }
            args[0] = text;
            String template = "Future was expected to be done: %s";
            StringBuilder builder = new StringBuilder(50);
            int start = 0;
            // The template holds exactly one %s, so this loop replaces it with args[0] and leaves
            // i at 1. The bracketed list of extra arguments below is therefore never appended, and
            // the message is "Future was expected to be done: " followed by the text.
            for (; i < 1; i++) {
                int placeholder = template.indexOf("%s", start);
                if (placeholder == -1) {
                    break;
                }
                builder.append(template, start, placeholder);
                builder.append(args[i]);
                start = placeholder + 2;
            }
            builder.append(template, start, template.length());
            if (i < 1) {
                builder.append(" [");
                builder.append(args[i]);
                for (int j = i + 1; j < 1; j++) {
                    builder.append(", ");
                    builder.append(args[j]);
                }
                builder.append(']');
            }
            throw new IllegalStateException(builder.toString());
        }
        return f_2.l(future);
    }

    /**
     * A missing field reads as 0.0, which cannot be told apart from a stored zero;
     * getDoubleFieldProto does the same for e0 values.
     */
    public static double getDoubleField(x_2 dataPoint, String fieldName) {
        j0_2 value = (j0_2) dataPoint.W().get(fieldName);
        if (value != null) {
            return value.w();
        }
        return 0.0;
    }

    public static double getDoubleFieldProto(e0 value, String fieldName) {
        j0_2 field = (j0_2) value.s().get(fieldName);
        if (field != null) {
            return field.w();
        }
        return 0.0;
    }

    public static final Instant getStartTime(x_2 dataPoint) {
        return Instant.ofEpochMilli(dataPoint.M());
    }

    /**
     * The offset is stored in total seconds and is read only when a0() reports it set. For
     * example, 3600 gives +01:00, and an unset offset yields null.
     */
    public static final ZoneOffset getStartZoneOffset(x_2 dataPoint) {
        if (dataPoint.a0()) {
            return ZoneOffset.ofTotalSeconds(dataPoint.N());
        }
        return null;
    }

    /**
     * A missing field reads as 0L.
     */
    public static long getLongField(x_2 dataPoint, String fieldName) {
        j0_2 value = (j0_2) dataPoint.W().get(fieldName);
        if (value != null) {
            return value.y();
        }
        return 0L;
    }

    /**
     * Rebuilds metadata from the data point with defaults for unset fields: "" for id, and null
     * for client record id and device. lastModifiedTime and clientRecordVersion are read without
     * any presence check.
     */
    public static final c_2 toMetadata(x_2 dataPoint) {
        String id = dataPoint.c0() ? dataPoint.U() : "";
        // requireNonNull throws NullPointerException when q() on the origin returns null.
        e1.a_2 dataOrigin = new e1.a_2(Objects.requireNonNull(dataPoint.I().q()));
        Instant lastModifiedTime = Instant.ofEpochMilli(dataPoint.V());
        String clientRecordId = dataPoint.Y() ? dataPoint.G() : null;
        long clientRecordVersion = dataPoint.H();
        e1.b_2 device;
        if (dataPoint.Z()) {
            b0_2 deviceProto = dataPoint.L();
            String manufacturer = deviceProto.w() ? deviceProto.t() : null;
            String model = deviceProto.x() ? deviceProto.u() : null;
            // Device type strings missing from t0.a_2.a map to 0; setMetadata uses t0.a_2.b for
            // the reverse direction.
            int type = ((Number) t0.a_2.a.getOrDefault(deviceProto.v(), 0)).intValue();
            device = new e1.b_2(type, manufacturer, model);
        } else {
            device = null;
        }
        int recordingMethod = dataPoint.P();
        return new c_2(recordingMethod, id, dataOrigin, lastModifiedTime, clientRecordId, clientRecordVersion, device);
    }

    public static final Instant getEndTime(x_2 dataPoint) {
        return Instant.ofEpochMilli(dataPoint.R());
    }

    public static final ZoneOffset getEndZoneOffset(x_2 dataPoint) {
        if (dataPoint.b0()) {
            return ZoneOffset.ofTotalSeconds(dataPoint.S());
        }
        return null;
    }

    /**
     * Unlike the numeric getters, a missing field gives null here.
     */
    public static final String getStringField(x_2 dataPoint, String fieldName) {
        j0_2 value = (j0_2) dataPoint.W().get(fieldName);
        if (value != null) {
            return value.z();
        }
        return null;
    }

    /**
     * Tries names ".font<pid>-<tid>-0" through "-99" in the cache directory (for example
     * ".font1234-5678-0") and returns the first file that createNewFile creates. An existing name
     * or an IOException moves on to the next index. Returns null if the cache directory is null or
     * all 100 attempts fail.
     */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static final Instant getUpdateTime(x_2 dataPoint) {
        return Instant.ofEpochMilli(dataPoint.O());
    }

    /**
     * Takes the value from whichever of the three sample types record is. Any other type is passed
     * to x0.e_2.h and yields 0.0.
     */
    public static double getNumericValue(Object record) {
        if (record instanceof n_2) {
            return ((n_2) record).b;
        }
        if (record instanceof a2_2) {
            return ((a2_2) record).b.a();
        }
        if (record instanceof c2_2) {
            return ((c2_2) record).b;
        }
        x0.e_2.h(record, "Unsupported type for value: ");
        return 0.0;
    }

    public static final ZoneOffset getClientTimeZoneOffset(x_2 dataPoint) {
        if (dataPoint.d0()) {
            return ZoneOffset.ofTotalSeconds(dataPoint.X());
        }
        return null;
    }

    /**
     * Returns the builder rather than a built message, so callers can add type-specific fields.
     * Metadata is written first, then the time as epoch milliseconds, and the offset only when it
     * is present.
     */
    public static final s_2 instantRecordToProto(z0 record) {
        s_2 builder = x_2.e0();
        setMetadata(builder, record.e());
        long time = record.d().toEpochMilli();
        builder.b();
        x_2.z((x_2) builder.g, time);
        ZoneOffset offset = record.g();
        if (offset != null) {
            int totalSeconds = offset.getTotalSeconds();
            builder.b();
            x_2.x((x_2) builder.g, totalSeconds);
        }
        return builder;
    }

    /**
     * Works like instantRecordToProto but writes start and end times. Each offset is written on
     * its own, so either one can be set without the other.
     */
    public static final s_2 intervalRecordToProto(b1_2 record) {
        s_2 builder = x_2.e0();
        setMetadata(builder, record.e());
        long startTime = record.c().toEpochMilli();
        builder.b();
        x_2.A((x_2) builder.g, startTime);
        long endTime = record.b().toEpochMilli();
        builder.b();
        x_2.B((x_2) builder.g, endTime);
        ZoneOffset startOffset = record.h();
        if (startOffset != null) {
            int totalSeconds = startOffset.getTotalSeconds();
            builder.b();
            x_2.p((x_2) builder.g, totalSeconds);
        }
        ZoneOffset endOffset = record.f();
        if (endOffset != null) {
            int totalSeconds = endOffset.getTotalSeconds();
            builder.b();
            x_2.q((x_2) builder.g, totalSeconds);
        }
        return builder;
    }

    // The range start is inclusive and the end exclusive.
    public static final boolean isInRange(Instant instant, y_2 range, ZoneOffset offset) {
        // Instant ranges are compared directly. Local ranges are first turned into instants using
        // offset, or the default zone when offset is null. For example, local 00:00 to 24:00 at
        // +02:00 covers 22:00Z of the previous day up to 22:00Z, and an instant equal to the end
        // is outside.
        if (range instanceof x0.s_2) {
            x0.s_2 instantRange = (x0.s_2) range;
            if (instant.isBefore(instantRange.a) || !instant.isBefore(instantRange.b)) {
                return false;
            }
        } else {
            x0.t_2 localRange = (x0.t_2) range;
            if (instant.isBefore(toInstantAtOffset(localRange.a, offset))
                    || !instant.isBefore(toInstantAtOffset(localRange.b, offset))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the field as a string and maps it through mapping. A missing field, a null string or a
     * string not in mapping all give 0.
     */
    public static final int getEnumIntField(x_2 dataPoint, String fieldName, Map mapping) {
        j0_2 value = (j0_2) dataPoint.W().get(fieldName);
        String str = value != null ? value.x() : null;
        if (str == null) {
            return 0;
        }
        return ((Number) mapping.getOrDefault(str, 0)).intValue();
    }

    public static final z_2 toDataTypeProto(String name) {
        v0 builder = z_2.s();
        builder.b();
        z_2.p((z_2) builder.g, name);
        return (z_2) builder.a();
    }

    /**
     * Calls registerWith by reflection, so any failure to find or run it is logged and swallowed
     * rather than propagated, including an exception that registerWith itself throws.
     */
    public static void registerGeneratedPlugins(FlutterEngine engine) {
        try {
            GeneratedPluginRegistrant.class.getDeclaredMethod("registerWith", FlutterEngine.class).invoke(null, engine);
        } catch (Exception e) {
            Log.e("GeneratedPluginsRegister",
                    "Tried to automatically register plugins with FlutterEngine (" + engine
                    + ") but could not find or invoke the GeneratedPluginRegistrant.");
            Log.e("GeneratedPluginsRegister", "Received exception while registering", e);
        }
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // From API 30 the call goes to j_2.a; below that level the visibility flags are edited
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            j_2.a(window, decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        // Fitting clears the three flags and not fitting sets them, leaving all other bits
        // unchanged; for example, 0x704 with true gives 0x004.
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags.
        decorView.setSystemUiVisibility(decorFitsSystemWindows
                ? systemUiVisibility & ~0x700
                : systemUiVisibility | 0x700);
    }

    /**
     * Writes only fields that differ from their defaults: a non-empty id and origin, a
     * modification time after the epoch, a non-null client record id, a positive version, a
     * device, and a positive recording method. Every other field is left unset on the builder.
     */
    public static final void setMetadata(s_2 builder, c_2 metadata) {
        String id = metadata.b;
        Instant lastModifiedTime = metadata.d;
        e1.a_2 dataOrigin = metadata.c;
        if (!Intrinsics.areEqual(id, "")) {
            builder.b();
            x_2.v((x_2) builder.g, id);
        }
        if (dataOrigin.a.length() > 0) {
            v0 originBuilder = r_2.s();
            originBuilder.b();
            r_2.p((r_2) originBuilder.g, dataOrigin.a);
            r_2 origin = (r_2) originBuilder.a();
            builder.b();
            x_2.w((x_2) builder.g, origin);
        }
        if (lastModifiedTime.isAfter(Instant.EPOCH)) {
            long time = lastModifiedTime.toEpochMilli();
            builder.b();
            x_2.y((x_2) builder.g, time);
        }
        String clientRecordId = metadata.e;
        if (clientRecordId != null) {
            builder.b();
            x_2.C((x_2) builder.g, clientRecordId);
        }
        long clientRecordVersion = metadata.f;
        if (clientRecordVersion > 0L) {
            builder.b();
            x_2.D((x_2) builder.g, clientRecordVersion);
        }
        e1.b_2 device = metadata.g;
        if (device != null) {
            v0 deviceBuilder = b0_2.y();
            String manufacturer = device.b;
            if (manufacturer != null) {
                deviceBuilder.b();
                b0_2.p((b0_2) deviceBuilder.g, manufacturer);
            }
            String model = device.c;
            if (model != null) {
                deviceBuilder.b();
                b0_2.q((b0_2) deviceBuilder.g, model);
            }
            // A device type with no entry in t0.a_2.b is written as "UNKNOWN"; manufacturer and
            // model are set only when they are non-null.
            String type = (String) t0.a_2.b.getOrDefault(device.a, "UNKNOWN");
            deviceBuilder.b();
            b0_2.r((b0_2) deviceBuilder.g, type);
            b0_2 deviceProto = (b0_2) deviceBuilder.a();
            builder.b();
            x_2.E((x_2) builder.g, deviceProto);
        }
        int recordingMethod = metadata.a;
        if (recordingMethod > 0) {
            builder.b();
            x_2.s((x_2) builder.g, recordingMethod);
        }
    }

    // Share of the record's duration that lies inside the range, never below zero.
    public static double calculateOverlapFraction(b1_2 record, y_2 timeRange) {
        // For local ranges, the start uses the record's start offset h() and the end uses its end
        // offset f(), the same offsets that intervalRecordToProto writes.
        boolean isInstantRange = timeRange instanceof x0.s_2;
        Instant start;
        if (isInstantRange) {
            start = ((x0.s_2) timeRange).a;
        } else {
            start = toInstantAtOffset(((x0.t_2) timeRange).a, record.h());
        }
        Instant end;
        if (isInstantRange) {
            end = ((x0.s_2) timeRange).b;
        } else {
            end = toInstantAtOffset(((x0.t_2) timeRange).b, record.f());
        }
        Instant recordEnd = record.b();
        // The overlap runs from the later of the two starts to the earlier of the two ends. For
        // example, record 10:00–11:00 and range 10:30–12:00 overlap for 30 of 60 minutes, giving
        // 0.5. Disjoint spans produce a negative overlap, which Math.max clamps to 0.0.
        Instant overlapEnd = recordEnd.compareTo(end) <= 0 ? recordEnd : end;
        Instant recordStart = record.c();
        Duration overlapDuration = Duration.between(recordStart.compareTo(start) >= 0 ? recordStart : start,
                overlapEnd);
        Duration recordDuration = Duration.between(record.c(), record.b());
        return Math.max(0.0, (double) overlapDuration.toMillis() / recordDuration.toMillis());
    }
}
