/*
 * Drives the app under Robolectric for tests. start clears the recorder, starts NetApiServer and
 * launches the manifest's launcher activity. Every action then calls idle, which lets background
 * work finish, drains the main looper and recomposes. A test therefore reads texts or destination
 * only after the screen has caught up.
 */
package com.vellatia.compose.chat

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
        // Reset first so that texts recorded by an earlier test are not read in this one.
        RuntimeRecorder.reset()
        NetApiServer.start()
        val app = ApplicationProvider.getApplicationContext<App>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start and resume to visible; the cast below
        // fails if the launcher is not a NavActivity.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        idle()
        return activity as NavActivity
    }

    /** An API key for the stand-in server, as the user's settings would hold it. */
    fun signIn(key: String = "test-key") = Prefs.preferences.edit().putString("b", key).commit()

    /** Lets posted work and finished requests reach the screen, then runs the live screens again. */
    fun idle() {
        // Three rounds, because work posted during one round's recomposition is drained only by
        // the next; each round waits at least 50 ms.
        repeat(3) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            RuntimeRecorder.recompose()
        }
    }

    /** Idles until [done] holds, e.g. until the stand-in server's answer has reached the screen. */
    fun await(done: () -> Boolean) {
        // A non-local return: the first true done ends await. After 100 rounds, with at least 15 s
        // of sleep, the assertion fails the test.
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

    /** Runs the click action of the drawer item labelled [label], through the real Compose semantics of the activity's ComposeView. */
    fun drawerClick(activity: NavActivity, label: String) {
        val shell = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf {
            // A node matches when it is clickable and one of its texts equals label. Parents are
            // checked before children, and the first match wins.
            SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true
        } ?: node.children.firstNotNullOfOrNull(::find)
        // The !! makes a missing label throw here rather than do nothing.
        find((shell.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()
        AppRun.idle()
    }

    fun texts(): List<String> = RuntimeRecorder.texts()

    /**
     * The entry name of the current destination's id; for R.id.nav_profile it is nav_profile.
     */
    fun destination(activity: NavActivity): String =
        activity.resources.getResourceEntryName(activity.getNavController()!!.currentDestination!!.id)
}
