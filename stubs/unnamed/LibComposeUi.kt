// Stand-ins and renamed pieces for the Compose ui/foundation/runtime copies (ViewPositionWatcher, FlingAnimator, ResultCollector, DataFetcher, SessionCollector).
package unnamed

import android.view.View
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A popup's layout: [locationOnScreen] holds the last location of [composeView] on screen, [updateParentBounds] records its bounds there. */
class PopupLayout(@JvmField val composeView: View) {
    @JvmField val locationOnScreen = IntArray(2)
    /**
     * This stub records nothing, and locationOnScreen stays at [0, 0]. Compose's
     * PopupLayout.updateParentBounds recomputes the parent's bounds on screen.
     */
    fun updateParentBounds() {}
}

/** The infinite-animation policy found in the context; the frame is awaited directly either way. */
object InfiniteAnimations {
    fun withPolicy(policy: Any?) {}
}

/** One spring frame of a fling. */
class FlingFrame(anim: FlingAnimator, scale: Float, beforeFrame: (Float) -> Unit) : (Long) -> Unit {
    override fun invoke(t: Long) {}
}

/** The last frame of a fling. */
class FlingLastFrame(anim: FlingAnimator, kind: Int, beforeFrame: (Float) -> Unit) : (Long) -> Unit {
    override fun invoke(t: Long) {}
}

typealias EventPass = PointerEventPass
typealias InputChange = PointerInputChange

/** The pointer-input scope of a node: [awaitEvent] gives the next event of a pass. */
interface EventScope {
    val node: EventNode
    suspend fun awaitEvent(pass: EventPass): Any
}

class EventNode(var bounds: IntSize)

/** A pointer event: [type] as PointerEventType numbers it (2 release, 5 exit). */
class InputEvent(@JvmField val type: Int, @JvmField val changes: List<InputChange>)

fun interface ValueListener {
    fun onValue(value: Any?)
}

fun isOutOfBounds(change: InputChange, bounds: IntSize, padding: Size) = change.isOutOfBounds(bounds, padding)

val defaultTouchPadding = Size.Zero

typealias InteractionFeed = InteractionSource
typealias MutableInteractionFeed = MutableInteractionSource

/** A ripple that the interactions are handed to. */
class EventConsumer

/** Hands each interaction to the ripple. */
class InteractionForwarder(consumer: EventConsumer, kind: Int, scope: CoroutineScope) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {}
}

typealias FrameClock = MonotonicFrameClock
typealias ManagedComposition = ControlledComposition

fun addApplyObserver(observer: (Set<Any>, Snapshot) -> Unit) = Snapshot.registerApplyObserver(observer)

/** A recomposer: its runner job and compositions. */
class RecompositionController {
    @JvmField val stateLock = Any()
    @JvmField val info = Any()
    @JvmField val compositions = mutableListOf<ManagedComposition>()
    @JvmField var runnerJob: Job? = null

    // This stub leaves runnerJob null. Recomposer's registerRunnerJob stores the job it is given.
    fun registerRunnerJob(job: Job) {}
    fun refreshState() {}

    companion object {
        /** The [info] of every running controller, in start order. */
        @JvmField val runningControllers = MutableStateFlow<Any>(chainEnd)
    }
}

/** Apply observer of a running controller. */
class ControllerCallback(owner: RecompositionController, kind: Int) : (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {}
}

/** The end of a [Links] chain. */
val chainEnd = Any()

class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

/** An immutable set in insertion order: [map] links each item to its neighbours. */
class OrderedImmutableSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val map: LinkMap) {
    // In this stub isEmpty is always true and LinkMap keeps nothing: put returns the same empty
    // map, get gives null and containsKey false. A persistent ordered set and map hold what is
    // added, and their put returns a new map.
    fun isEmpty() = true

    /** An immutable map: put returns a new map. */
    class LinkMap {
        fun containsKey(key: Any?) = false
        operator fun get(key: Any?): Any? = null
        fun put(key: Any?, value: Any?) = this
    }
}

fun removeRunning(info: Any) {}
