package app.records;

import o4.l_2;

import e1.a_2;

/**
 * Kind 0 expects an a_2 argument and any other kind a g4.e_2; a different type throws
 * ClassCastException.
 */
public final class ValueMapper implements l_2 {

    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    // Kind 0 unwraps the wrapped value; any other kind narrows the element to x4.q_2 or null.
    @Override
    public final Object g(Object obj) {

        if (kind == 0) {
            a_2 raw = (a_2) obj;
            return raw.a;
        }

        g4.e_2 candidate = (g4.e_2) obj;
        x4.q_2 m = candidate instanceof x4.q_2 ? (x4.q_2) candidate : null;
        return m;
    }
}
