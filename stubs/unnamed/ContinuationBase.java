// Stand-in name for the stdlib's ContinuationImpl (the base of compiler-made suspend frames): it is that class, taking a ContinuationHandle.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(ContinuationHandle completion) {
        super(completion);
    }
}
