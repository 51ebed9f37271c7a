// Stand-ins and renamed pieces for NavigationHelper's merged copies (Navigation, Lottie, datatransport).
package unnamed

/** The keyframes of an animation, as Lottie's keyframe animations read them. */
interface KeyframesWrapper {
    fun getEndProgress(): Float
    fun isCachedValueEnabled(progress: Float): Boolean
    fun getStartDelayProgress(): Float
    fun getCurrentKeyframe(): AnimationKeyframe
    fun isValueChanged(progress: Float): Boolean
    fun isEmpty(): Boolean
}

/** A provider of a value. */
interface InstanceProvider {
    fun get(): Any
}

/** Two callbacks of an unidentified library interface: [onCall], and [onValue] with a code and a value. */
interface CodeValueCallbacks {
    fun onCall()
    fun onValue(code: Int, value: Any?)
}

/** The argument of one of NavigationHelper's constructors. */
class ConstructorArgument

/** A keyframe of an animation. */
class AnimationKeyframe

/** [annotationNames]: the navigator name of each navigator class seen. */
object NavigatorNames {
    @JvmField val annotationNames = mutableMapOf<Class<*>, String>()
}
