// Stand-in for a Health Connect unit value (a measurement in its unit).
package i1;

public class a_2 {
    public final double value;

    public a_2(double value) {
        this.value = value;
    }

    public double a() {
        return value;
    }
}
