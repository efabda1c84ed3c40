// Stand-in for the Health Connect DataPoint message; null means unset.
package androidx.health.platform.client.proto;

import java.util.HashMap;
import java.util.Map;

public class x_2 {
    public long instantTimeMillis;
    public Integer zoneOffsetSeconds;
    public long startTimeMillis;
    public long endTimeMillis;
    public Integer startZoneOffsetSeconds;
    public Integer endZoneOffsetSeconds;
    public String uid;
    public r_2 dataOrigin = new r_2();
    public long updateTimeMillis;
    public String clientId;
    public long clientVersion;
    public b0_2 device;
    public int recordingMethod;
    public final Map values = new HashMap();

    public static s_2 e0() {
        return new s_2(new x_2());
    }

    public static void z(x_2 message, long millis) {
        message.instantTimeMillis = millis;
    }

    public static void x(x_2 message, int seconds) {
        message.zoneOffsetSeconds = seconds;
    }

    public static void A(x_2 message, long millis) {
        message.startTimeMillis = millis;
    }

    public static void B(x_2 message, long millis) {
        message.endTimeMillis = millis;
    }

    public static void p(x_2 message, int seconds) {
        message.startZoneOffsetSeconds = seconds;
    }

    public static void q(x_2 message, int seconds) {
        message.endZoneOffsetSeconds = seconds;
    }

    public static void v(x_2 message, String uid) {
        message.uid = uid;
    }

    public static void w(x_2 message, r_2 dataOrigin) {
        message.dataOrigin = dataOrigin;
    }

    public static void y(x_2 message, long millis) {
        message.updateTimeMillis = millis;
    }

    public static void C(x_2 message, String clientId) {
        message.clientId = clientId;
    }

    public static void D(x_2 message, long clientVersion) {
        message.clientVersion = clientVersion;
    }

    public static void E(x_2 message, b0_2 device) {
        message.device = device;
    }

    public static void s(x_2 message, int recordingMethod) {
        message.recordingMethod = recordingMethod;
    }

    public boolean d0() {
        return zoneOffsetSeconds != null;
    }

    /**
     * Unboxing an unset offset throws NullPointerException here, whereas a protobuf getter returns
     * 0 for an unset int field; N and S behave the same way for their offsets.
     */
    public int X() {
        return zoneOffsetSeconds;
    }

    public long M() {
        return startTimeMillis;
    }

    public long R() {
        return endTimeMillis;
    }

    public boolean a0() {
        return startZoneOffsetSeconds != null;
    }

    public int N() {
        return startZoneOffsetSeconds;
    }

    public boolean b0() {
        return endZoneOffsetSeconds != null;
    }

    public int S() {
        return endZoneOffsetSeconds;
    }

    public boolean c0() {
        return uid != null;
    }

    public String U() {
        return uid;
    }

    public r_2 I() {
        return dataOrigin;
    }

    public long V() {
        return updateTimeMillis;
    }

    public long O() {
        return updateTimeMillis;
    }

    public boolean Y() {
        return clientId != null;
    }

    public String G() {
        return clientId;
    }

    public long H() {
        return clientVersion;
    }

    public boolean Z() {
        return device != null;
    }

    public b0_2 L() {
        return device;
    }

    public int P() {
        return recordingMethod;
    }

    public Map W() {
        return values;
    }
}
