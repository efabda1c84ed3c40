// Stand-in for the Health Connect protobuf message builder: plain mutable messages, nothing to copy.
package androidx.health.platform.client.proto;

public class v0 {
    public Object g;

    public v0(Object message) {
        this.g = message;
    }

    // Readies g for a change; a plain message is always ready.
    public void b() {}

    public Object a() {
        return g;
    }
}
