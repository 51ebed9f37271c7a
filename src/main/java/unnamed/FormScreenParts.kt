/*
 * Collects the small handlers and content lambdas of the writing, translate, settings and role
 * forms. OptionSelectedHandler writes the length, format or tone state. LanguageChipHandler either
 * opens the drop-down or stores the language, and ExpandToggle closes the drop-down.
 * RoleCheckHandler rewrites the role list flow. The placement objects share one empty block, and
 * the ButtonLabel objects record fixed labels.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import com.vellatia.compose.chat.data.Categories

/** The form colours: the text field's background, and its text and cursor. */
object Palette {
    /**
     * Each colour is kept as the packed value Compose stores for it, converted to Long.
     */
    @JvmField val BACKGROUND = Color(0xFFF1F1F4).value.toLong()
    @JvmField val TEXT = Color(0xFF1B1B1F).value.toLong()
}

/** A labelled row of option chips; a tap on a chip hands its option to [onSelect]. */
object OptionChips {
    @JvmStatic
    fun optionRow(label: String, options: List<*>, onSelect: Function1<Any?, *>, composer: Any?, changed: Int) {
        val c = composer as ComposerState
        c.recordText(label)
        // Each click lambda captures its own option, so a tap hands over that chip's option.
        // Options are cast to Categories to read their names.
        for (option in options) c.clickable({ onSelect.invoke(option) }) { c.recordText((option as Categories).name) }
    }
}

/** Sets the writing form's length (kind 0), format (1) or tone (2) to the tapped option. */
class OptionSelectedHandler(private val viewModel: WritingViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        when (kind) {
            // kind picks the state to write: 0 is length and 1 is format. Every other kind,
            // including 2 and negative values, falls to tone.
            0 -> viewModel.length
            1 -> viewModel.format
            else -> viewModel.tone
        }.value = option
    }
}

/** A tap on a language chip: Add.. opens the drop-down of all languages, any other chip becomes the language. */
open class LanguageChipHandler(private val language: MutableValue, private val expanded: MutableValue) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        // Add never becomes the language; it only sets expanded to true.
        if (option is Categories.Add) expanded.value = true else language.value = option
    }
}

class LanguageSelectedHandler(viewModel: WritingViewModel, expanded: MutableValue) : LanguageChipHandler(viewModel.language, expanded)

class TranslateLanguageHandler(viewModel: TranslateViewModel, expanded: MutableValue) : LanguageChipHandler(viewModel.language, expanded)

/** The language drop-down's dismiss: closes it. */
class ExpandToggle(private val expanded: MutableValue, private val kind: Int) : UnaryFunction {
    override fun invoke(): Any? {
        expanded.value = false
        return Unit
    }
}

/** The text field's onValueChange: keeps the new value in the text state. */
class ValueSetter(private val textState: MutableValue, private val kind: Int) : ValueChangeHandler {
    override fun invoke(value: Any?): Any? {
        // The state takes whatever value the field reports, so the next composition shows it.
        textState.value = value
        return Unit
    }
}

/** The text field's decoration box: the inner field. */
@Suppress("UNCHECKED_CAST")
class TextFieldSlot(private val textState: MutableValue, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The inner field is invoked with changed 0, and nothing is drawn around it.
     */
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?) =
        (innerTextField as Function2<Any?, Any?, Any?>).invoke(composer, 0)
}

/** Checks a role of the role list or takes the check off: a tap on its row (kind 0) flips it, its checkbox (kind 1) sets it. */
class RoleCheckHandler(private val viewModel: GuideViewModel, private val role: ValuePair, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    /**
     * The tap form passes null, which check reads as "flip".
     */
    override fun invoke() = check(null)

    /**
     * The argument is cast to Boolean, so any other value throws ClassCastException.
     */
    override fun invoke(checked: Any?) = check(checked as Boolean)

    private fun check(checked: Boolean?) {
        val roles = viewModel.roleState.roles
        // Rows are matched by RolePrompt identity, and a new list is assigned so the flow emits.
        // Other rows keep their checks, so several roles can be checked at once. Two row taps on
        // an unchecked teacher make it checked and then unchecked again, while its checkbox sets
        // the given value.
        roles.value = roles.value.map { if (it.first === role.first) ValuePair(it.first, checked ?: !(it.second as Boolean)) else it }
    }
}

/** The constrainAs blocks of the form parts: the stand-in constraint layout does not measure, so they link nothing. */
open class FormPlacement : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}

object SettingsFormConstraints : FormPlacement()
object SettingsButtonConstraints : FormPlacement()
object RoleListConstraints : FormPlacement()
object RoleButtonConstraints : FormPlacement()
object TranslateFormConstraints : FormPlacement()
object TranslateButtonConstraints : FormPlacement()

/** A button's label. */
class ButtonLabel(private val label: String) : (Any?, Any?, Any?) -> Any? {
    /**
     * Only the label is recorded; scope and changed are not read.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as ComposerState).recordText(label)
}

object SettingsButtonContent {
    @JvmField val CONTENT = ButtonLabel("Generate")
}

object RoleButtonContent {
    @JvmField val CONTENT = ButtonLabel("Confirm")
}

object TranslateButtonContent {
    @JvmField val CONTENT = ButtonLabel("Translate")
}
