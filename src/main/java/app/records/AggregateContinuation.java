/*
 * Holds the saved state of a suspended RecordsRepository.aggregate call: two Instants, three
 * Lists, the label and the last result. invokeSuspend stores the resumed value, sets label's top
 * bit, and calls aggregate again with null arguments and itself as the continuation.
 */
package app.records;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.Instant;
import java.util.List;

public final class AggregateContinuation extends ContinuationImpl {
    public Instant L$0;
    public Instant L$1;
    public List L$2;
    public List L$3;
    public List L$4;
    public int label;
    public Object result;
    public final RecordsRepository this$0;

    public AggregateContinuation(RecordsRepository repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecordsRepository.aggregate(this.this$0, null, null, null, null, null, this);
    }
}
