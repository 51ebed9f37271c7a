/*
 * Defines the writing form's option lists as flows, and the writing view model that holds the
 * current pick for each list. Every list starts with Auto and every pick starts as Auto, so an
 * untouched form still has a value for each slot of the template. The chip row reads languages,
 * while the drop-down reads categories, which is built from languageChoices.
 */
package unnamed

import com.vellatia.compose.chat.data.Categories
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The writing form's choices. languages (also called selections) is the chip row, where a
 * language picked in the drop-down takes the place after Auto; categories is the drop-down's
 * full language list.
 */
class WritingOptionsState {
    @JvmField
    val lengths = MutableStateFlow(listOf<Categories>(Categories.Auto(), Categories.Short(), Categories.Medium(), Categories.Long()))

    @JvmField
    val formats = MutableStateFlow(listOf<Categories>(Categories.Auto(), Categories.Email(), Categories.Message(),
        Categories.Comment(), Categories.Paragraph(), Categories.Article(), Categories.BlogPost(), Categories.Ideas(),
        Categories.Outline(), Categories.Twitter()))

    @JvmField
    val tones = MutableStateFlow(listOf<Categories>(Categories.Auto(), Categories.Amicable(), Categories.Casual(),
        Categories.Friendly(), Categories.Professional(), Categories.Witty(), Categories.Funny(), Categories.Formal()))

    /**
     * Add is the last chip, and a tap on it opens the drop-down instead of becoming a language.
     */
    @JvmField
    val languages = MutableStateFlow(listOf<Categories>(Categories.Auto(), Categories.English(), Categories.Chinese(), Categories.Add()))

    /**
     * selections is the same flow object as languages, so an update through either name shows in
     * both.
     */
    @JvmField
    val selections = languages

    /**
     * languageChoices builds a new list on every call, so each options state gets its own list.
     */
    @JvmField
    val categories = MutableStateFlow(languageChoices())
}

/** Every language the language drop-downs offer. */
fun languageChoices() = listOf<Categories>(Categories.English(), Categories.Chinese(), Categories.French(),
    Categories.Russian(), Categories.Spanish(), Categories.Arabic(), Categories.German(), Categories.Portuguese(),
    Categories.Hindi(), Categories.Japanese(), Categories.Korean())

/**
 * The writing members of the essays view model: the chosen format, length, tone and language
 * (Auto until chosen), the prompt template the generate button fills in, and the chat that
 * carries the request and its result.
 */
abstract class WritingViewModel : ChatViewModel() {
    val options = WritingOptionsState()

    @JvmField
    val format: MutableValue = RuntimeState(Categories.Auto())

    @JvmField
    val length: MutableValue = RuntimeState(Categories.Auto())

    @JvmField
    val tone: MutableValue = RuntimeState(Categories.Auto())

    @JvmField
    val language: MutableValue = RuntimeState(Categories.Auto())

    // selectedLanguage is the same state object as language, not a separate pick.
    @JvmField
    val selectedLanguage = language

    // The backslashes keep each ${...} marker as literal text instead of interpolating it when the
    // string is built.
    @JvmField
    val template = "Write a \${format} in \${language}. Length: \${length}. Tone: \${tone}. Topic:\n\${content}"
}

/** The writing (essays) view model, shared by the writing form and its result screen. */
class EssaysViewModel : WritingViewModel()
