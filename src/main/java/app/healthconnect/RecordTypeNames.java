/*
 * Fixed lookup, filled once at class load, that request-building code uses to name a record type's
 * DataType; a class not listed gives null.
 */
package app.healthconnect;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

public final class RecordTypeNames {
    // The record type of each record class to the name of its Health Connect data type.
    public static final Map namesByClass = new HashMap();

    static {
        // Keys are KClass values, so lookups must also use getOrCreateKotlinClass, not a plain
        // java Class.
        namesByClass.put(Reflection.getOrCreateKotlinClass(d1.g.class), "Weight");
        namesByClass.put(Reflection.getOrCreateKotlinClass(d1.i1_2.class), "Distance");
        namesByClass.put(Reflection.getOrCreateKotlinClass(d1.t1_2.class), "HeartRate");
        namesByClass.put(Reflection.getOrCreateKotlinClass(d1.s0_2.class), "ExerciseSession");
    }
}
