/*
 * Adapts one wrapped Function1 to different argument and result shapes, and switchId, fixed at
 * construction, picks the case in invoke. The packed cases apply the delegate to the high 32 bits
 * of a long and repack its result with the unchanged low half. The scope and snapshot cases wrap
 * the delegate in a new object, while the name and event cases call it only for effect and return
 * Unit. Snapshot ids are taken and recorded under GlobalSnapshot.lock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FunctionAdapter extends Lambda implements Function1 {

  public final Function1 delegate;
  public final int switchId;

  public FunctionAdapter(int switchId, Function1 function1) {
    super(1);
    this.switchId = switchId;
    this.delegate = function1;
  }

  @Override
  public final Object invoke(Object element) {
    switch (this.switchId) {
      case 0:
        long j = ((PackedValue) element).value;
        final Function1 function1 = this.delegate;
        // Shifting by 32 keeps only the high half: for j = (5L << 32) | 7 this gives 5, which goes
        // to the delegate.
        int i = (int) (j >> 32);
        final Number num = (Number) function1.invoke(Integer.valueOf(i));
        final int intValue = num.intValue();
        return new PackedValue(Brush.pack(intValue, PackedValue.lowBits(j)));
      case 1:
        return new PackedValue(transformPacked(((PackedValue) element).value));
      case 2:
        // Dividing by 1L leaves the value unchanged, so the delegate receives the element as a
        // Long.
        return this.delegate.invoke(Long.valueOf(((Number) element).longValue() / 1L));
      case 5:
        final ScopeSource scope = (ScopeSource) element;
        Intrinsics.checkNotNullParameter(scope, "it");
        return new ScopedFunction(scope, this.delegate);
      case 6:
        SnapshotRequest snapshot = (SnapshotRequest) element;
        Intrinsics.checkNotNullParameter(snapshot, "invalid");
        int id;
        synchronized (GlobalSnapshot.lock) {
          // Reading and incrementing under the lock gives each concurrent caller a distinct id.
          id = GlobalSnapshot.nextId++;
        }
        return new Snapshotable(id, snapshot, this.delegate);
      case 7:
        return registerSnapshot(element);
      case 12:
        String name = (String) element;
        Intrinsics.checkNotNullParameter(name, "name");
        this.delegate.invoke(name);
        return Unit.INSTANCE;
      default:
        final Event event = (Event) element;
        Intrinsics.checkNotNullParameter(event, "it");
        this.delegate.invoke(event);
        return Unit.INSTANCE;
    }
  }

  public final long transformPacked(long j) {
    final Function1 function1 = this.delegate;
    final Number num = (Number) function1.invoke(Integer.valueOf((int) (j >> 32)));
    return Brush.pack(num.intValue(), PackedValue.lowBits(j));
  }

  private SnapshotResponse registerSnapshot(Object request) {
    final SnapshotRequest invalid = (SnapshotRequest) request;
    Intrinsics.checkNotNullParameter(invalid, "invalid");
    final SnapshotResponse response = (SnapshotResponse) delegate.invoke(invalid);
    synchronized (GlobalSnapshot.lock) {
      // The response's id is added to the current global snapshot under the same lock that hands
      // out ids.
      GlobalSnapshot.current = GlobalSnapshot.current.plus(response.getId());
    }
    return response;
  }

}
