/*
 * Lists the home tiles in a fixed order. Each tile pairs a title with a destination id, with null
 * in the arguments slot.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.vellatia.ai.chat.R

/** A home screen tile: its title and where it leads (navigation id and arguments). */
class ChatEntry(val title: String, @JvmField val destination: ValuePair)

/** The home screen's view model: its tiles. */
class HomeViewModel : ViewModel() {
    val entries = listOf(
        ChatEntry("Chat", ValuePair(R.id.nav_chat, null)),
        ChatEntry("Tasks", ValuePair(R.id.nav_task, null)),
        ChatEntry("Essays", ValuePair(R.id.nav_essays, null)),
        ChatEntry("Translate", ValuePair(R.id.nav_translate, null)),
        ChatEntry("Experts", ValuePair(R.id.nav_experts, null)),
    )
}
