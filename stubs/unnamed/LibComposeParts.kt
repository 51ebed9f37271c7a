// Stand-ins for Compose internals that the library-copy files name (vector node properties, window-insets padding, ripple state layer, transitions)
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

/** A vector node whose properties composition sets; commit tells its listener to redraw. */
open class PropertyScope {
    fun commit() {}
}

open class PropertyScopeImpl : PropertyScope()

/** Window insets that a modifier pads by. */
class InsetsValue(insets: WindowInsets)

/** The inspector information a modifier element reports. */
class InsetsCallbacks(info: (InspectorInfo) -> Unit) {
    companion object {
        @JvmField val DEFAULT = InsetsCallbacks(NoInspectorInfo)
    }
}

/** The insets of a screen when nothing has been consumed yet: none. */
class DefaultProviders private constructor() : Function0<InsetsValue> {
    override fun invoke() = InsetsValue(WindowInsets(0, 0, 0, 0))

    companion object {
        @JvmField val DEFAULT = DefaultProviders()
    }
}

/** A modifier element that pads its content by the insets. */
class InsetsElement(insets: InsetsValue, inspectorInfo: InsetsCallbacks) : UiModifier

/** The hover/focus/drag layer of a ripple: whether it is clipped to its bounds, and its animated alpha. */
class StateLayerState(interactionSource: InteractionSource, @JvmField val bounded: Boolean) {
    @JvmField val animatedAlpha = Animatable(0f, null, null)
}

/** The motion part of an enter/exit transition (a slide, size change or scale). */
open class MotionData

/** The parts of an enter/exit transition: a fade and one motion, each absent when the transition has none. */
data class TransitionParts(@JvmField val fade: FadeData?, @JvmField val motion: MotionData?)
