// Stand-ins for small library internals that the library-copy files name (Play review codes, ConstraintLayout solver runs, vector nodes, stdlib and coroutines helpers)
package unnamed

/** Play In-App Review error codes: message and constant name per code. */
object ReviewErrorCodes {
    /**
     * Empty, so a lookup of any code gives null, unlike the Play review library, which keeps a
     * message and a name for each code.
     */
    @JvmField val messages: Map<Int, String> = emptyMap()
    @JvmField val names: Map<Int, String> = emptyMap()
}

/** A node that another node's position depends on. */
interface NodeDependency

/** One anchor (start or end) of a layout run, with its margin and the nodes that depend on it. */
open class AnchorNode(@JvmField val run: LayoutRun) : NodeDependency {
    @JvmField val dependencies = ArrayList<NodeDependency>()
    @JvmField var margin = 0
}

/** A widget's layout run along one axis: its two anchors and its wrap_content size. */
open class LayoutRun {
    @JvmField val startNode = AnchorNode(this)
    @JvmField val endNode = AnchorNode(this)
    fun wrapSize(): Long = 0
}

/** The run of a helper (barrier, guideline group), where offset walks stop. */
open class HelperRun : LayoutRun()

/** Holds one object. */
open class ValueHolder(value: Any?)

/** Base of the vector image nodes. */
abstract class VectorNode

object FloatHash {
    @JvmStatic fun combine(value: Float, hash: Int, multiplier: Int) = hash
}

/**
 * Ignores group and yields nothing, unlike Compose's VectorGroup, which iterates its children in
 * order.
 */
class VectorGroupIterator(group: VectorGroup) : Iterator<Any?> {
    override fun hasNext() = false
    override fun next(): Any? = null
}

object CollectionOps {
    @JvmStatic fun <T> addAllTo(elements: Iterable<T>, target: MutableCollection<in T>): Boolean = target.addAll(elements)
}

/** A task that an event loop runs when its nanoTime comes. */
abstract class TimedTask(nanoTime: Long) : Runnable

/** An event loop that runs timed tasks; a coroutine dispatcher. */
abstract class EventLoopBase : kotlinx.coroutines.CoroutineDispatcher()

/** The channel a flow collection receives from. */
open class CollectorOwner(@JvmField val channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>)
