/*
 * Runs the Essays, Translate, paywall, purchase and profile screens through AppRun and checks what
 * each one sends and shows. The result screens show "Reply to: " followed by the exact prompt the
 * app built, so the generate and translate tests read the prompt back from there. The purchase
 * tests rely on the billing library's shared instance and on the is_premium entry of the app's
 * preferences store. The paid test writes that entry and then resets it, so later tests start
 * unpaid.
 */
package com.vellatia.compose.chat

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.revenuecat.purchases.Purchases
import unnamed.PremiumStatus
import unnamed.dataStore

/** The writing, translate, premium and profile jobs, run from the home screen as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class FormJobsTest {
    /**
     * The key under which a paid status is cached in the app's preferences store.
     */
    private val isPremium = booleanPreferencesKey("is_premium")

    /**
     * idle after back lets the navigation finish before the next click or check.
     */
    private fun back(activity: NavActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
    }

    @Test
    fun writingGeneratesFromTheTemplateAndShowsTheResult() {
        // The global usage count is reset, so the free-use gate cannot stop the request.
        PremiumStatus.usageCount = 0
        val activity = AppRun.start()
        AppRun.signIn()
        AppRun.click("Essays")
        assertTrue(AppRun.texts().containsAll(listOf("Length", "Medium", "Format", "Email", "Tone", "Witty", "Language", "Auto", "Add..")))

        // An empty text with every option at Auto still generates, with the defaults the code names.
        AppRun.click("Generate")
        AppRun.await { AppRun.destination(activity) == "nav_essays_result" }
        // With nothing chosen, the prompt uses Message, English, Short and Amicable, and the topic
        // after the line break is empty.
        assertTrue(AppRun.texts().contains("Reply to: Write a Message in English. Length: Short. Tone: Amicable. Topic:\n"))

        back(activity)
        // Each click picks one option: Medium, Email and Witty from the shown groups, then Add..
        // opens the language list, where French is chosen.
        listOf("Medium", "Email", "Witty", "Add..", "French").forEach(AppRun::click)
        AppRun.type("a trip")
        AppRun.click("Generate")
        AppRun.await { AppRun.destination(activity) == "nav_essays_result" }
        assertTrue(AppRun.texts().contains("Reply to: Write a Email in French. Length: Medium. Tone: Witty. Topic:\na trip"))
    }

    @Test
    fun translateShowsTheTranslationOfTheChosenLanguage() {
        PremiumStatus.usageCount = 0
        val activity = AppRun.start()
        AppRun.signIn()
        AppRun.click("Translate")
        // Right after its label, the language row shows English, Chinese and Add..
        assertEquals(listOf("Translate into", "English", "Chinese", "Add.."), AppRun.texts().dropWhile { it != "Translate into" }.take(4))
        AppRun.click("Add..")
        AppRun.click("German")
        AppRun.type("Hallo")
        AppRun.click("Translate")
        AppRun.await { AppRun.destination(activity) == "nav_translate_result" }
        // The prompt names the target language and asks for the translation only, with the typed
        // text on the next line.
        assertTrue(AppRun.texts().contains("Reply to: Translate the following text into German. Reply with the translation only.\nHallo"))
    }

    @Test
    fun paywallOffersTheProductsAndAPurchaseStaysUnpaid() {
        val activity = AppRun.start()
        AppRun.click("Search")
        assertEquals("nav_premium", AppRun.destination(activity))
        // Opening the paywall gives the status bar the theme's colour.
        assertEquals(0xFF1F6F5C.toInt(), activity.window.statusBarColor)
        assertTrue(AppRun.texts().containsAll(listOf("Unlimited chat messages", "More detailed answers", "Copy and share message",
            "yearly access", "\$39.99/year", "3-day free trial", "then \$4.99/week", "monthly access", "\$9.99/month")))
        AppRun.click("monthly access")
        AppRun.click("Continue")
        // The refusal message names the product id and appears as a toast. The status stays unpaid
        // and the screen stays on the paywall.
        assertEquals("The purchase of premium_monthly is not available", ShadowToast.getTextOfLatestToast())
        assertFalse(PremiumStatus.isPremium)
        assertEquals("nav_premium", AppRun.destination(activity))
    }

    @Test
    fun aPaidPurchaseIsCachedAndLiftsTheFreeLimitAfterANewStart() {
        val app = ApplicationProvider.getApplicationContext<App>()
        var activity = AppRun.start()
        AppRun.await { app.ready }
        AppRun.signIn()
        // With an entitlement active, the purchase succeeds, so Continue takes the paid path.
        Purchases.sharedInstance.setEntitlementActiveForTest("premium")
        AppRun.click("Search")
        AppRun.click("monthly access")
        AppRun.click("Continue")
        // The wait reads the preferences store, not the screen, because the cached flag is what
        // the next start reads.
        AppRun.await { runBlocking { app.dataStore.data.first()[isPremium] } == true }
        assertTrue(PremiumStatus.isPremium)
        assertEquals("nav_home", AppRun.destination(activity))

        // A new start reads the cached status back.
        PremiumStatus.isPremium = false
        app.ready = false
        app.onCreate()
        AppRun.await { app.ready }
        activity = AppRun.start()
        // At the free limit a non-premium user would be sent to the paywall. Staying on nav_chat
        // with a reply shows that the cached status lifts the limit.
        PremiumStatus.usageCount = PremiumStatus.freeLimit
        AppRun.click("Chat")
        AppRun.type("paid")
        AppRun.click("Send")
        AppRun.await { "Reply to: paid" in AppRun.texts() }
        assertEquals("nav_chat", AppRun.destination(activity))
        // Both the store and the flag are reset, so the paid status does not carry over into other
        // tests.
        runBlocking { app.dataStore.edit { it[isPremium] = false } }
        PremiumStatus.isPremium = false
    }

    @Test
    fun profileShowsMeWithoutAUserIdAndTheColleagueForTheChatRole() {
        val activity = AppRun.start()
        AppRun.click("Info")
        assertEquals("nav_profile", AppRun.destination(activity))
        // Without a user id, the profile shows You as the name.
        assertEquals(listOf("You", "Profile"), AppRun.texts())

        back(activity)
        AppRun.click("Experts")
        AppRun.click("Programmer")
        // Clicking this name in the expert chat opens the profile of the chat's role, which shows
        // the assistant's name instead of You.
        AppRun.click("Aster")
        assertEquals("nav_profile", AppRun.destination(activity))
        assertEquals(listOf("Vellatia", "Profile"), AppRun.texts())
    }
}
