/*
 * Small app helpers that Java screen code calls statically. AppExtensions gives a view model's
 * coroutine scope, counts requests against the free allowance and logs named events; ContextUtils
 * routes its event hooks to that counter or to applyFlags, which colours the hosting activity's
 * status bar.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.util.TypedValue
import com.vellatia.ai.chat.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** App helpers for the form actions. */
object AppExtensions {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Counts one request of the free-use allowance (code names the request). */
    @JvmStatic
    fun recordUsage(context: Context, code: Int, extra: Any?) {
        // Each call adds one to the shared count whatever code, context and extra are, so every
        // request counts the same.
        PremiumStatus.usageCount++
    }

    @JvmStatic
    fun logEvent(context: Context, name: String) {
        // Logs at info level under the tag AppEvent; the context is not used.
        Log.i("AppEvent", name)
    }
}

/**
 * The app's event hook, called with an event code when a screen opens (conversation, collection,
 * premium), where it gives the activity's status bar the app theme's colour, and after a chat
 * message is sent, where it counts the use as the writing and translate requests count theirs.
 */
object ContextUtils {
    @JvmStatic
    fun afterSend(context: Context, code: Int, extra: Any?) = AppExtensions.recordUsage(context, code, extra)

    @JvmStatic
    fun updateStatusBarColor(context: Context, code: Int, extra: Any?) = applyFlags(context, code, extra)

    @JvmStatic
    fun applyFlags(context: Context, code: Int, extra: Any?) {
        var activity = context
        // Unwraps ContextWrapper layers until it reaches the activity; a context that is neither
        // an Activity nor a wrapper fails the cast with a ClassCastException.
        while (activity !is Activity) activity = (activity as ContextWrapper).baseContext
        // colorPrimary is resolved from the passed context's theme, with references followed, and
        // its data field is used as the colour for the activity found above.
        val color = TypedValue().also { context.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        activity.window.statusBarColor = color.data
    }
}
