// Stand-ins for Compose library internals of the copied foundation/ui/material files (bring-into-view, interactions, modifier nodes and locals, semantics, indication, ripple default, swipe state).
package unnamed

import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableSharedFlow

/** A parent that scrolls a child's bounds into view. */
interface ParentNode

/** A bring-into-view child: it keeps the parent it falls back to. */
abstract class ParentedBase(@JvmField val defaultParent: ParentNode)

/** An interaction source: its events flow to the collectors. */
class InteractionChannel {
    @JvmField val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

class FocusGained
class FocusLost(@JvmField val focus: FocusGained)
class HoverEnter
class HoverExit(@JvmField val enter: HoverEnter)
class DragBegin
class DragStopped(@JvmField val start: DragBegin)
class PressBegin
class PressAborted(@JvmField val press: PressBegin)

/** A swipeable's state; [offsetState] holds the current offset. */
class SwipeState {
    @JvmField val offsetState: MutableState<Float> = mutableStateOf(0f)
}

/** A growable array with a public [size], used as a stack. */
class NodeVector(@JvmField var content: Array<Any?>) {
    @JvmField var size = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
        return true
    }

    fun isNotEmpty() = size != 0

    fun removeAt(index: Int): Any? {
        val element = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }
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
    @JvmField val provided = HashSet<ModifierLocalKey>()
    @JvmField val readValues = HashSet<ModifierLocalKey>()

    override fun getProvidedValues(): Set<ModifierLocalKey> = provided
}

/** The owner of the layout nodes. */
interface NodeOwner

/** The compose view owning the nodes; it keeps the listeners to run when applied changes end. */
class AndroidComposeView : NodeOwner {
    @JvmField val endApplyListeners = ArrayList<Function0<*>>()

    fun x(listener: Function0<*>) {
        if (listener !in endApplyListeners) endApplyListeners.add(listener)
    }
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
    @JvmStatic fun all(element: UiModifier, predicate: OneArgFunction) = predicate.invoke(element) as Boolean
    @JvmStatic fun then(element: UiModifier, other: UiModifier): UiModifier =
        if (other === EmptyModifier.INSTANCE) element else RuntimeModifier(element, other)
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
class DeferredAction(@JvmField val target: Any?, @JvmField val id: Int) : () -> Unit {
    override fun invoke() {
        if (id == 18) (target as ModifierLocalTracker).invalidated = false
    }
}

/** A static composition local. */
class StaticLocal(defaultFactory: Function0<*>) : LocalKey(defaultFactory)

object DefaultFactories {
    /** The default ripple: black, with the light-theme alphas for dark content. */
    @JvmField val SHAPE: Function0<Any?> = { RippleConfiguration(Color.Black, Defaults2.smallPadding) }
}
