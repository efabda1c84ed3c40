// Stand-in for the Health Connect Device message.
package androidx.health.platform.client.proto;

/**
 * Unset strings read as null here; protobuf-lite getters return an empty string.
 */
public class b0_2 {
    public String manufacturer;
    public String model;
    public String type;

    public static v0 y() {
        return new v0(new b0_2());
    }

    public static void p(b0_2 message, String manufacturer) {
        message.manufacturer = manufacturer;
    }

    public static void q(b0_2 message, String model) {
        message.model = model;
    }

    public static void r(b0_2 message, String type) {
        message.type = type;
    }

    public boolean w() {
        return manufacturer != null;
    }

    public String t() {
        return manufacturer;
    }

    public boolean x() {
        return model != null;
    }

    public String u() {
        return model;
    }

    public String v() {
        return type;
    }
}
