// Stand-ins for the renamed Compose drawing and geometry pieces of the copied border, corner and drawable code; they hand on to the real ui-graphics and ui-geometry.
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.max

/** A content draw scope; [drawScope] reaches its draw context. */
class DrawContentScope(@JvmField val scope: ContentDrawScope) {
    @JvmField val drawScope = DrawScopeRef(CanvasContext(scope.drawContext))

    fun drawContent() = scope.drawContent()
    fun size(): Long = scope.size.packedValue
}

class DrawScopeRef(@JvmField val drawContext: CanvasContext)

/** A draw context: its size, canvas and transform. */
class CanvasContext(private val context: DrawContext) {
    @JvmField val transform = TransformRef(this)

    fun getSize(): Long = context.size.packedValue
    fun setSize(size: Long) { context.size = Size(size) }
    fun canvas() = CanvasRef(context)
}

class TransformRef(@JvmField val context: CanvasContext)

/** The context's canvas; clip operation 0 cuts the rect out, 1 keeps only the rect. */
class CanvasRef(private val context: DrawContext) {
    fun save() = context.canvas.save()
    fun restore() = context.canvas.restore()
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
        context.canvas.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
}

object DrawHelpers {
    /** Draws a round rect; the set bits of [defaults] take the defaults: 2 top-left at zero, 4 the rest of the scope's size, 32 filled. */
    @JvmStatic fun drawRoundRect(scope: DrawContentScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: Stroke?, defaults: Int) {
        val s = scope.scope
        val origin = if (defaults and 2 != 0) Offset.Zero else Offset(topLeft)
        val area = if (defaults and 4 != 0) Size(s.size.width - origin.x, s.size.height - origin.y) else Size(size)
        s.drawRoundRect(brush, origin, area, CornerRadius(cornerRadius), style = if (defaults and 32 != 0 || style == null) Fill else style)
    }
}

object CornerValues {
    @JvmStatic fun xOf(cornerRadius: Long): Float = CornerRadius(cornerRadius).x
}

object SizeValues {
    @JvmStatic fun width(size: Long): Float = Size(size).width
    @JvmStatic fun height(size: Long): Float = Size(size).height
}

object GeometryHelpers {
    /** The packed corner radius with both radii reduced by [value], not below zero. */
    @JvmStatic fun shrinkCorner(value: Float, cornerRadius: Long): Long {
        val r = CornerRadius(cornerRadius)
        return CornerRadius(max(0f, r.x - value), max(0f, r.y - value)).packedValue
    }
}

object SizeConstants {
    @JvmField val UNSPECIFIED: Long = Size.Unspecified.packedValue
}
