/*
 * Supplies the Random held by randomHolder; each call reads randomHolder.get() and casts the
 * result to Random.
 */
package app.random;

import java.util.Random;

public final class ThreadLocalRandomProvider extends AbstractRandomSource {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        return (Random) randomHolder.get();
    }
}
