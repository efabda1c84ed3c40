/*
 * Base type for pluggable generators: each subclass decides which Random a call returns.
 */
package app.random;

import java.util.Random;

public abstract class AbstractRandomSource {
    public abstract Random getRandom();
}
