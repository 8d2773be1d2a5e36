/*
 * Resumes a v_2 emit call. invokeSuspend saves the value it was resumed with in result, sets the
 * top bit of label and calls emit again with null and this continuation.
 */
package app.flow;

import H1.v_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final v_2 collector;

    public CollectorEmitContinuation(v_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
