// Stand-in for the Health Connect DataTypeIdPair message.
package androidx.health.platform.client.proto;

public class i2_2 {
    public z_2 dataType;
    public String id;

    public static v0 r() {
        return new v0(new i2_2());
    }

    public static void p(i2_2 message, z_2 dataType) {
        message.dataType = dataType;
    }

    /**
     * Stores null; protobuf-lite would throw.
     */
    public static void q(i2_2 message, String id) {
        message.id = id;
    }
}
