// Stand-in for the renamed composable-lambda factory: hosts a decompiled body in a real ComposeView.
package unnamed

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Intrinsics

/**
 * composableLambda ignores tracked and key, unlike Compose's composableLambda, which keys its
 * group with key and tracks recomposition scopes when tracked is true.
 */
object ComposeSupport {
    /** A real content lambda for ComposeView.setContent that runs [lambda] (invoke(composer, changed)) on the stand-in runtime. */
    @JvmStatic
    fun composableLambda(lambda: Any?, tracked: Boolean, key: Int): @Composable () -> Unit = { RuntimeHost(lambda) }

    @JvmStatic
    fun startGroupsAndRemember(composer: ComposerState, key1: Int, key2: Int): Any? {
        composer.startReplaceableGroup(key1)
        composer.startReplaceableGroup(key2)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun checkParameters(a: Any?, aName: String, b: Any?, bName: String, c: Any?, cName: String) {
        Intrinsics.checkNotNullParameter(a, aName)
        Intrinsics.checkNotNullParameter(b, bName)
        Intrinsics.checkNotNullParameter(c, cName)
    }
}

@Composable
private fun RuntimeHost(body: Any?) {
    val colors = MaterialTheme.colors
    val locals = mapOf<Any?, Any?>(
        AndroidLocals.context to LocalContext.current,
        AndroidLocals.configuration to LocalConfiguration.current,
        AndroidLocals.view to LocalView.current,
        UiLocals.density to RuntimeDensity(LocalDensity.current),
        UiLocals.layoutDirection to
            if (LocalLayoutDirection.current == LayoutDirection.Ltr) LayoutDirectionValue.Ltr else LayoutDirectionValue.Rtl,
        UiLocals.viewConfiguration to RuntimeViewConfiguration(LocalViewConfiguration.current),
        ThemeLocals.localColors to
            ThemeColors(colors.surface.value.toLong(), LocalContentColor.current.value.toLong(), colors.onSurface.value.toLong()),
    )
    val scope = rememberCoroutineScope()
    val composition = remember(body) { RuntimeComposition(body) }
    composition.locals = locals
    composition.effectContext = scope.coroutineContext
    composition.compose()
}
