// Stand-in for the Health Connect DataType message.
package androidx.health.platform.client.proto;

public class z_2 {
    public String name;

    public static v0 s() {
        return new v0(new z_2());
    }

    public static void p(z_2 message, String name) {
        message.name = name;
    }
}
