// Stand-in for the Health Connect device type maps: a, type text to int; b, the inverse.
package t0;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public static final Map a = new HashMap();
    public static final Map b = new HashMap();

    static {
        String[] types = {"UNKNOWN", "WATCH", "PHONE", "SCALE", "RING", "HEAD_MOUNTED", "FITNESS_BAND", "CHEST_STRAP",
            "SMART_DISPLAY"};
        for (int i = 0; i < types.length; i++) {
            a.put(types[i], i);
            b.put(i, types[i]);
        }
    }
}
