// Stand-in for the Health Connect Device: type, manufacturer and model.
package e1;

public class b_2 {
    public final int a;
    public final String b;
    public final String c;

    public b_2(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
