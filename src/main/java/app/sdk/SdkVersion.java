/*
 * Reads the SDK level once, at class load. Catching Throwable also covers errors raised while
 * loading Build outside Android.
 */
package app.sdk;

import android.os.Build;

public final class SdkVersion {
    // The device's SDK level, or null where it can't be read (a plain JVM).
    public static final Integer value;

    static {
        Integer sdkVersion;
        try {
            sdkVersion = Build.VERSION.SDK_INT;
        } catch (Throwable e) {
            sdkVersion = null;
        }
        value = sdkVersion;
    }
}
