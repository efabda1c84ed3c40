/*
 * Random source backed by ThreadLocalRandom, so each calling thread gets its own generator without
 * locking.
 */
package app.platformrandom;

import app.random.AbstractRandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class PlatformRandomSource extends AbstractRandomSource {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
