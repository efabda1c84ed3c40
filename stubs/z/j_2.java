// Stand-in for the AndroidX WindowCompat helper of API 30 and later.
package z;

import android.view.Window;

public class j_2 {
    public static void a(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
