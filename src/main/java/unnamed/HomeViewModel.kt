package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.vellatia.ai.chat.R

/** A home screen tile: its title and where it leads (navigation id and arguments). */
class ChatEntry(val title: String, @JvmField val destination: Pair<Int, Bundle?>)

/** The home screen's view model: its tiles. */
class HomeViewModel : ViewModel() {
    val entries = listOf(
        ChatEntry("Chat", Pair(R.id.nav_chat, null)),
        ChatEntry("Tasks", Pair(R.id.nav_task, null)),
        ChatEntry("Essays", Pair(R.id.nav_essays, null)),
        ChatEntry("Translate", Pair(R.id.nav_translate, null)),
        ChatEntry("Experts", Pair(R.id.nav_experts, null)),
    )
}
