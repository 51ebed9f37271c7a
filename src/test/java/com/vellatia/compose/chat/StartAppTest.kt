/*
 * Starts the launcher activity and checks the home screen, the attribution SDK's connect call, and
 * the purchase restore that is logged on resume. The println lines print the destination and texts
 * for the start command. The connect check compares counts because the SDK instance is shared by
 * everything that asks for it.
 */
package com.vellatia.compose.chat

import androidx.test.core.app.ApplicationProvider
import com.tenjin.android.TenjinSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The start job; also the README's start command, which prints the destination and the screen's texts. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun launcherOpensHomeInTheDrawerShell() {
        // getInstance returns the one shared instance, so this is the same object the app connects
        // on.
        val tenjin = TenjinSDK.getInstance(ApplicationProvider.getApplicationContext(), "")
        val connects = tenjin.connectCount
        val activity = AppRun.start()
        println("destination: ${AppRun.destination(activity)}")
        println("texts: ${AppRun.texts()}")
        assertEquals("nav_home", AppRun.destination(activity))
        assertTrue(AppRun.texts().containsAll(listOf("Chat", "Tasks", "Essays", "Translate", "Experts")))
        assertTrue(tenjin.connectCount > connects)
        // Restoring purchases on resume is logged.
        assertTrue(ShadowLog.getLogsForTag("Chat").any { it.msg.startsWith("restore success customer:") })
    }
}
