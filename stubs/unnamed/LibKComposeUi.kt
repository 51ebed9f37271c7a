// Stand-ins and renamed pieces for the Compose ui/foundation/runtime copies (ViewPositionWatcher, FlingAnimator, ResultCollector, DataFetcher, SessionCollector).
package unnamed

import android.view.View
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** A popup's view [J]: [W] holds its last location on screen, [l] records its bounds there. */
class zf2(@JvmField val J: View) {
    @JvmField val W = IntArray(2)
    @JvmField var bounds: IntRect? = null
    fun l() {
        bounds = IntRect(W[0], W[1], W[0] + J.width, W[1] + J.height)
    }
}

/** z: the infinite-animation policy found in the context; the frame is awaited directly either way. */
object vc {
    fun z(policy: Any?) {}
}

object o5 {
    @JvmField val b0 = InfiniteAnimationPolicy.Key
}

/** [y]: a frame callback that does nothing. */
object p9 {
    @JvmField val y: (Long) -> Unit = {}
}

typealias bd = AnimationVector1D
typealias ds3 = VectorizedAnimationSpec<AnimationVector1D>
typealias mr0 = (Float) -> Unit
typealias hz = () -> Unit
typealias x02 = MotionDurationScale

fun MotionDurationScale.F() = scaleFactor

object t02 {
    @JvmField val z = MotionDurationScale.Key
}

/** Y = spring() (mask 7: every parameter at its default). */
object li1 {
    fun Y(dampingRatio: Float, mask: Int, threshold: Any?): SpringSpec<Float> = spring()
}

fun <T, V : AnimationVector> FiniteAnimationSpec<T>.a(converter: TwoWayConverter<T, V>) = vectorize(converter)

object dr3 {
    @JvmField val a = Float.VectorConverter
}

/** One spring frame toward zero: the animator's velocity field holds the value left, lastValue the speed. */
class or(private val anim: FlingAnimator, private val scale: Float, private val beforeFrame: mr0) : (Long) -> Unit {
    override fun invoke(t: Long) {
        if (anim.lastFrameTime == Long.MIN_VALUE) anim.lastFrameTime = t
        val spec = FlingAnimator.defaultSpring
        val start = AnimationVector1D(anim.velocity)
        val zero = FlingAnimator.ZERO_FLOAT
        val play = if (scale == 0f) spec.getDurationNanos(start, zero, anim.lastValue)
        else ((t - anim.lastFrameTime) / scale).toLong()
        val value = spec.getValueFromNanos(play, start, zero, anim.lastValue).value
        anim.lastValue = spec.getVelocityFromNanos(play, start, zero, anim.lastValue)
        anim.lastFrameTime = t
        val delta = anim.velocity - value
        anim.velocity = value
        beforeFrame(delta)
    }
}

/** The last frame: hands all that is left to [beforeFrame]. */
class qr(private val anim: FlingAnimator, private val kind: Int, private val beforeFrame: mr0) : (Long) -> Unit {
    override fun invoke(t: Long) {
        val delta = anim.velocity
        anim.velocity = 0f
        beforeFrame(delta)
    }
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

/** A ripple: keeps the presses shown and the interaction of its state layer. */
class EventConsumer {
    @JvmField val ripples = mutableListOf<PressInteraction.Press>()
    @JvmField var stateLayer: Interaction? = null
    fun addRipple(press: PressInteraction.Press, scope: CoroutineScope) {
        ripples += press
    }
    fun removeRipple(press: PressInteraction.Press) {
        ripples -= press
    }
    fun updateStateLayer(interaction: Interaction, scope: CoroutineScope) {
        stateLayer = interaction
    }
}

/** Hands each interaction to the ripple: press adds, release and cancel remove, others go to the state layer. */
class InteractionForwarder(
    private val consumer: EventConsumer,
    private val kind: Int,
    private val scope: CoroutineScope
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) = when (value) {
        is PressInteraction.Press -> consumer.addRipple(value, scope)
        is PressInteraction.Release -> consumer.removeRipple(value.press)
        is PressInteraction.Cancel -> consumer.removeRipple(value.press)
        else -> consumer.updateStateLayer(value, scope)
    }
}

typealias FrameClock = MonotonicFrameClock
typealias ManagedComposition = ControlledComposition

fun addApplyObserver(observer: (Set<Any>, Snapshot) -> Unit) = Snapshot.registerApplyObserver(observer)

/** A recomposer: its runner job, compositions and the changed objects seen while it runs. */
class RecompositionController {
    @JvmField val stateLock = Any()
    @JvmField val info = Any()
    @JvmField val compositions = mutableListOf<ManagedComposition>()
    @JvmField val invalidations = mutableSetOf<Any>()
    @JvmField var runnerJob: Job? = null
    @JvmField var hasWork = false

    fun registerRunnerJob(job: Job) = synchronized(stateLock) {
        check(runnerJob == null) { "Recomposer already running" }
        runnerJob = job
        refreshState()
    }

    fun refreshState() {
        hasWork = runnerJob != null && invalidations.isNotEmpty()
    }

    companion object {
        /** The [info] of every running controller, in start order. */
        @JvmField val runningControllers = MutableStateFlow<Any>(OrderedImmutableSet(chainEnd, chainEnd, OrderedImmutableSet.LinkMap()))
    }
}

/** Apply observer: while [owner] runs, records the changed objects. */
class ControllerCallback(private val owner: RecompositionController, private val kind: Int) : (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) = synchronized(owner.stateLock) {
        if (owner.runnerJob != null) {
            owner.invalidations.addAll(changed)
            owner.refreshState()
        }
    }
}

/** The end of a [Links] chain. */
val chainEnd = Any()

class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

/** An immutable set in insertion order: [map] links each item to its neighbours. */
class OrderedImmutableSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val map: LinkMap) {
    fun isEmpty() = map.isEmpty()

    fun minus(item: Any?): OrderedImmutableSet {
        val links = map[item] as Links? ?: return this
        var m = map.remove(item)
        if (links.previous !== chainEnd) m = m.put(links.previous, Links((m[links.previous] as Links).previous, links.next))
        if (links.next !== chainEnd) m = m.put(links.next, Links(links.previous, (m[links.next] as Links).next))
        return OrderedImmutableSet(
            if (links.previous === chainEnd) links.next else first,
            if (links.next === chainEnd) links.previous else last, m
        )
    }

    /** An immutable map: put and remove return a new map. */
    class LinkMap(private val m: Map<Any?, Any?> = emptyMap()) {
        fun containsKey(key: Any?) = key in m
        operator fun get(key: Any?) = m[key]
        fun put(key: Any?, value: Any?) = LinkMap(m + (key to value))
        fun remove(key: Any?) = LinkMap(m - key)
        fun isEmpty() = m.isEmpty()
    }
}

fun removeRunning(info: Any) = RecompositionController.runningControllers.update { (it as OrderedImmutableSet).minus(info) }
