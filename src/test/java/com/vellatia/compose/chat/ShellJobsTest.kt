/*
 * Checks NavActivity's drawer and back handling through AppRun. Drawer items that navigate are
 * checked by the destination they reach. The other items start intents, which Robolectric records
 * on the activity's shadow; the test reads each one back and compares its action, data and
 * package. Back on home is checked last, because its callback finishes the activity.
 */
package com.vellatia.compose.chat

import android.content.Intent
import com.vellatia.ai.chat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer menu and the home screen's back handling. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * nextStartedActivity returns and removes the latest recorded intent, so each drawer click's
     * intent is read exactly once.
     */
    private fun started(activity: NavActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun drawerItemsNavigateAndStartTheirIntents() {
        val activity = AppRun.start()
        val pkg = activity.packageName
        // Home appears twice, so each navigation starts from another destination and the loop ends
        // on home for the intent items.
        for ((label, destination) in listOf("Premium" to "nav_premium", "Home" to "nav_home", "Roles" to "guide", "Home" to "nav_home")) {
            AppRun.drawerClick(activity, label)
            assertEquals(destination, AppRun.destination(activity))
        }

        AppRun.drawerClick(activity, "Share")
        val chooser = started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The share text is built from the app name and a store link that carries this package's
        // id.
        assertEquals("Install ${activity.getString(R.string.app_name)} app from: https://play.google.com/store/apps/details?id=$pkg",
            share.getStringExtra(Intent.EXTRA_TEXT))

        AppRun.drawerClick(activity, "Contact us")
        // ACTION_SENDTO with a mailto address leaves only mail apps to handle it.
        started(activity).let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("mailto:support@mail.example", it.dataString) }

        AppRun.drawerClick(activity, "Rate us")
        started(activity).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("market://details?id=$pkg", it.dataString)
            // The package is set so the market link opens in the Play Store app.
            assertEquals("com.android.vending", it.`package`)
        }

        AppRun.drawerClick(activity, "Privacy policy")
        started(activity).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://policy.example/privacy", it.dataString) }

        AppRun.drawerClick(activity, "Subscription")
        started(activity).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://play.google.com/store/account/subscriptions", it.dataString)
            assertEquals("com.android.vending", it.`package`)
        }
        // None of the intent items changes the destination, which is still home.
        assertEquals("nav_home", AppRun.destination(activity))
    }

    @Test
    fun backLeavesOtherScreensToHomeAndHomeFinishesTheApp() {
        val activity = AppRun.start()
        AppRun.click("Tasks")
        assertEquals("nav_task", AppRun.destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
        assertEquals("nav_home", AppRun.destination(activity))
        // Back from another screen only navigates, so the activity is not finishing.
        assertFalse(activity.isFinishing)
        // On home, back is the home screen's own: its callback finishes the activity.
        assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
