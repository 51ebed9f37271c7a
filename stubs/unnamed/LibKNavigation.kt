// Stand-ins and renamed pieces for NavigationHelper's merged copies (Navigation, SavedStateHandle, emoji2, Lottie, datatransport).
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavType
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.Navigator
import androidx.navigation.internal.NavContext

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

typealias s32 = NavDestination
typealias xp1 = Lifecycle.State
typealias m32 = NavViewModelStoreProvider
typealias g32 = NavBackStackEntry

fun g32(context: Context, destination: s32, args: Bundle?, state: xp1, provider: m32?, id: String, savedState: Bundle?): g32 =
    NavBackStackEntry.create(NavContext(context), destination, args, state, provider, id, savedState)

typealias av2 = SavedStateHandle

/** [b]: the navigator name of each navigator class seen. */
object y42 {
    @JvmField val b = mutableMapOf<Class<*>, String>()
}

typealias w42 = Navigator.Name
typealias h42 = NavType<*>
typealias b42 = NavType<*>

/** [j]: the lock of the emoji processor. */
object fp0 {
    @JvmField val j = Any()
}

typealias rm3 = EmojiSpan
