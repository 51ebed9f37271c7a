package com.vellatia.compose.chat

import androidx.lifecycle.ViewModelProvider
import com.vellatia.compose.chat.data.Msg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConversationViewModel
import unnamed.PremiumStatus
import unnamed.Prefs

/** Tasks, collection, conversation, free-use gate, experts and role play, run as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private fun start(): NavActivity = AppRun.start().also {
        AppRun.signIn()
        Prefs.save(emptyList())
        PremiumStatus.isPremium = false
        PremiumStatus.usageCount = 0
    }

    private fun send(text: String) {
        AppRun.type(text)
        AppRun.click("Send")
    }

    private fun chat(activity: NavActivity) = ViewModelProvider(activity)[ConversationViewModel::class.java]

    @Test
    fun tasksKeepTheSelectionAndOpenAPrompt() {
        start()
        AppRun.click("Tasks")
        assertTrue(AppRun.texts().containsAll(listOf("All", "Social", "Education", "Work", "For fun", "Ideas, business", "Health")))
        AppRun.click("Work")
        assertTrue("Write an email" in AppRun.texts() && "Tell a joke" !in AppRun.texts())
        AppRun.click("♡")
        // The next start reads the selection back from the preferences.
        val activity = AppRun.start()
        AppRun.click("Tasks")
        assertEquals(listOf("Birthday wishes", "A warm message for a friend", "♥"), AppRun.texts().subList(3, 6))
        AppRun.click("Write an email")
        assertEquals("nav_chat", AppRun.destination(activity))
        assertTrue("Who is the email to?" in AppRun.texts())
    }

    @Test
    fun collectionShowsTheSelectedPrompts() {
        val activity = start()
        AppRun.click("Tasks")
        AppRun.click("My collection")
        assertEquals(emptyList<String>(), AppRun.texts())
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.click("♡")
        AppRun.click("My collection")
        assertEquals(listOf("Birthday wishes", "A warm message for a friend", "♥"), AppRun.texts())
        AppRun.click("Birthday wishes")
        assertEquals("nav_chat", AppRun.destination(activity))
    }

    @Test
    fun conversationIsSeededByThePromptAndRepliesToEachMessage() {
        val activity = start()
        AppRun.click("Tasks")
        AppRun.click("Tell a joke")
        val chat = chat(activity)
        assertEquals(Msg("system", "You tell short, clean jokes."), chat.messages.first())
        assertEquals(listOf("Vellatia", "Vellatia", "What should the joke be about?"), AppRun.texts().take(3))
        send("cats")
        AppRun.await { "Reply to: cats" in AppRun.texts() }
        send("dogs")
        AppRun.await { "Reply to: dogs" in AppRun.texts() }
        assertFalse("Loading" in AppRun.texts())
        // The same prompt again keeps the chat.
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.click("Tell a joke")
        assertTrue(AppRun.texts().containsAll(listOf("cats", "dogs", "Reply to: dogs")))
        // Without a key the server refuses; loading still clears.
        AppRun.signIn("")
        send("birds")
        AppRun.await { !chat.chatState().loading.value }
        AppRun.idle()
        assertFalse("Loading" in AppRun.texts() || "Reply to: birds" in AppRun.texts())
    }

    @Test
    fun freeUseGateOpensPremiumOnceTheLimitIsReached() {
        val activity = start()
        PremiumStatus.usageCount = PremiumStatus.freeLimit - 2
        AppRun.click("Chat")
        send("one")
        AppRun.await { "Reply to: one" in AppRun.texts() }
        send("two")
        assertEquals("nav_premium", AppRun.destination(activity))
    }

    @Test
    fun expertsOpenTheConversationWithTheExpert() {
        val activity = start()
        AppRun.click("Experts")
        assertTrue(AppRun.texts().containsAll(listOf("Nutritionist", "Programmer", "Financial planner")))
        AppRun.click("Programmer")
        assertEquals("nav_chat", AppRun.destination(activity))
        assertTrue("Which language and problem are you working on?" in AppRun.texts())
    }

    @Test
    fun rolePlayStartsTheChatWithTheChosenRole() {
        val activity = start()
        AppRun.drawerClick(activity, "Roles")
        AppRun.click("Interviewer")
        AppRun.click("Confirm")
        assertEquals("nav_chat", AppRun.destination(activity))
        assertEquals("Interviewer", AppRun.texts().first())
        assertTrue(chat(activity).messages.single().content.startsWith("You are a job interviewer."))
    }
}
