package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Text actions of the result screens. */
object TextActions {
    /** Puts the text on the clipboard. */
    @JvmStatic
    fun copy(context: Context, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
