// Stand-in for the renamed Compose modifier family: one chain that carries the click handler of a clickable.
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import kotlin.jvm.internal.Lambda

interface UiModifier {
    /** The click handler of the clickable-style modifier in this chain, or null. */
    val onClick: Function0<*>? get() = null

    fun foldIn(initial: Any?, operation: TwoArgFunction): Any? = operation.invoke(initial, this)
    fun all(predicate: OneArgFunction): Boolean = predicate.invoke(this) as Boolean
    fun then(other: UiModifier): UiModifier = if (other === EmptyModifier.INSTANCE) this else RuntimeModifier(this, other)
}

interface Modifier : UiModifier

interface ModifierRoot : Modifier {
    companion object {
        @JvmField val INSTANCE: ModifierRoot = EmptyModifier.INSTANCE
        @JvmField val empty: ModifierRoot = EmptyModifier.INSTANCE
    }
}

interface ModifierCompanion : Modifier {
    companion object {
        @JvmField val INSTANCE: ModifierCompanion = EmptyModifier.INSTANCE
    }
}

class EmptyModifier private constructor() : ModifierRoot, ModifierCompanion {
    override fun then(other: UiModifier) = other

    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}

/** outer.then(inner). */
class RuntimeModifier(private val outer: UiModifier, private val inner: UiModifier) : Modifier {
    override val onClick get() = inner.onClick ?: outer.onClick
}

/** What a clickable-style modifier stand-in appends: modifier.then(new RuntimeClickable(onClick)). */
class RuntimeClickable(override val onClick: Function0<*>?) : Modifier

/** A stand-in modifier that only lays out or draws leaves the chain as it is (as a Modifier). */
private fun keep(modifier: UiModifier): Modifier = modifier as? Modifier ?: RuntimeModifier(modifier, EmptyModifier.INSTANCE)

/**
 * These, like the padding and background helpers, ignore their size, padding and colour arguments
 * and return the chain unchanged; Compose appends a layout or draw element instead.
 */
object SizeModifiers {
    @JvmStatic fun fillMaxSize(modifier: UiModifier) = keep(modifier)
    @JvmStatic fun fillMaxWidth(modifier: UiModifier, fraction: Float) = keep(modifier)
    @JvmStatic fun fillWidth(modifier: UiModifier) = keep(modifier)
    @JvmStatic fun height(modifier: UiModifier, height: Float) = keep(modifier)
    @JvmStatic fun size(modifier: UiModifier, size: Float) = keep(modifier)
    @JvmStatic fun applySize(modifier: UiModifier, size: Int) = keep(modifier)
    @JvmStatic fun applyPadding(modifier: UiModifier, padding: Int) = keep(modifier)
}

object Arrangements {
    @JvmField val TOP = Arrangement.Top
    @JvmField val top = Arrangement.Top
    @JvmField val START = Arrangement.Start
    @JvmField val start = Arrangement.Start
}

object UiHelpers {
    @JvmStatic fun paddingEdges(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = keep(modifier)
    @JvmStatic fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float, mask: Int) = keep(modifier)
    @JvmStatic fun background(modifier: UiModifier, color: Long, shape: Any?) = keep(modifier)
    @JvmStatic fun stringResource(id: Int, composer: Composer) =
        ((composer as ComposerState).consume(AndroidLocals.context) as Context).getString(id)
    /** The language chips of a form (the app's OptionChips row). */
    @JvmStatic fun languageSelector(label: String, selected: Any?, languages: List<*>, onSelect: Function1<Any?, *>, composer: Any?, changed: Int) =
        OptionChips.optionRow(label, languages, onSelect, composer, changed)
    /** A two-slot layout: its slots composed in order. */
    @JvmStatic fun settingsLayout(top: BinaryFunction, content: BinaryFunction, onBack: UnaryFunction?, onAction: UnaryFunction?, modifier: UiModifier?, composer: Any?, changed: Int) {
        top.invoke(composer, 0)
        content.invoke(composer, 0)
    }

    /** Called by ModifierLocalTracker, which nothing creates: no body. */
    @JvmStatic fun addChildNodes(stack: NodeVector, node: ModifierNode) {}
}

/** What LayoutHelpers.materializerOf returns: applied to a new layout node, it links the node to the modifier's click. */
interface ComposableBlock : TriFunction

class RuntimeMaterializer(private val modifier: UiModifier) : Lambda<Any?>(3), ComposableBlock {
    /**
     * The updater is ignored and only the modifier's click is passed on; Compose's materializerOf
     * applies the whole modifier to the new node.
     */
    override fun invoke(updater: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerState).setClick(modifier.onClick)
        return Unit
    }
}
