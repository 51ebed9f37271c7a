/*
 * Checks App.onCreate under Robolectric: it registers itself as App.instance, configures billing
 * with the app's own key, applies the remote-config fetch settings and sets the first-start flag
 * from the preferences store. The startup task runs apart from the test thread and ends by setting
 * app.ready, so every check made after onCreate first waits on that flag. restart clears the flag
 * before rerunning onCreate, so the wait cannot pass on the previous run's value.
 */
package com.vellatia.compose.chat

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.revenuecat.purchases.Purchases
import com.vellatia.ai.chat.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FirebaseApp
import unnamed.RcComponent
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /** The startup task ends in the remote-config listener, which marks the app ready. */
    private fun awaitStartupTask() {
        // Polls every 20 ms for up to ten seconds, so a task that never finishes fails the assert
        // instead of hanging the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (!app.ready && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(app.ready)
    }

    private fun restart() {
        app.ready = false
        app.onCreate()
        awaitStartupTask()
    }

    @Test
    fun onCreateConfiguresBillingAndRunsTheStartupTask() {
        assertSame(app, App.instance)
        assertEquals(app.getString(R.string.revenue_cat_key), Purchases.sharedInstance.configuration.apiKey)
        awaitStartupTask()

        // The remote-config settings are applied to the config's stored fetch settings.
        val fetchSettings = (FirebaseApp.getInstance().componentRuntime.get(RcComponent::class.java) as RcComponent).getDefault().fetchHandler.frcMetadata.settings
        // The stored settings are cleared first, so the 3600 read after restart must have been
        // written by that onCreate and not left over from the first start.
        fetchSettings.clear()
        restart()
        assertEquals(3600L, fetchSettings.getLong("minimum_fetch_interval_in_seconds"))

        // A store without the flag is a first start: isFirst is true and the flag is cleared.
        runBlocking { app.dataStore.edit { it.clear() } }
        restart()
        assertTrue(app.isFirst)
        assertEquals(false, runBlocking { app.dataStore.data.first()[booleanPreferencesKey("is_first")] })
        restart()
        assertFalse(app.isFirst)
    }
}
