/*
 * Wraps a suspend lambda that takes a DragScope and drags it by the gap between a target offset
 * and the swipe state's current offset. create copies the two captured values into a fresh
 * instance and stores the drag scope in L$0. invoke builds that instance and runs its body
 * straight away, always returning Unit.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OffsetAnimationCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Holds the DragScope receiver set by create; invokeSuspend casts and reads it, so create must
     * run before it.
     */
    public Object L$0;
    public final float positionOffset;
    public final SwipeState animationState;

    public OffsetAnimationCollector(final float positionOffset, final SwipeState animationState, final Continuation continuation) {
        super(2, continuation);
        this.positionOffset = positionOffset;
        this.animationState = animationState;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final OffsetAnimationCollector offsetAnimationCollector = new OffsetAnimationCollector(this.positionOffset, this.animationState, continuation);
        offsetAnimationCollector.L$0 = value;
        return offsetAnimationCollector;
    }

    @Override
    public final Object invoke(final Object o, final Object completion) {
        final OffsetAnimationCollector offsetAnimationCollector = (OffsetAnimationCollector) create((DragScope)o, (Continuation)completion);
        final Unit unit = Unit.INSTANCE;
        offsetAnimationCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        ((DragScope)this.L$0).dragBy(this.positionOffset - ((Number)this.animationState.offsetState.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
