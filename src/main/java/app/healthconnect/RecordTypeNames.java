package app.healthconnect;

import java.util.HashMap;
import java.util.Map;

import p4.q_2;

public final class RecordTypeNames {
    // The record type of each record class to the name of its Health Connect data type.
    public static final Map namesByClass = new HashMap();

    static {
        namesByClass.put(q_2.a(d1.g.class), "Weight");
        namesByClass.put(q_2.a(d1.i1_2.class), "Distance");
        namesByClass.put(q_2.a(d1.t1_2.class), "HeartRate");
        namesByClass.put(q_2.a(d1.s0_2.class), "ExerciseSession");
    }
}
