/*
 * Keeps the state of a suspended collect call. On resume it stores the result, sets the sign bit
 * of label, and re-enters CoreHelpers.collectInternal with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public ValueCollector collector;
    public CollectorOwner owner;
    public boolean isResumed;

    public SuspendContinuation(ContinuationHandle continuation) {
        super(continuation);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        return CoreHelpers.collectInternal(null, null, false, this);
    }
}
