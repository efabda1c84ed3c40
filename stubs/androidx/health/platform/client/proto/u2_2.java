// Stand-in for the Health Connect ReadDataRequest message.
package androidx.health.platform.client.proto;

public class u2_2 {
    public i2_2 dataTypeIdPair;

    public static v0 q() {
        return new v0(new u2_2());
    }

    public static void p(u2_2 message, i2_2 dataTypeIdPair) {
        message.dataTypeIdPair = dataTypeIdPair;
    }
}
