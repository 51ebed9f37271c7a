/*
 * Sets up the role-play list and the step that follows its confirm. RoleState pairs every role
 * with false, and RoleCheckHandler updates those pairs. SelectionTask turns the chosen pair into a
 * Prompt and navigates to the chat with it. It first walks the context chain to find the activity,
 * because the nav host is looked up on the activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.vellatia.ai.chat.R
import com.vellatia.compose.chat.data.Prompt
import com.vellatia.compose.chat.data.RolePrompt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The roles the role list offers. */
private val rolePrompts = listOf(
    RolePrompt("teacher", "Teacher", "You are a patient teacher. Explain things step by step with simple examples."),
    RolePrompt("interviewer", "Interviewer", "You are a job interviewer. Ask one interview question at a time and give feedback on each answer."),
    RolePrompt("guide", "Travel guide", "You are a travel guide. Suggest places to see, food to try and practical tips."),
    RolePrompt("storyteller", "Storyteller", "You are a storyteller. Tell short, vivid stories on the themes you are given."),
)

/** The role list: each role with whether it is checked. */
class RoleState {
    // Every role starts unchecked, with one pair per entry of rolePrompts, in the same order.
    @JvmField
    val roles = MutableStateFlow(rolePrompts.map { ValuePair(it, false) })
}

/** The view model type of the role-play screen's content. */
abstract class ContentScreenState : ViewModel()

/** The role-play (guide) screen's view model. */
class GuideViewModel : ContentScreenState() {
    val roleState = RoleState()
}

/**
 * Run by the role list's confirm button (after it leaves the list): starts a chat with the
 * chosen role, a (RolePrompt, checked) pair, or does nothing when no role was chosen.
 */
class SelectionTask(private val selected: Any?, private val context: Context, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // A null selection, or a pair whose first is null, returns Unit at once. Any other value
        // must be a ValuePair holding a RolePrompt, or the casts throw.
        val role = (selected as ValuePair?)?.first as RolePrompt? ?: return Unit
        var activity = context
        // ContextWrapper layers are unwrapped until an Activity turns up. If the chain ends
        // without one, the cast below throws.
        while (activity !is Activity && activity is ContextWrapper) activity = activity.baseContext
        // The role's id, prompt text and title fill the Prompt, and the title is passed again as
        // its role.
        val prompt = Prompt(role.id, false, emptyList(), "", role.prompt, role.title, role = role.title)
        // The Prompt travels in the navigation arguments under "prompt", through the activity's
        // nav_host_fragment.
        Navigation.findNavController(activity as Activity, R.id.nav_host_fragment)
            .navigate(R.id.nav_chat, bundleOf("prompt" to prompt))
        return Unit
    }
}
