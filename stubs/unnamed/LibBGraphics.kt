// Stand-ins for the Compose drawing and text-paint pieces that StateLayer and StyledTextPaint call (Java cannot call their mangled members): thin wrappers over the real Compose types
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.math.hypot
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size as ComposeSize

/** A Compose draw scope, with its size, dp conversion and draw context reachable from Java. */
class DrawScope(@JvmField val scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
    fun getSize(): Long = scope.size.packedValue
    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }
    fun getDrawContext() = DrawContext(scope.drawContext)
}

class DrawContext(@JvmField val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
    @JvmField val transform = Transform(this)
    fun getSize(): Long = context.size.packedValue
    fun setSize(size: Long) {
        context.size = ComposeSize(size)
    }
    fun getCanvas() = Canvas(context.canvas)

    class Transform(@JvmField val drawContext: DrawContext)

    class Canvas(private val canvas: androidx.compose.ui.graphics.Canvas) {
        fun save() = canvas.save()
        fun restore() = canvas.restore()
        /** op 0 cuts the rectangle out, 1 keeps only the rectangle. */
        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
            canvas.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
    }
}

object DrawCircles {
    /** Draws a filled circle; bit 4 of mask leaves the center at the scope's center. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, unused: Any?, mask: Int) =
        scope.scope.drawCircle(Color(color.toULong()), radius, if ((mask and 4) != 0) scope.scope.center else Offset(center))
}

object ColorUtils {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object Size {
    @JvmStatic fun width(size: Long): Float = ComposeSize(size).width
    @JvmStatic fun height(size: Long): Float = ComposeSize(size).height
}

object StateLayerUtils {
    /** Half the diagonal of size; a bounded layer gets 10 dp more so its clipped corners are covered. */
    @JvmStatic fun calculateRadius(scope: DrawScope, bounded: Boolean, size: Long): Float {
        val radius = hypot(Size.width(size), Size.height(size)) / 2f
        return if (bounded) radius + scope.toPx(10f) else radius
    }
}

/** The coroutine scope an indication launches its animations in. */
interface LaunchScope : CoroutineScope

/** The framework paint of a text paint, set through Compose's style, join and cap codes. */
class PaintHolder(@JvmField val paint: Paint) {
    fun setShader(shader: Shader?) {
        paint.shader = shader
    }
    /** 0 fill, 1 stroke. */
    fun setStyle(style: Int) {
        paint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }
    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }
    /** 0 miter, 1 round, 2 bevel. */
    fun setStrokeJoin(join: Int) {
        paint.strokeJoin = when (join) { 1 -> Paint.Join.ROUND; 2 -> Paint.Join.BEVEL; else -> Paint.Join.MITER }
    }
    /** 0 butt, 1 round, 2 square. */
    fun setStrokeCap(cap: Int) {
        paint.strokeCap = when (cap) { 1 -> Paint.Cap.ROUND; 2 -> Paint.Cap.SQUARE; else -> Paint.Cap.BUTT }
    }
}

/** What a paint colours with: a solid colour or a shader. */
abstract class ColorSource {
    abstract fun applyTo(alpha: Float, size: Long, paint: PaintHolder)
}

class SolidColor(@JvmField val value: Long) : ColorSource() {
    override fun applyTo(alpha: Float, size: Long, paint: PaintHolder) {
        val color = Color(value.toULong())
        paint.paint.color = (if (alpha == 1f) color else color.copy(alpha = color.alpha * alpha)).toArgb()
        paint.setShader(null)
    }
}

abstract class ShaderBrush : ColorSource() {
    abstract fun createShader(size: Long): Shader

    override fun applyTo(alpha: Float, size: Long, paint: PaintHolder) {
        paint.paint.color = android.graphics.Color.BLACK
        paint.setShader(createShader(size))
        paint.paint.alpha = (alpha * 255).roundToInt()
    }
}

/** The fill draw style. */
object FillStyle : Brush()

/** The stroke draw style: width, miter limit, join and cap codes. */
class Stroke(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val join: Int, @JvmField val cap: Int) : Brush()

/** A text shadow: colour and offset (packed) and blur radius. */
data class Shadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    companion object {
        @JvmField val none = Shadow(Color.Black.value.toLong(), 0L, 0f)
    }
}

object Sizes {
    @JvmField val unspecified: Long = ComposeSize.Unspecified.packedValue
}

object Offsets {
    @JvmStatic fun getX(offset: Long): Float = Offset(offset).x
    @JvmStatic fun getY(offset: Long): Float = Offset(offset).y
}

/** Text decoration flags: underline 1, line-through 2. */
data class TextDecoration(@JvmField val mask: Int) {
    fun contains(other: TextDecoration) = (mask or other.mask) == mask

    companion object {
        @JvmField val none = TextDecoration(0)
        @JvmField val underline = TextDecoration(1)
        @JvmField val lineThrough = TextDecoration(2)
    }
}
