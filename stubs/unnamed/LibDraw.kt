// Stand-ins for the renamed Compose drawing and geometry pieces of the copied border, corner and drawable code; they hand on to the real ui-graphics and ui-geometry.
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.Stroke

/** A content draw scope; [drawScope] reaches its draw context. */
class DrawContentScope {
    @JvmField val drawScope = DrawScopeRef(CanvasContext())

    /**
     * drawContent draws nothing and size is always 0 in this stub. ContentDrawScope draws the
     * node's content and reports its real size.
     */
    fun drawContent() {}
    fun size(): Long = 0
}

class DrawScopeRef(@JvmField val drawContext: CanvasContext)

/** A draw context: its size, canvas and transform. */
class CanvasContext {
    @JvmField val transform = TransformRef(this)

    fun getSize(): Long = 0
    fun setSize(size: Long) {}
    fun canvas() = CanvasRef()
}

class TransformRef(@JvmField val context: CanvasContext)

class CanvasRef {
    fun save() {}
    fun restore() {}
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) {}
}

object DrawHelpers {
    /**
     * This stub draws nothing, unlike DrawScope.drawRoundRect.
     */
    @JvmStatic fun drawRoundRect(scope: DrawContentScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: Stroke?, defaults: Int) {}
}

object CornerValues {
    @JvmStatic fun xOf(cornerRadius: Long): Float = CornerRadius(cornerRadius).x
}

object SizeValues {
    @JvmStatic fun width(size: Long): Float = Size(size).width
    @JvmStatic fun height(size: Long): Float = Size(size).height
}

object GeometryHelpers {
    @JvmStatic fun shrinkCorner(value: Float, cornerRadius: Long) = cornerRadius
}

object SizeConstants {
    @JvmField val UNSPECIFIED: Long = Size.Unspecified.packedValue
}
