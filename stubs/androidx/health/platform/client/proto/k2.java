// Stand-in for the Health Connect ReadDataRangeRequest message.
package androidx.health.platform.client.proto;

public class k2 {
    public z_2 dataType;
    public l3_2 timeSpec;

    public static v0 r() {
        return new v0(new k2());
    }

    /**
     * Stores null; protobuf-lite would throw.
     */
    public static void q(k2 message, z_2 dataType) {
        message.dataType = dataType;
    }

    public static void p(k2 message, l3_2 timeSpec) {
        message.timeSpec = timeSpec;
    }
}
