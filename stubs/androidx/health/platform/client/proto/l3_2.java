// Stand-in for the Health Connect TimeSpec message; null means unset.
package androidx.health.platform.client.proto;

public class l3_2 {
    public Long startTimeEpochMs;
    public Long endTimeEpochMs;
    public String startLocalDateTime;
    public String endLocalDateTime;
}
