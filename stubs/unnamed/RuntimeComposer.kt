// Stand-in for the renamed Compose runtime composer: the one composer, its slot reader and the text/click recorder.
/*
 * The stand-in Compose runtime. It does not draw: it runs the decompiled composable bodies, keeps
 * their remembered slots and composition locals, and records what each screen shows.
 *
 * - ComposeSupport.composableLambda (RuntimeAdapter.kt) gives ComposeView.setContent a real
 *   @Composable; each time real Compose calls it, the first-commit lambda runs once as
 *   invoke(composer, 0) against a fresh ComposerImpl of its RuntimeComposition, with the host's
 *   context, configuration, view, density, layout direction, view configuration and theme colours
 *   provided under the keys of RuntimeLocals.kt (AndroidLocals, UiLocals, ThemeLocals).
 * - ComposerImpl is the ONE composer class. Every other composer name is a supertype of it, so
 *   every cast on the one object succeeds: the classes ComposerState <- SlotComposer <-
 *   ComposeContextImpl <- UiComposerImpl <- ComposerImpl (Java reads fields such as inserting,
 *   reusing, applier, reader), the interfaces Composer <- ComposerApi, UiComposer, ComposeContext,
 *   and the Kotlin aliases ComposerEngine and ComposerContract. All members live in ComposerState:
 *   a member called under any of these names is added there, under the name the caller uses.
 *   ComposerConstants/ComposerDefaults/ComposerMarkers.EMPTY is the one EmptySlot.INSTANCE.
 * - Behaviour: never skips, changed() is true, rememberedValue() gives EmptySlot.INSTANCE the
 *   first time a slot is read in a composition and what updateRememberedValue stored after
 *   (slots are keyed by group path, so branches keep their own slots); consume(key) gives the
 *   nearest startProviders value, else the host's, else the key's default. States made with
 *   RuntimeState are real snapshot state, so a change recomposes the hosting ComposeView.
 * - Recorder primitives for the text, button and layout stand-ins (cast the composer to
 *   ComposerState): recordText(text) records a text call; clickable(onClick, content) runs content
 *   so that the texts recorded in it are linked to onClick; setClick(onClick) links the current
 *   group (e.g. a layout node) to it. A modifier carries a click handler in onClick: a
 *   clickable-style stand-in returns modifier.then(new RuntimeClickable(onClick)), layouts pass
 *   it on with LayoutHelpers.materializerOf(modifier) or setClick(modifier.getOnClick()).
 * - Tests and the start command: RuntimeRecorder.texts() (newest composition first),
 *   click(text), type(text) (into a field recorded with recordField), recompose() (runs the live
 *   bodies again), reset().
 */
package unnamed

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface Composer
interface ComposerApi : Composer
interface UiComposer : Composer
interface ComposeContext : Composer
typealias ComposerContract = Composer
typealias ComposerEngine = ComposerImpl

/** The marker rememberedValue() returns for a slot not yet stored. */
interface EmptyMarker {
    companion object {
        @JvmField val INSTANCE: EmptyMarker = EmptySlot.INSTANCE
    }
}

class EmptySlot private constructor() : EmptyMarker {
    override fun toString() = "Empty"

    companion object {
        @JvmField val INSTANCE = EmptySlot()
    }
}

/** Composer.Companion under its renamed names: the empty-slot marker. */
object ComposerConstants {
    @JvmField val EMPTY = EmptySlot.INSTANCE
}

object ComposerDefaults {
    @JvmField val EMPTY = EmptySlot.INSTANCE
}

object ComposerMarkers {
    @JvmField val EMPTY = EmptySlot.INSTANCE
}

/** The applier of every stand-in composition: layout nodes are emitted under it. */
interface NodeApplier
typealias UiApplier = NodeApplier

object RuntimeApplier : NodeApplier

/** The slot table the reader walks; the stand-in keeps its slots by group path, so it holds no groups. */
open class RuntimeSlotTable {
    @JvmField val groups = IntArray(0)
    @JvmField val groupsSize = 0
    @JvmField val slots = arrayOfNulls<Any?>(0)
    @JvmField val slotsSize = 0
}

class TableReader(@JvmField val table: RuntimeSlotTable = RuntimeSlotTable()) {
    @JvmField var currentGroup = 0
    @JvmField var currentEnd = 0
    @JvmField var parent = -1
    @JvmField val groups = table.groups
    @JvmField val slots = table.slots

    /**
     * Every group reads as a plain group with a null node, unlike Compose's slot reader, which
     * reports node groups and their nodes.
     */
    fun isNode(group: Int) = false
    fun node(group: Int): Any? = null
    fun reposition(group: Int) { currentGroup = group }
    fun skipToGroupEnd() { currentGroup = currentEnd }
}

/** What endRestartGroup returns: the block that would restart the group. */
class RestartScope {
    @JvmField var updateBlock: Any? = null
}

open class ComposerState internal constructor(@JvmField val composition: RuntimeComposition) :
    ComposerApi, UiComposer, ComposeContext {
    /**
     * True for every group, and only in a composition's first run, since compose() builds the
     * composer before raising runs; in Compose it is true only while a group is new.
     */
    @JvmField var inserting = composition.runs == 0
    @JvmField var reusing = false
    @JvmField var reusingGroup = -1
    @JvmField var groupNodeCount = 0
    @JvmField val applier: Any = RuntimeApplier
    @JvmField var reader = TableReader()
    @JvmField var changes: MutableList<Any?> = ArrayList()
    @JvmField var nodeCountOverrides: IntArray? = null
    @JvmField val invalidations: MutableList<Any?> = ArrayList()
    @JvmField val parentContext = composition

    private class Frame(val path: String, var click: Function0<*>?) {
        var slot = 0
        val children = HashMap<Int, Int>()
    }

    private val frames = arrayListOf(Frame("", null))
    private val provided = ArrayList<Map<Any?, Any?>>()
    private var lastSlot = ""

    private fun push(key: Int) {
        val frame = frames.last()
        val occurrence = frame.children.merge(key, 1, Int::plus)
        frames.add(Frame("${frame.path}/$key.$occurrence", frame.click))
    }

    fun startReplaceableGroup(key: Int) = push(key)
    fun startGroup(key: Int) = push(key)
    fun startRestartGroup(key: Int): ComposerState = apply { push(key) }
    fun startReusableGroup(key: Any?) = push(key.hashCode())
    fun startReusableKey(key: Any?) = push(key.hashCode())
    fun startReusableNode() = push(125)
    fun startNode() = push(125)
    /**
     * Never calls factory, so no node is made, unlike Compose, which creates the node from it for
     * the applier.
     */
    fun createNode(factory: Any?) {}
    fun useNode() {}
    fun end(isNode: Boolean) { if (frames.size > 1) frames.removeAt(frames.size - 1) }
    fun endGroup(isNode: Boolean) = end(isNode)
    /**
     * Always a new scope and never null, unlike Compose, which gives null when the group read no
     * state or was skipped.
     */
    fun endRestartGroup(): RestartScope = RestartScope().also { end(false) }
    fun enableReusing() { reusing = reusingGroup >= 0 }
    fun isSkipping() = false
    fun getSkipping() = false
    fun skipToGroupEnd() {}
    fun skipGroup() {}
    fun skipReaderToGroupEnd() {}
    /**
     * Neither compares nor stores value, unlike Compose, whose changed keeps value in the next
     * slot and is true only when it differs from the value stored there.
     */
    fun changed(value: Any?) = true
    fun record(change: Any?) { changes.add(change) }

    fun rememberedValue(): Any? {
        val frame = frames.last()
        lastSlot = "${frame.path}:${frame.slot++}"
        val slots = composition.slots
        return if (slots.containsKey(lastSlot)) slots[lastSlot] else EmptySlot.INSTANCE
    }

    fun updateRememberedValue(value: Any?) { composition.slots[lastSlot] = value }
    fun getRemembered() = rememberedValue()
    fun nextSlot() = rememberedValue()
    fun updateRemembered(value: Any?) = updateRememberedValue(value)
    fun updateValue(value: Any?) = updateRememberedValue(value)

    fun consume(key: Any?): Any? {
        for (i in provided.indices.reversed()) if (provided[i].containsKey(key)) return provided[i][key]
        if (composition.locals.containsKey(key)) return composition.locals[key]
        return (key as? LocalKey)?.defaultFactory?.invoke()
    }

    /** Provides the entries (LocalKey.provides) to the content composed until endProviders. */
    fun startProviders(values: Array<out LocalBinding>) {
        push(201)
        val map = HashMap<Any?, Any?>()
        for (entry in values) {
            entry as ProvidedEntry
            // A non-overriding entry is kept only if consume gives null, so a key with a non-null
            // default never takes it, while Compose's providesDefault keeps it whenever no
            // ancestor provided the key.
            if (entry.canOverride || consume(entry.local) == null) map[entry.local] = entry.value
        }
        provided.add(map)
    }

    fun endProviders() {
        provided.removeAt(provided.size - 1)
        end(false)
    }

    fun recordText(text: Any?) { composition.texts.add(Pair(text.toString(), frames.last().click)) }
    /** Records a text field: [onValueChange] takes the text a test types into it. */
    fun recordField(onValueChange: Function1<String, *>) { composition.fields.add(onValueChange) }
    fun setClick(onClick: Function0<*>?) { if (onClick != null) frames.last().click = onClick }

    fun clickable(onClick: Function0<*>?, content: Function0<*>) {
        push(-1)
        setClick(onClick)
        try {
            content.invoke()
        } finally {
            end(false)
        }
    }

    companion object {
        /** Moves the writer to the parent group of index (ComposeWrapper's movable-content insert). */
        @JvmStatic fun positionToParentOf(slots: SlotWriter, applier: Any?, index: Int) { slots.parentGroup = slots.parentOf(index) }
    }
}

open class SlotComposer internal constructor(composition: RuntimeComposition) : ComposerState(composition)
open class ComposeContextImpl internal constructor(composition: RuntimeComposition) : SlotComposer(composition)
open class UiComposerImpl internal constructor(composition: RuntimeComposition) : ComposeContextImpl(composition)
class ComposerImpl internal constructor(composition: RuntimeComposition) : UiComposerImpl(composition)

/** One hosted composition: its body, remembered slots, provided locals and the texts of its last run. */
class RuntimeComposition(@JvmField val body: Any?) : RememberObserver {
    @JvmField val slots = HashMap<String, Any?>()
    @JvmField var locals: Map<Any?, Any?> = emptyMap()
    @JvmField var effectContext: CoroutineContext = EmptyCoroutineContext
    @JvmField val texts = ArrayList<Pair<String, Function0<*>?>>()
    @JvmField val fields = ArrayList<Function1<String, *>>()
    @JvmField var runs = 0

    fun effectCoroutineContext() = effectContext

    @Suppress("UNCHECKED_CAST")
    fun compose() {
        texts.clear()
        fields.clear()
        val composer = ComposerImpl(this)
        runs++
        (body as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }

    override fun onRemembered() { RuntimeRecorder.live.add(0, this) }
    override fun onForgotten() { RuntimeRecorder.live.remove(this) }
    override fun onAbandoned() = onForgotten()
}

/** What tests (and the start command) query: the live compositions, newest first. */
object RuntimeRecorder {
    @JvmField val live = ArrayList<RuntimeComposition>()

    @JvmStatic fun texts(): List<String> = live.flatMap { c -> c.texts.map { it.first } }

    @JvmStatic fun click(text: String) {
        val onClick = live.flatMap { it.texts }.firstOrNull { it.first == text && it.second != null }?.second
            ?: throw AssertionError("no clickable text \"$text\" among ${texts()}")
        onClick.invoke()
    }

    /** Types [text] into the first text field of the newest composition that has one. */
    @JvmStatic fun type(text: String) {
        (live.flatMap { it.fields }.firstOrNull() ?: throw AssertionError("no text field among ${texts()}")).invoke(text)
    }

    @JvmStatic fun recompose() = live.toList().forEach { it.compose() }
    @JvmStatic fun reset() = live.clear()
}
