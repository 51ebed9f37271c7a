package com.vellatia.compose.chat

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.NetApiServer
import unnamed.Prefs
import unnamed.RuntimeRecorder

/** Starts the app as Android does (the Application, then the manifest's launcher activity) and reads what the screen shows. */
object AppRun {
    @Suppress("UNCHECKED_CAST")
    fun start(): NavActivity {
        RuntimeRecorder.reset()
        NetApiServer.start()
        val app = ApplicationProvider.getApplicationContext<App>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        idle()
        return activity as NavActivity
    }

    /** An API key for the stand-in server, as the user's settings would hold it. */
    fun signIn(key: String = "test-key") = Prefs.preferences.edit().putString("b", key).commit()

    /** Lets posted work and finished requests reach the screen, then runs the live screens again. */
    fun idle() {
        repeat(3) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            RuntimeRecorder.recompose()
        }
    }

    /** Idles until [done] holds, e.g. until the stand-in server's answer has reached the screen. */
    fun await(done: () -> Boolean) {
        repeat(100) { if (done()) return else idle() }
        assertTrue(done())
    }

    fun click(text: String) {
        RuntimeRecorder.click(text)
        idle()
    }

    fun type(text: String) {
        RuntimeRecorder.type(text)
        idle()
    }

    fun texts(): List<String> = RuntimeRecorder.texts()

    fun destination(activity: NavActivity): String =
        activity.resources.getResourceEntryName(activity.getNavController()!!.currentDestination!!.id)
}
