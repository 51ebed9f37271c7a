/*
 * Carries a coroutine's suspended state for StateOwner.update: the resume result, the next step's
 * label and spilled values.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {

  public int spilled;
  public int spilledCount;
  public Object result;
  public int label;
  public StateHolder holder;
  public Object[] spilledValues;
  public final StateOwner owner;

  public CoroutineContinuation(StateOwner owner, Continuation f) {
    super(f);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.result = obj;
    // sign bit tells the owner that this continuation is being resumed
    this.label |= Integer.MIN_VALUE;
    final StateOwner owner = this.owner;
    // Resuming goes back through update with this object, so update continues from the stored
    // label.
    return owner.update(null, this);
  }

}
