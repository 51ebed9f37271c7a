package unnamed;

/**
 * Resumption state for owner.execute. Each resume stores the result and calls execute again with
 * 0L.
 */
public final class ContinuationRetry extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendingOwner owner;

    public ContinuationRetry(SuspendingOwner owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(0L, this);
    }
}
