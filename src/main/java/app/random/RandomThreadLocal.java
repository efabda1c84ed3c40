/*
 * initialValue runs once per thread, on its first get, creating an unseeded Random.
 */
package app.random;

import java.util.Random;

// Gives each thread its own java.util.Random.
public final class RandomThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new Random();
    }
}
