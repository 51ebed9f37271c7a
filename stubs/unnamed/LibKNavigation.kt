// Stand-ins and renamed pieces for NavigationHelper's merged copies (Navigation, Lottie, datatransport).
package unnamed

/** The keyframes of an animation: a = end progress, b = cached value enabled, c = start delay progress, d = current keyframe, e = value changed. */
interface fi2 {
    fun a(): Float
    fun b(f: Float): Boolean
    fun c(): Float
    fun d(): wi1
    fun e(f: Float): Boolean
    fun isEmpty(): Boolean
}

/** A provider of a value. */
interface qo {
    fun get(): Any
}

/** Two callbacks: h and i(code, value). */
interface pu0 {
    fun h()
    fun i(i: Int, o: Any?)
}

/** The argument of one of NavigationHelper's constructors. */
class ei0

/** A keyframe. */
class wi1

/** [annotationNames]: the navigator name of each navigator class seen. */
object NavigatorNames {
    @JvmField val annotationNames = mutableMapOf<Class<*>, String>()
}
