/*
 * Stores the locals and result of AnimationSupport.animate between suspensions. On resume it saves
 * the result, sets the sign bit of suspendState and calls animate again with itself as the
 * continuation, passing null or zero for the other arguments.
 */
package unnamed;

import androidx.compose.animation.core.Animation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class StateSaverContinuation extends ContinuationImpl {
    public AnimationState L$3;
    public Animation L$4;
    public Function1 L$5;
    public ValueRef L$6;
    public Object result;
    public int suspendState;

    public StateSaverContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return AnimationSupport.animate(null, null, 0L, null, this);
    }
}
