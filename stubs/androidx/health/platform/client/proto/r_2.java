// Stand-in for the Health Connect DataOrigin message.
package androidx.health.platform.client.proto;

public class r_2 {
    public String applicationId;

    public static v0 s() {
        return new v0(new r_2());
    }

    public static void p(r_2 message, String applicationId) {
        message.applicationId = applicationId;
    }

    /**
     * Null when unset; protobuf returns empty.
     */
    public String q() {
        return applicationId;
    }
}
