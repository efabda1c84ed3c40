/*
 * Plain JVM tests without Robolectric: Build can't be read, so SdkVersion is null and
 * RandomProvider chooses PlatformRandomSource. ThreadLocalRandomProvider is checked on its own.
 */
package app.random;

import static org.junit.Assert.*;

import app.platformrandom.PlatformRandomSource;
import app.sdk.SdkVersion;

import java.util.Random;

import org.junit.Test;

public class RandomProviderTest {
    @Test
    public void platformSourceWhereTheVersionCantBeRead() {
        assertNull(SdkVersion.value);
        assertTrue(RandomProvider.provider instanceof PlatformRandomSource);
    }

    @Test
    public void eachThreadHasItsOwnRandom() throws InterruptedException {
        ThreadLocalRandomProvider provider = new ThreadLocalRandomProvider();
        Random mine = provider.getRandom();
        // Repeated calls on one thread share a Random, while another thread gets a different one.
        assertSame(mine, provider.getRandom());
        Random[] other = new Random[1];
        Thread thread = new Thread(() -> other[0] = provider.getRandom());
        thread.start();
        thread.join();
        assertNotNull(other[0]);
        assertNotSame(mine, other[0]);
    }
}
