/*
 * Holds the translate screens' choices as state flows and the target language as a runtime state,
 * all inside the chat view model that the request goes through.
 */
package unnamed

import com.vellatia.compose.chat.data.Categories
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The translate form's choices: languages (also called selections) is the chip row, where a
 * language picked in the drop-down takes the first place; categories is the drop-down's full
 * language list.
 */
class TranslateOptionsState {
    @JvmField
    val languages = MutableStateFlow(listOf<Categories>(Categories.English(), Categories.Chinese(), Categories.Add()))

    /**
     * Same flow as languages, so both names see every change.
     */
    @JvmField
    val selections = languages

    @JvmField
    val categories = MutableStateFlow(languageChoices())
}

/**
 * The translate view model, shared by the translate form and its result screen: the target
 * language, the prompt template (placeholder1 the language, placeholder2 the text) and the chat
 * that carries the request and its result.
 */
class TranslateViewModel : ChatViewModel() {
    val options = TranslateOptionsState()

    @JvmField
    val language: MutableValue = RuntimeState(Categories.English())

    @JvmField
    val selectedLanguage = language

    /**
     * Escaped so the ${...} markers stay literal; PromptTemplate.build fills them, replacing
     * placeholder1 and placeholder2 wherever each appears.
     */
    @JvmField
    val template = "Translate the following text into \${placeholder1}. Reply with the translation only.\n\${placeholder2}"
}
