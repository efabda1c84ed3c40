/*
 * Picks one shared random source when the class initializes: a ThreadLocalRandomProvider when
 * SdkVersion.value is known and below API 34, and a PlatformRandomSource otherwise.
 */
package app.random;

import android.os.Build;

import app.platformrandom.PlatformRandomSource;
import app.sdk.SdkVersion;

public abstract class RandomProvider {
    public static final AbstractRandomSource provider;

    static {
        // Older SDK levels fall back to a per-thread java.util.Random.
        Integer sdkVersion = SdkVersion.value;
        provider = (sdkVersion != null && sdkVersion.intValue() < Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ? new ThreadLocalRandomProvider()
                : new PlatformRandomSource();
    }

    public RandomProvider() {}

    public RandomProvider(int i) {}
}
