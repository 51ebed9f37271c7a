// Stand-ins for the Lottie animation pieces that RoundRectPathBuilder uses (rectangle model, animated values, layer, trim paths, rounded corners)
package unnamed

import android.graphics.Path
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

/** An animated value: its current value and the listeners told when it changes. */
open class AnimatedValue {
    val value: Any? = null

    /**
     * Keeps no listener, so invalidatePath never fires, unlike Lottie's keyframe animations, which
     * tell their listeners on each value change.
     */
    fun addListener(listener: ValueChangeListener) {}
}

class FloatAnimatedValue : AnimatedValue() {
    fun floatValue() = 0f
}

/** An animatable property of a shape model (a point, or a float such as the roundness); createAnimation gives the value that animates it. */
open class PointAnimatable {
    fun createAnimation() = AnimatedValue()
}

class RectangleModel(
    @JvmField val position: PointAnimatable, @JvmField val size: PointAnimatable,
    @JvmField val roundness: PointAnimatable, @JvmField val hidden: Boolean,
)

/** A shape layer: keeps the animations of its contents. */
open class AnimationLayer {
    fun addAnimation(animation: AnimatedValue?) {}
}

/** Trim paths applied together to one path. */
class TrimPathGroup {
    @JvmField val trimPaths = ArrayList<TrimPathEffect>()

    /**
     * Leaves the path whole, unlike Lottie's compound trim content, which trims it by each trim
     * path's start and end.
     */
    fun applyTo(path: Path) {}
}

/** Keeps the part of a path between start and end (fractions of its length); type 1 trims the shapes of a group together. */
class TrimPathEffect(@JvmField val type: Int) : ShapeContent {
    fun addListener(listener: ValueChangeListener) {}

    override fun attachContents(contents: List<*>, otherContents: List<*>) {}
}

/** Rounds the corners of the shapes in its group by an animated radius. */
class RoundedCornersEffect(@JvmField val radiusAnimation: AnimatedValue) : ShapeContent {
    override fun attachContents(contents: List<*>, otherContents: List<*>) {}
}
