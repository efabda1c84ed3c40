// Stand-in for the Health Connect DataOrigin: the writing app's package name.
package e1;

public class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
