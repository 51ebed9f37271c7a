// Stand-in for the snapshot and packed-size internals that FunctionAdapter's library branches name: ids, id sets, packed sizes.
package unnamed

/** A packed pair of ints: width in the high 32 bits, height in the low 32. */
class PackedValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun lowBits(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
    }
}

open class ScopeSource

class ScopedFunction(scope: ScopeSource, function: Function1<*, *>)

/** An immutable set of snapshot ids. */
class SnapshotRequest(@JvmField val ids: Set<Int> = emptySet()) {
    fun plus(id: Int) = SnapshotRequest(ids + id)
}

object GlobalSnapshot {
    @JvmField val lock = Any()
    @JvmField var nextId = 1
    @JvmField var current = SnapshotRequest()
}

open class SnapshotResponse(val id: Int)

class Snapshotable(id: Int, invalid: SnapshotRequest, readObserver: Function1<*, *>?) : SnapshotResponse(id)
