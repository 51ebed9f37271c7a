package com.vellatia.compose.chat

import com.tenjin.android.TenjinSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start job; also the README's start command, which prints the destination and the screen's texts. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun launcherOpensHomeInTheDrawerShell() {
        val activity = AppRun.start()
        println("destination: ${AppRun.destination(activity)}")
        println("texts: ${AppRun.texts()}")
        assertEquals("nav_home", AppRun.destination(activity))
        assertTrue(AppRun.texts().containsAll(listOf("Chat", "Tasks", "Essays", "Translate", "Experts")))
        assertTrue(TenjinSDK.getInstance(activity, "").connectCount > 0)
    }
}
