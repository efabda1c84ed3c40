// Stand-in for the Health Connect DataPoint message builder.
package androidx.health.platform.client.proto;

public class s_2 extends v0 {
    public s_2(x_2 message) {
        super(message);
    }
}
