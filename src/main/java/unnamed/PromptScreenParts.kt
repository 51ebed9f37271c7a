/*
 * Wires the prompt screens' taps. Prompt cards open the chat through SelectionHandler, and their
 * marks toggle the selection through PromptClickAction. The overlay button opens the collection
 * while ScrollStateCheck reports no scrolling. PromptWidgets records each visible text into the
 * composer and registers each tap with clickable, so controls can be found by their text.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.vellatia.ai.chat.R
import com.vellatia.compose.chat.data.Categories
import com.vellatia.compose.chat.data.Prompt

/** The task screen's colours. */
object UiColors {
    /**
     * Color.value is the packed colour as an unsigned long; toLong keeps the same bits as a signed
     * Long for callers that take a Long.
     */
    @JvmField val panelBackground = Color(0xFFF1F1F4).value.toLong()
}

/** Where the prompt screens go: a picked prompt opens the conversation with it. */
class SelectionHandler(@JvmField val navController: NavController) {
    /**
     * The prompt travels in the arguments bundle under the key "prompt", so Prompt must be a type
     * that bundleOf accepts, or bundleOf throws.
     */
    fun open(prompt: Prompt) = navController.navigate(R.id.nav_chat, bundleOf("prompt" to prompt))
}

/** A tap on a prompt's mark (source 0 selected list, 1 popular, 2 task list): adds it to the selected prompts or takes it out, and keeps the selection. */
class PromptClickAction(
    private val viewModel: TaskViewModel, private val prompt: Prompt, private val context: Context, private val source: Int
) : () -> Unit {
    override fun invoke() {
        val selected = viewModel.state.selectedPrompts
        // Toggles by id, not by equality. With [a, b] selected, a tap on b leaves [a] and a tap on
        // c gives [a, b, c]. This path never adds a second prompt with an id already present.
        selected.value = if (selected.value.any { it.id == prompt.id }) selected.value.filter { it.id != prompt.id } else selected.value + prompt
        // Saved after the flow is updated, so the stored list is the new one.
        Prefs.save(selected.value)
        // The event names the source and the prompt; for example, source 1 and prompt quiz log
        // select_prompt_1_quiz.
        AppExtensions.logEvent(context, "select_prompt_${source}_${prompt.id}")
    }
}

/** The task screen's overlay button: opens the collection of selected prompts. */
class ScreenAction(private val onSelect: SelectionHandler, private val viewModel: TaskViewModel, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = onSelect.navController.navigate(R.id.nav_collection)
}

/** The overlay shows while the page is not being scrolled. */
class ScrollStateCheck(private val pageScroll: ScrollPosition, private val kind: Int) : () -> Boolean {
    override fun invoke() = !pageScroll.isScrollInProgress
}

/** The prompt screens' composables. */
object PromptWidgets {
    /** A prompt card: its title and subtitle open the conversation with it, its mark (♥ selected, ♡ not) runs [onClick]. */
    @JvmStatic
    fun promptItem(
        index: Int, modifier: UiModifier, prompt: Prompt, selected: Boolean, onSelect: SelectionHandler, onClick: Function0<*>,
        composer: Any?, changed: Int, default: Int
    ) {
        val c = composer as ComposerState
        c.clickable({ onSelect.open(prompt) }) { c.recordText(prompt.title); c.recordText(prompt.subtitle) }
        c.clickable(onClick) { c.recordText(if (selected) "♥" else "♡") }
    }

    @JvmStatic
    fun sectionTitle(changed: Int, composer: Any?, title: String) = (composer as ComposerState).recordText(title)

    /** The category chips; a tap hands the category to [onSelect]. */
    @JvmStatic
    fun categoryPanel(selected: Categories, categories: List<Categories>, onSelect: Function1<Any?, *>, composer: Any?, changed: Int) {
        val c = composer as ComposerState
        for (category in categories) c.clickable({ onSelect.invoke(category) }) { c.recordText(category.name) }
    }

    /** The overlay: while [visible], a button that runs [onClick]. */
    @JvmStatic
    fun showAnimated(visible: Boolean, flag: Boolean, enter: Any?, onClick: Function0<*>, composer: Any?, changed: Int, default: Int) {
        val c = composer as ComposerState
        if (visible) c.clickable(onClick) { c.recordText("My collection") }
    }
}
