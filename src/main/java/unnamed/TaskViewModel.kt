/*
 * Provides the tasks screen's prompts from a fixed in-memory table keyed by category name.
 * TaskViewModelStartup fills popularPrompts once and loads allPrompts for the current category.
 * After that, each category pick goes through setCategories, which sets the category and then its
 * list. selectedPrompts is changed by PromptClickAction, and selection is only another name for
 * it.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.vellatia.compose.chat.data.Categories
import com.vellatia.compose.chat.data.Prompt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The task prompts by category name; All shows them all. */
private val taskPrompts = mapOf(
    "Social" to listOf(
        Prompt("birthday", true, listOf("Who is the message for?"), "A warm message for a friend",
            "You write short, warm birthday messages.", "Birthday wishes"),
        Prompt("caption", false, listOf("What does the photo show?"), "Captions for your posts",
            "You write catchy social media captions.", "Photo caption"),
    ),
    "Education" to listOf(
        Prompt("explain", true, listOf("What topic should I explain?"), "Any topic in simple words",
            "You explain topics simply, as to a beginner.", "Explain a topic"),
        Prompt("quiz", false, listOf("What subject is the quiz on?"), "Test what you know",
            "You write short quizzes with answers at the end.", "Make a quiz"),
    ),
    "Work" to listOf(
        Prompt("email", true, listOf("Who is the email to?", "What is it about?"), "Clear and polite emails",
            "You write clear, polite work emails.", "Write an email"),
        Prompt("summary", false, listOf("Paste the text to summarize."), "The key points of a text",
            "You summarize texts into short bullet points.", "Summarize"),
    ),
    "For fun" to listOf(
        Prompt("joke", false, listOf("What should the joke be about?"), "Jokes on any subject",
            "You tell short, clean jokes.", "Tell a joke"),
    ),
    "Ideas, business" to listOf(
        Prompt("names", true, listOf("What does the business do?"), "Names for a business or product",
            "You suggest short, memorable business names.", "Name ideas"),
    ),
    "Health" to listOf(
        Prompt("workout", false, listOf("How much time do you have?"), "A plan for your day",
            "You suggest simple home workouts. You are not a doctor.", "Quick workout"),
    ),
)

/**
 * The tasks screen's state: the categories (set by TaskFragment), the chosen category and its
 * prompts, the popular prompts, and the selected (collected) prompts, also called selection.
 */
class TaskState {
    @JvmField
    var categories: List<Categories> = emptyList()

    // Starts at a new Categories.All, so before any pick the startup loads the prompts for that
    // category.
    @JvmField
    val selectedCategory = MutableStateFlow<Categories>(Categories.All())

    @JvmField
    val allPrompts = MutableStateFlow<List<Prompt>>(emptyList())

    @JvmField
    val popularPrompts = MutableStateFlow<List<Prompt>>(emptyList())

    @JvmField
    val selectedPrompts = MutableStateFlow<List<Prompt>>(emptyList())

    // The same flow object as selectedPrompts, not a copy: a write through either name is seen
    // through both.
    @JvmField
    val selection = selectedPrompts
}

/** The tasks and collection screens' view model. */
class TaskViewModel : ViewModel() {
    val state = TaskState()

    /** The category panel's choice: shows that category's prompts. */
    fun setCategories(category: Categories) {
        // The category is set before its prompts, so a collector of both can briefly see the new
        // category with the old list.
        state.selectedCategory.value = category
        // A name that is a key gives that category's list; for example, Work gives email and
        // summary. Any other name gives all nine prompts in table order, Social first.
        state.allPrompts.value = taskPrompts[category.name] ?: taskPrompts.values.flatten()
    }
}

/** Launched by TaskFragment: fills the prompt lists. */
class TaskViewModelStartup(private val viewModel: TaskViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Keeps table order, so the popular list runs Social, Education, Work and so on.
        viewModel.state.popularPrompts.value = taskPrompts.values.flatten().filter { it.isPopular }
        // Reuses setCategories with the current category, so a category picked before startup runs
        // keeps its list.
        viewModel.setCategories(viewModel.state.selectedCategory.value)
        return Unit
    }
}
