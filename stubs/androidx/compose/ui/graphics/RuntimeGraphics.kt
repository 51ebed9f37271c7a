// Stand-in for the obfuscated Compose UI graphics holder `a`: graphics layer, transform origin and colour packing.
package androidx.compose.ui.graphics

import unnamed.UiModifier

object a {
    /** graphicsLayer: the stand-in runtime does not draw, so the chain stays as it is. */
    @JvmStatic fun k(modifier: UiModifier, alpha: Float, shape: Any?, clip: Boolean, mask: Int) = modifier

    /** TransformOrigin(pivotX, pivotY), packed. */
    @JvmStatic fun h(pivotX: Float, pivotY: Float) =
        (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Color.toArgb of a packed colour. */
    @JvmStatic fun o(color: Long) = Color(color.toULong()).toArgb()
}
