/*
 * Stores the prompt selection in shared preferences as JSON through Gson, and wraps two API calls
 * as suspend blocks that build their request body from a map. Prefs.preferences must be assigned
 * before current or save runs, because reading an unset lateinit property throws.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.vellatia.compose.chat.data.Choice
import com.vellatia.compose.chat.data.ChoiceChat
import com.vellatia.compose.chat.data.OpenResult
import com.vellatia.compose.chat.data.Prompt
import com.vellatia.compose.chat.respository.remote.OpenAiApi
import com.vellatia.compose.chat.respository.remote.OpenApi
import kotlin.coroutines.Continuation

/** The app's shared preferences (set up by initGlobalHttp): "ta" test or online URL, "b" API key, "z" organization, and the selected prompts. */
object Prefs {
    lateinit var preferences: SharedPreferences

    private const val SELECTION = "selection"

    /** The saved prompt selection. */
    @JvmStatic fun current(): List<Prompt> =
        preferences.getString(SELECTION, null)?.let { Gson().fromJson(it, Array<Prompt>::class.java).toList() } ?: emptyList()

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background,
     * replacing any earlier selection under the same key.
     */
    @JvmStatic fun save(selection: List<Prompt>) = preferences.edit().putString(SELECTION, Gson().toJson(selection)).apply()
}

/** POST chat/completions with the map as JSON body. */
class ChatCall(private val map: Map<String, *>, completion: Continuation<*>?) : suspend (OpenAiApi) -> OpenResult<ChoiceChat> {
    override suspend fun invoke(api: OpenAiApi): OpenResult<ChoiceChat> = api.chat(OpenApi.INSTANCE.buildRequestBody(map))
}

/** POST completions with the map as JSON body. */
class CompletionsCall(private val map: Map<String, *>, completion: Continuation<*>?) : suspend (OpenAiApi) -> OpenResult<Choice> {
    override suspend fun invoke(api: OpenAiApi): OpenResult<Choice> = api.completions(OpenApi.INSTANCE.buildRequestBody(map))
}
