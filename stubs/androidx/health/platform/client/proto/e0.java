// Stand-in for the Health Connect SubTypeDataValue message: named values.
package androidx.health.platform.client.proto;

import java.util.HashMap;
import java.util.Map;

public class e0 {
    public final Map values = new HashMap();

    public Map s() {
        return values;
    }
}
