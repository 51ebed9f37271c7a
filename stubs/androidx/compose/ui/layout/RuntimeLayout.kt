// Stand-in for the obfuscated Compose UI layout holder `a`: layouts as node groups of the stand-in composer.
package androidx.compose.ui.layout

import unnamed.ComposableBlock
import unnamed.Composer
import unnamed.ComposerState
import unnamed.RuntimeMaterializer
import unnamed.UiModifier

object a {
    /** materializerOf(modifier). */
    @JvmStatic fun l(modifier: UiModifier): ComposableBlock = RuntimeMaterializer(modifier)

    /** MultiMeasureLayout: one node whose content is composed inside it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: UiModifier, content: Any?, measurePolicy: Any?, composer: Composer, changed: Int, defaults: Int) {
        val c = composer as ComposerState
        c.startReusableNode()
        c.setClick(modifier.onClick)
        (content as Function2<Any?, Any?, Any?>).invoke(c, 0)
        c.end(true)
    }

    /** SubcomposeLayout: its content is composed while measuring, which the stand-in never does. */
    @JvmStatic fun d(state: Any?, modifier: UiModifier, measure: Any?, composer: Composer, changed: Int, defaults: Int) {
        val c = composer as ComposerState
        c.startReusableNode()
        c.setClick(modifier.onClick)
        c.end(true)
    }
}
