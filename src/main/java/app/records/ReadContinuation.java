/*
 * Holds the saved state of a suspended RecordsRepository.read call: a List, an Iterator, an s0_2
 * value, two doubles, the label and the last result. invokeSuspend stores the resumed value, sets
 * label's top bit, and calls read again with null arguments and itself as the continuation.
 */
package app.records;

import d1.s0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ReadContinuation extends ContinuationImpl {
    public List L$0;
    public Iterator L$1;
    public s0_2 L$2;
    public double F$0;
    public double F$1;
    public int label;
    public Object result;
    public final RecordsRepository this$0;

    public ReadContinuation(RecordsRepository repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecordsRepository.read(this.this$0, null, null, null, this);
    }
}
