// Stand-in for the Health Connect Value message.
package androidx.health.platform.client.proto;

public class j0_2 {
    public double doubleValue;
    public long longValue;
    public String stringValue;
    public String enumValue;

    public double w() {
        return doubleValue;
    }

    public long y() {
        return longValue;
    }

    /**
     * Unset, this returns null; protobuf returns empty.
     */
    public String z() {
        return stringValue;
    }

    public String x() {
        return enumValue;
    }
}
