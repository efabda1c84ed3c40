package app.records;

import e1.a_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Kind 0 expects an a_2 argument and any other kind a CoroutineContext.Element; a different type throws
 * ClassCastException.
 */
public final class ValueMapper implements Function1 {

    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    // Kind 0 unwraps the wrapped value; any other kind narrows the element to CoroutineDispatcher or null.
    @Override
    public final Object invoke(Object obj) {

        if (kind == 0) {
            a_2 dataOrigin = (a_2) obj;
            return dataOrigin.a;
        }

        CoroutineContext.Element candidate = (CoroutineContext.Element) obj;
        return candidate instanceof CoroutineDispatcher ? candidate : null;
    }
}
