// Stand-ins for the Compose drawing and text-paint pieces that StateLayer and StyledTextPaint call (Java cannot call their mangled members): thin wrappers over the real Compose types
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.CoroutineScope
import kotlin.math.hypot
import androidx.compose.ui.geometry.Size as ComposeSize
import androidx.compose.ui.text.style.TextDecoration as ComposeTextDecoration

/** A Compose draw scope and its draw context as StateLayer names them: nothing subclasses StateLayer, so nothing makes one and they only declare what it calls. */
interface DrawScope {
    fun getSize(): Long
    fun toPx(dp: Float): Float
    fun getDrawContext(): DrawContext
}

abstract class DrawContext(@JvmField val transform: Transform) {
    abstract fun getSize(): Long
    abstract fun setSize(size: Long)
    abstract fun getCanvas(): Canvas

    class Transform(@JvmField val drawContext: DrawContext)

    interface Canvas {
        fun save()
        fun restore()
        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int)
    }
}

object DrawCircles {
    /** Nothing makes a DrawScope, so there is nothing to draw on. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, unused: Any?, mask: Int) {}
}

object ColorUtils {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.toArgb of a packed colour. */
    @JvmStatic fun toArgb(color: Long) = Color(color.toULong()).toArgb()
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

/** What a paint colours with: a solid colour or a shader; nothing makes one (nor the StyledTextPaint that applies it). */
abstract class ColorSource {
    abstract fun applyTo(alpha: Float, size: Long, paint: PaintHolder)
}

abstract class SolidColor(@JvmField val value: Long) : ColorSource()

abstract class ShaderBrush : ColorSource()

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

/** The real text decoration under the name StyledTextPaint gives it (Java sees no alias). */
class TextDecoration private constructor(private val decoration: ComposeTextDecoration) {
    fun contains(other: TextDecoration) = decoration.contains(other.decoration)

    companion object {
        @JvmField val none = TextDecoration(ComposeTextDecoration.None)
        @JvmField val underline = TextDecoration(ComposeTextDecoration.Underline)
        @JvmField val lineThrough = TextDecoration(ComposeTextDecoration.LineThrough)
    }
}
