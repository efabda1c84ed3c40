// Stand-in for the aggregation fallback's report of an unsupported value: a warning, then it returns.
package x0;

import java.util.logging.Logger;

public class e_2 {
    public static void h(Object value, String message) {
        Logger.getLogger(e_2.class.getName()).warning(message + value);
    }
}
