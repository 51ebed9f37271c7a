// Stand-in for the renamed composition locals: keys, provided entries and the values the host provides.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

interface CompositionLocalKey

/** A composition local; consume(key) falls back to defaultFactory when nothing provides it. */
open class LocalKey @JvmOverloads constructor(@JvmField val defaultFactory: Function0<*>? = null) : CompositionLocalKey {
    fun provides(value: Any?) = ProvidedEntry(this, value, true)
    fun provided(value: Any?, composer: Any?): ObservableValue = RuntimeState(value)
}

interface LocalBinding

class ProvidedEntry(@JvmField val local: LocalKey, @JvmField val value: Any?, @JvmField val canOverride: Boolean) : LocalBinding

object UiLocals {
    @JvmField val density = LocalKey()
    @JvmField val layoutDirection = LocalKey()
    @JvmField val viewConfiguration = LocalKey()
}

object AndroidLocals {
    @JvmField val context = LocalKey()
    @JvmField val CONTEXT = context
    @JvmField val LOCAL_CONTEXT = context
    @JvmField val localContext = context
    @JvmField val configuration = LocalKey()
    @JvmField val view = LocalKey()
}

object CompositionLocals {
    @JvmField val LOCAL_DENSITY = UiLocals.density
    @JvmField val LOCAL_VIEW_CONFIGURATION = UiLocals.viewConfiguration
    @JvmField val LOCAL_PLATFORM_INFO = UiLocals.viewConfiguration
}

object ThemeLocals {
    @JvmField val localColors = LocalKey()
    @JvmField val LOCAL_COLORS = localColors
}

interface DisplayDensity
interface ScreenDensity
interface DensityInfo

/** The host's density, under every name the bodies cast it to. */
class RuntimeDensity(density: Density) : Density by density, DisplayDensity, ScreenDensity, DensityInfo

interface LayoutDir
interface Direction

enum class LayoutDirectionValue : LayoutDir, Direction { Ltr, Rtl }

interface ViewConfig
interface ViewSettings
interface PlatformInfo

class RuntimeViewConfiguration(configuration: ViewConfiguration) :
    ViewConfiguration by configuration, ViewConfig, ViewSettings, PlatformInfo

interface Colors {
    fun contentColor(): Long

    companion object {
        @JvmField val unspecified = Color.Unspecified.value.toLong()
    }
}

/** The theme colours the host reads from MaterialTheme, as packed colour longs. */
class ThemeColors(private val surface: Long, private val content: Long, private val icon: Long) : Colors {
    fun surface() = surface
    fun iconColor() = icon
    override fun contentColor() = content
}
