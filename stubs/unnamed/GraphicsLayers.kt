// Stand-in for Compose UI's graphics-layer helpers as the decompiled screens call them on the stand-in modifier chain.
package unnamed

object GraphicsLayers {
    /** graphicsLayer: the stand-in runtime does not draw, so the chain stays as it is. */
    @JvmStatic fun graphicsLayer(modifier: UiModifier, alpha: Float, shape: Any?, clip: Boolean, mask: Int) = modifier

    /** TransformOrigin(pivotX, pivotY), packed. */
    @JvmStatic fun transformOrigin(pivotX: Float, pivotY: Float) =
        (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xFFFFFFFFL)
}
