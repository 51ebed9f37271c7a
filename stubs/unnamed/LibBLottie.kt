// Stand-ins for the Lottie animation pieces that RoundRectPathBuilder uses (rectangle model, animated values, layer, trim paths, rounded corners)
package unnamed

import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.drawable.Drawable

/** Told when a value that a path is built from changes. */
interface ValueChangeListener {
    fun invalidatePath()
}

/** A piece of shape content; it learns the contents before and after it in its group. */
interface ShapeContent : ShapeOutline {
    fun attachContents(contents: List<*>, otherContents: List<*>)
}

/** The drawable that hosts the animation (invalidateSelf asks its callback to redraw). */
abstract class AnimatedDrawable : Drawable()

/** An animated value: holds the current value and tells its listeners when it changes. */
open class AnimatedValue(value: Any?) {
    private val listeners = ArrayList<ValueChangeListener>()
    var value: Any? = value
        set(v) {
            field = v
            listeners.forEach { it.invalidatePath() }
        }

    fun addListener(listener: ValueChangeListener) {
        listeners.add(listener)
    }
}

class FloatAnimatedValue(value: Float) : AnimatedValue(value) {
    fun floatValue() = value as Float
}

/** An animatable property of a shape model (a point, or a float such as the roundness); createAnimation gives the value that animates it. */
open class PointAnimatable(@JvmField val initial: Any) {
    fun createAnimation(): AnimatedValue = if (initial is Float) FloatAnimatedValue(initial) else AnimatedValue(initial)
}

class RectangleModel(
    @JvmField val position: PointAnimatable, @JvmField val size: PointAnimatable,
    @JvmField val roundness: PointAnimatable, @JvmField val hidden: Boolean,
)

/** A shape layer: keeps the animations of its contents. */
open class AnimationLayer {
    @JvmField val animations = ArrayList<AnimatedValue>()

    fun addAnimation(animation: AnimatedValue?) {
        if (animation != null) animations.add(animation)
    }
}

/** Trim paths applied together to one path. */
class TrimPathGroup {
    @JvmField val trimPaths = ArrayList<TrimPathEffect>()

    fun applyTo(path: Path) {
        for (i in trimPaths.indices.reversed()) trimPaths[i].trim(path)
    }
}

/** Keeps the part of a path between start and end (fractions of its length); type 1 trims the shapes of a group together. */
class TrimPathEffect(@JvmField val type: Int, @JvmField val start: FloatAnimatedValue, @JvmField val end: FloatAnimatedValue) : ShapeContent {
    fun addListener(listener: ValueChangeListener) {
        start.addListener(listener)
        end.addListener(listener)
    }

    override fun attachContents(contents: List<*>, otherContents: List<*>) {}

    fun trim(path: Path) {
        val measure = PathMeasure(path, false)
        val length = measure.length
        val from = start.floatValue()
        val to = end.floatValue()
        if (length == 0f || (from <= 0f && to >= 1f)) return
        val trimmed = Path()
        measure.getSegment(from * length, to * length, trimmed, true)
        path.set(trimmed)
    }
}

/** Rounds the corners of the shapes in its group by an animated radius. */
class RoundedCornersEffect(@JvmField val radiusAnimation: AnimatedValue) : ShapeContent {
    override fun attachContents(contents: List<*>, otherContents: List<*>) {}
}
