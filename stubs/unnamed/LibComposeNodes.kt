// Stand-ins for Compose library internals of the copied foundation/ui/material files (bring-into-view, interactions, modifier nodes and locals, semantics, indication, ripple default, swipe state).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow

/** A parent that scrolls a child's bounds into view. */
interface ParentNode

/** A bring-into-view child: it keeps the parent it falls back to. */
abstract class ParentedBase(defaultParent: ParentNode)

/** An interaction source: its events flow to the collectors. */
class InteractionChannel {
    @JvmField val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

class FocusGained
class FocusLost(focus: FocusGained)
class HoverEnter
class HoverExit(enter: HoverEnter)
class DragBegin
class DragStopped(start: DragBegin)
class PressBegin
class PressAborted(press: PressBegin)

/** A swipeable's state; [offsetState] holds the current offset. */
class SwipeState {
    @JvmField val offsetState: MutableState<Float> = mutableStateOf(0f)
}

/** A growable array with a public [size], used as a stack. */
class NodeVector(content: Array<Any?>) {
    @JvmField var size = 0

    /**
     * add stores nothing and size stays 0, so isNotEmpty is always false and removeAt gives null
     * in this stub. A real growable array keeps what is added.
     */
    fun add(element: Any?) = true
    fun isNotEmpty() = false
    fun removeAt(index: Int): Any? = null
}

/** A modifier node in a layout node's chain: its kinds, the kinds below it, and its child. */
open class ModifierNode {
    @JvmField var node: ModifierNode = this
    @JvmField var isAttached = false
    @JvmField var child: ModifierNode? = null
    @JvmField var kinds = 0
    @JvmField var aggregateChildKinds = 0
    @JvmField var layoutNode: LayoutTreeNode? = null
}

/** A layout node: its children and the head of its modifier node chain. */
class LayoutTreeNode {
    @JvmField val children = ArrayList<LayoutTreeNode>()
    @JvmField var head: ModifierNode? = null
}

class ModifierLocalKey

/** A node that provides modifier locals. */
interface LocalNode {
    fun getProvidedValues(): Set<ModifierLocalKey>
}

/** A modifier element that reads modifier locals. */
interface LocalConsumer

/** A node wrapping a plain modifier element: the locals it provides and the locals it read. */
class CompatNode(@JvmField val element: Any?) : ModifierNode(), LocalNode {
    @JvmField val readValues = HashSet<ModifierLocalKey>()

    override fun getProvidedValues(): Set<ModifierLocalKey> = emptySet()
}

/** The owner of the layout nodes. */
interface NodeOwner

/** The compose view owning the nodes; registerOnEndApplyChangesListener adds a listener to run when applied changes end. */
class AndroidComposeView : NodeOwner {
    /**
     * The listener is dropped and never runs in this stub. AndroidComposeView runs it once the
     * applied changes end.
     */
    fun registerOnEndApplyChangesListener(listener: Function0<*>) {}
}

/** A disposable-effect result whose end work is onDispose(). */
interface DisposeHandle : EffectResult {
    fun onDispose()
    override fun dispose() = onDispose()
}

/** A semantics modifier element. */
interface SemanticsElement : UiModifier

/** The default bodies of a single modifier element. */
object ModifierDefaults {
    /**
     * all returns true without calling the predicate, and then returns the element and drops
     * other. Compose's Modifier.Element gives predicate(this) for all, and its then chains the two
     * modifiers unless other is Modifier itself.
     */
    @JvmStatic fun all(element: UiModifier, predicate: OneArgFunction) = true
    @JvmStatic fun then(element: UiModifier, other: UiModifier) = element
}

interface InteractionSourceHandle

/** What an indication draws for one interaction source. */
interface IndicationHandle

interface IndicationFactory {
    fun createIndication(interactionSource: InteractionSourceHandle, composer: UiComposer): IndicationHandle
}

/** The indication that draws nothing over the content. */
object EmptyIndication : IndicationHandle

/** R8-merged deferred actions; id 18 ends a ModifierLocalTracker's update round, so its next change schedules again. */
class DeferredAction(target: Any?, id: Int) : () -> Unit {
    override fun invoke() {}
}

/** A static composition local. */
class StaticLocal(defaultFactory: Function0<*>) : LocalKey(defaultFactory)

object DefaultFactories {
    @JvmField val SHAPE: Function0<Any?> = { null }
}
