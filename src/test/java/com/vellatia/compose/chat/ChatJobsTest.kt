/*
 * Drives the chat features through AppRun, which starts NavActivity, clicks texts, types, and
 * reads back the shown texts and the navigation destination. Each test begins from the state that
 * start sets: a signed-in user, an empty saved selection and a non-premium status with zero uses.
 * These are global values, so a test cannot depend on what an earlier one left. Replies read
 * "Reply to: " plus the user's text, so a test waits with AppRun.await until that text shows
 * before it checks the screen or the ConversationViewModel's message history.
 */
package com.vellatia.compose.chat

import android.content.ClipboardManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.vellatia.compose.chat.data.Msg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ConversationViewModel
import unnamed.PremiumStatus
import unnamed.Prefs

/** Tasks, collection, conversation, free-use gate, experts and role play, run as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * signIn with no argument gives a key the server accepts (signIn("") below is refused). The
     * selection, the premium flag and the usage count are all reset, so the ♡, gate and chat
     * checks start from the same point.
     */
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

    /**
     * ViewModelProvider scoped to the activity returns the same ConversationViewModel that the
     * chat screen uses, so its messages and answers are the screen's own history.
     */
    private fun chat(activity: NavActivity) = ViewModelProvider(activity)[ConversationViewModel::class.java]

    @Test
    fun tasksKeepTheSelectionAndOpenAPrompt() {
        start()
        AppRun.click("Tasks")
        assertTrue(AppRun.texts().containsAll(listOf("All", "Social", "Education", "Work", "For fun", "Ideas, business", "Health")))
        AppRun.click("Work")
        // Choosing Work filters the list: a Work prompt is shown and a prompt from another
        // category is gone.
        assertTrue("Write an email" in AppRun.texts() && "Tell a joke" !in AppRun.texts())
        AppRun.click("♡")
        // The next start reads the selection back from the preferences.
        val activity = AppRun.start()
        AppRun.click("Tasks")
        // subList(3, 6) takes the fourth to sixth texts, an exclusive end: after the restart these
        // are the Birthday wishes entry with a filled ♥, the mark the ♡ click left.
        assertEquals(listOf("Birthday wishes", "A warm message for a friend", "♥"), AppRun.texts().subList(3, 6))
        AppRun.click("Write an email")
        // Opening a prompt navigates to nav_chat and shows that prompt's first question.
        assertEquals("nav_chat", AppRun.destination(activity))
        assertTrue("Who is the email to?" in AppRun.texts())
    }

    @Test
    fun collectionShowsTheSelectedPrompts() {
        val activity = start()
        AppRun.click("Tasks")
        AppRun.click("My collection")
        // With nothing collected, the collection screen shows no text at all.
        assertEquals(emptyList<String>(), AppRun.texts())
        // Back returns to Tasks, where the ♡ click adds an entry that the collection then lists.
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
        // The prompt's instruction is the first message, with role system, so it leads the history
        // of every request.
        assertEquals(Msg("system", "You tell short, clean jokes."), chat.messages.first())
        // Past the texts before the assistant's name, the screen shows that name twice and then
        // the prompt's opening question.
        assertEquals(listOf("Vellatia", "Vellatia", "What should the joke be about?"), AppRun.texts().dropWhile { it != "Vellatia" }.take(3))
        send("cats")
        AppRun.await { "Reply to: cats" in AppRun.texts() }
        send("dogs")
        AppRun.await { "Reply to: dogs" in AppRun.texts() }
        // No loading text remains once the second reply has arrived.
        assertFalse("Loading" in AppRun.texts())
        // Each reply stays in the chat, in the role's voice, and in the history the next request carries.
        val texts = AppRun.texts()
        val at = texts.indexOf("Reply to: cats")
        // Each message shows after its sender label, You or the assistant's name. Starting from
        // the label before the first reply, the six texts therefore alternate between label and
        // message.
        assertEquals(listOf("Vellatia", "Reply to: cats", "You", "dogs", "Vellatia", "Reply to: dogs"), texts.subList(at - 1, at + 5))
        // drop(2) skips the system message and the one message before the user's first turn, which
        // leaves the four turns in order, each reply stored with role assistant.
        assertEquals(listOf(Msg("user", "cats"), Msg("assistant", "Reply to: cats"), Msg("user", "dogs"), Msg("assistant", "Reply to: dogs")),
            chat.messages.drop(2))
        // The same prompt again keeps the chat.
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.click("Tell a joke")
        assertTrue(AppRun.texts().containsAll(listOf("cats", "dogs", "Reply to: dogs")))
        // Without a key the server refuses; loading still clears.
        AppRun.signIn("")
        send("birds")
        // The wait reads loading from the view model's chat state, not from the screen. idle then
        // lets the UI catch up before the check that neither the loading text nor a reply is
        // shown.
        AppRun.await { !chat.chatState().loading.value }
        AppRun.idle()
        assertFalse("Loading" in AppRun.texts() || "Reply to: birds" in AppRun.texts())
    }

    @Test
    fun aNewPromptStartsAChatWithNothingOfTheLastOne() {
        val activity = start()
        AppRun.click("Experts")
        AppRun.click("Nutritionist")
        send("Is rice healthy?")
        AppRun.await { "Reply to: Is rice healthy?" in AppRun.texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        // A different expert prompt replaces the chat: its own question shows, and no text from
        // the rice exchange remains.
        AppRun.click("Financial planner")
        assertTrue("What is your money goal?" in AppRun.texts())
        assertFalse(AppRun.texts().any { "rice" in it })

        // A task's question left unanswered is not answered by the next chat's first message.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.click("Tasks")
        AppRun.click("Write an email")
        // The role is chosen while the email task's question is still unanswered.
        AppRun.drawerClick(activity, "Roles")
        AppRun.click("Interviewer")
        AppRun.click("Confirm")
        send("Hi")
        AppRun.await { "Reply to: Hi" in AppRun.texts() }
        val chat = chat(activity)
        // Only the role's system message, the user's Hi and the reply remain. The email task's
        // messages are gone and answers is empty, so Hi was never recorded as an answer.
        assertEquals(listOf("system", "user", "assistant"), chat.messages.map { it.role })
        assertTrue(chat.messages[0].content.startsWith("You are a job interviewer."))
        assertEquals(emptyList<String>(), chat.answers)
    }

    @Test
    fun theChatTopBarAndTheReplysCopyAndShare() {
        val activity = start()
        AppRun.click("Chat")
        send("hello")
        AppRun.await { "Reply to: hello" in AppRun.texts() }
        // Clicking a reply opens its Copy and Share menu. Copy puts the reply on the clipboard and
        // closes the menu.
        AppRun.click("Reply to: hello")
        AppRun.click("Copy")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("Reply to: hello", clipboard.primaryClip!!.getItemAt(0).text)
        assertFalse("Copy" in AppRun.texts())
        AppRun.click("Reply to: hello")
        AppRun.click("Share")
        // Robolectric records a started intent instead of launching it. Share's chooser wraps a
        // send intent that carries the reply as EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Reply to: hello", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // In the top bar, Info opens the profile and Favorite opens the collection; idle lets the
        // back navigation settle between them.
        AppRun.click("Info")
        assertEquals("nav_profile", AppRun.destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
        AppRun.click("Favorite")
        assertEquals("nav_collection", AppRun.destination(activity))
    }

    @Test
    fun freeUseGateOpensPremiumOnceTheLimitIsReached() {
        val activity = start()
        // Starting two below the limit, the first send still gets a reply and the second one opens
        // the paywall at nav_premium.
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
        // The first three texts are the top bar's Favorite and Info actions, then the chosen
        // role's name.
        assertEquals(listOf("Favorite", "Info", "Interviewer"), AppRun.texts().take(3))
        // single shows that role play starts with only the role's system message and no opening
        // question.
        assertTrue(chat(activity).messages.single().content.startsWith("You are a job interviewer."))
    }
}
