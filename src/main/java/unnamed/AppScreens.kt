/*
 * Composable entry points that Java fragments and content lambdas call, grouped into objects of
 * @JvmStatic functions. Each screen function casts the composer to ComposerState and builds its
 * page through screen(), passing a content lambda tied to the screen's view model. Form screens
 * also start a one-time watcher that moves to the result destination when a request finishes.
 * remember and effectScope use the composer's remembered slot and effect coroutine context, and
 * the rest are small state and modifier helpers for callers.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import com.vellatia.ai.chat.R
import com.vellatia.compose.chat.data.Prompt
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/*
 * The screens' content. A fragment's ComposeLambda3 provides the back dispatcher and composes the
 * screen's content lambda, which hosts the screen in a box (ComposeWrapper); each screen is a
 * scaffold whose top bar carries the back action and the first commit's Pro and Info actions, and
 * whose body is the first commit's content for that screen, joined to its view model.
 */

@Suppress("UNCHECKED_CAST")
fun <T> remember(c: ComposerState, create: () -> T): T {
    val value = c.rememberedValue()
    // The EmptySlot sentinel is compared by identity; only when the slot is empty is create
    // called, and its result stored and returned, so later compositions get the stored object
    // instead.
    return if (value !== EmptySlot.INSTANCE) value as T else create().also { c.updateRememberedValue(it) }
}

/**
 * Each call builds a new scope on the parent's effect coroutine context; nothing here cancels it.
 */
private fun effectScope(c: ComposerState) = CoroutineScope(c.parentContext.effectCoroutineContext())

@Suppress("UNCHECKED_CAST")
private fun <T> collect(c: ComposerState, flow: StateFlow<T>): T = ComposeRuntime.collectAsState(flow, c).value as T

/** A screen: the scaffold with its top bar (back when [back]; [actions], by default Pro and Info when [onInfo] is given) and [content]. */
private fun screen(composer: Any?, navController: NavController, onInfo: Function0<*>?, back: Boolean, content: Any,
                   actions: Any? = onInfo?.let { ComposeWrapper(navController, 16, it) }) {
    val c = composer as ComposerState
    val dispatcher = c.consume(BackPressLocals.localDispatcher) as OnBackPressedDispatcher?
    val onBack: Function0<*>? = if (back && dispatcher != null) ({ dispatcher.onBackPressed() }) else null
    val topBar = object : Lambda<Any?>(2), TwoArgFunction {
        override fun invoke(composer: Any?, changed: Any?): Any? =
            AppBars.topAppBar(null, null, onBack, null, actions, composer, 0, 3)
    }
    ScaffoldComponents.scaffold(topBar, null, null, content, null, null, null, c, 3078, 118)
}

/** Opens [resultId] when a request sent from this screen is done: loading is off and the history has grown. */
private fun openResultWhenDone(c: ComposerState, viewModel: ChatViewModel, navController: NavController, resultId: Int) = remember(c) {
    val sent = viewModel.messages.size
    val state = viewModel.chatState()
    effectScope(c).launch {
        merge(state.loading, state.reply).first { !state.loading.value && viewModel.messages.size > sent }
        navController.navigate(resultId)
    }
}

/** A form screen (writing 3, translate 7): the form keeps its text in a remembered state. */
private fun formScreen(composer: Any?, viewModel: ChatViewModel, navController: NavController, onInfo: Function0<*>, form: Int, resultId: Int) {
    val c = composer as ComposerState
    // The form's text state is remembered, so typed text survives recompositions of this screen.
    val text = remember(c) { RuntimeState(TextInputValue(null, 0L, 7)) }
    openResultWhenDone(c, viewModel, navController, resultId)
    // The watcher is set up before the page is drawn; form picks the form that MenuCategoryLambda
    // draws.
    screen(c, navController, onInfo, true, MenuCategoryLambda(viewModel, text, navController, form))
}

/** A result screen: the reply and a button that copies it (LambdaTask [copyKind]). */
private fun resultScreen(composer: Any?, viewModel: ChatViewModel, navController: NavController, copyKind: Int) =
    screen(composer, navController, null, true, object : Lambda<Any?>(3), TriFunction {
        override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
            val c = composer as ComposerState
            // The latest reply is recorded as text, and copyKind selects what the LambdaTask does
            // when the copy button is pressed.
            c.recordText(collect(c, viewModel.chatState().reply))
            return ButtonComponents.button(LambdaTask(c.consume(AndroidLocals.context), copyKind, viewModel), null, false, null, null, null, null,
                null, null, ResourceText(R.string.copy), c, 805306368, 510)
        }
    })

class ScreenScope(override val coroutineContext: CoroutineContext) : TaskScope

object EssaysScreens {
    /**
     * changed is ignored; the form is 3, and a finished request goes to nav_essays_result.
     */
    @JvmStatic fun EssaysScreen(viewModel: EssaysViewModel, navController: NavController, onInfo: Function0<*>, composer: Composer, changed: Int) =
        formScreen(composer, viewModel, navController, onInfo, 3, R.id.nav_essays_result)
}

object ResourceComposables {
    /**
     * The same form screen with form 7; a finished request goes to nav_translate_result.
     */
    @JvmStatic fun TranslateScreen(viewModel: TranslateViewModel, navController: NavController, onInfo: Function0<*>, composer: Composer, changed: Int) =
        formScreen(composer, viewModel, navController, onInfo, 7, R.id.nav_translate_result)

    @JvmStatic fun stringResource(id: Int, composer: Composer) = UiHelpers.stringResource(id, composer)
}

object ComposeExtensions {
    /**
     * Copy kind 18 for essays; TranslateResultScreen uses 22.
     */
    @JvmStatic fun EssaysResultScreen(viewModel: EssaysViewModel, navController: NavController, composer: Composer, changed: Int) =
        resultScreen(composer, viewModel, navController, 18)

    @JvmStatic fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float) = modifier
    @JvmStatic fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float) = modifier
    /**
     * Adds a RuntimeClickable after the modifier's existing elements using then.
     */
    @JvmStatic fun clickable(modifier: UiModifier, onClick: Function0<*>) = modifier.then(RuntimeClickable(onClick))
    @JvmStatic fun <T> composableLambda(composer: Any?, key: Int, lambda: T) = lambda
}

object Composables {
    @JvmStatic fun ExpertsScreen(viewModel: ExpertsViewModel, navController: NavController, onInfo: Function0<*>, composer: Composer, changed: Int) =
        screen(composer, navController, onInfo, true, ComposeWrapper(viewModel, 12, navController))

    /**
     * Only description and modifier reach recordImage; the painter and the remaining arguments are
     * not used.
     */
    @JvmStatic fun Image(painter: Painter, description: String?, modifier: UiModifier, alignment: Any?, contentScale: Any?, alpha: Float,
                         colorFilter: Any?, composer: Any?, changed: Int, defaults: Int) = recordImage(description, modifier, composer)
}

object ScreenUtils {
    @JvmStatic fun GuideScreen(viewModel: GuideViewModel, navController: NavController, onInfo: Function0<*>, composer: Composer, changed: Int) {
        val c = composer as ComposerState
        // The scope is remembered, so the guide content keeps one scope across recompositions
        // instead of getting a new one each time.
        val scope = remember(c) { ScreenScope(c.parentContext.effectCoroutineContext()) }
        screen(c, navController, onInfo, true, MenuCategoryLambda(viewModel, scope, navController, 4))
    }

    @JvmStatic fun TaskScreen(viewModel: TaskViewModel, navController: NavController, onInfo: Function0<*>, composer: Composer, changed: Int) =
        screen(composer, navController, onInfo, true, PromptsScreenContent(viewModel, SelectionHandler(navController), 1))

    /**
     * Kotlin's check throws IllegalStateException when value is false.
     */
    @JvmStatic fun runtimeCheck(value: Boolean) = check(value)
    /**
     * Navigation.findNavController searches the view and its ancestors and throws
     * IllegalStateException if none has a NavController.
     */
    @JvmStatic fun navControllerOf(view: ComposeView) = Navigation.findNavController(view)
}

object ConversationScreens {
    /** The conversation (ContentLambda): the screens' scaffold with back and the chat top bar's actions (MenuCategoryLambda 5: the heart, and Info opening the profile), and [content]. */
    @JvmStatic fun ConversationScreen(viewModel: ChatViewModel, fragment: Fragment, navController: NavController, content: TriFunction, composer: Any?) {
        val c = composer as ComposerState
        // The fragment's activity dispatcher must be provided before screen() consumes
        // BackPressLocals, and endProviders must follow so the provider covers only this screen.
        c.startProviders(arrayOf(BackPressLocals.localDispatcher.provides(fragment.requireActivity().onBackPressedDispatcher)))
        // onInfo is null, but actions are given directly, so the conversation gets
        // MenuCategoryLambda kind 5 instead of the default Pro and Info.
        screen(c, navController, null, true, content, MenuCategoryLambda(viewModel, navController, FragmentLambda(fragment, 2), 5))
        c.endProviders()
    }
}

object ComposeUtils {
    /**
     * back is false, so home has no back action; it still gets Pro and Info from onInfo.
     */
    @JvmStatic fun HomeScreen(viewModel: HomeViewModel, navController: NavController, onInfo: Function0<*>, composer: Composer, changed: Int) =
        screen(composer, navController, onInfo, false, ComposeWrapper(viewModel, 17, navController))

    @JvmStatic fun TranslateResultScreen(viewModel: TranslateViewModel, navController: NavController, composer: Composer, changed: Int) =
        resultScreen(composer, viewModel, navController, 22)

    @JvmStatic fun createCompositionScope(composer: ComposerState) = ContextScope(composer.parentContext.effectCoroutineContext())
    @JvmStatic fun mutableStateOf(value: Any?): MutableState = WrapperState(value)
    /**
     * One WrapperState is remembered and gets the newest value on every composition, so code
     * holding it always reads the latest value.
     */
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: ComposerState): MutableState = remember(composer) { WrapperState(value) }.also { it.value = value }
    @JvmStatic fun derivedStateOf(calculation: Function0<*>): State = object : State {
        // Recomputed on every read; nothing is cached between reads.
        override val value get() = calculation()
    }
    @JvmStatic fun disposableEffect(key: Any?, effect: Any?, composer: Any?) = unnamed.disposableEffect(key, effect, composer)
    /**
     * A single key becomes a one-element list so both launchedEffect variants take the same path.
     */
    @JvmStatic fun launchedEffect(key: Any?, block: Any?, composer: Any?) = unnamed.launchedEffect(listOf(key), block, composer)
    @JvmStatic fun launchedEffectWithKeys(keys: Array<Any?>, block: Any?, composer: Any?) = unnamed.launchedEffect(keys.toList(), block, composer)
    /**
     * Each group takes 5 ints; the second holds the count in its low 26 bits. Example: address 2
     * reads index 11.
     */
    @JvmStatic fun nodeCountOf(groups: IntArray, address: Int) = groups[address * 5 + 1] and 0x3ffffff
    @JvmStatic fun isNodeGroup(groups: IntArray, address: Int) = groups[address * 5 + 1] and 0x40000000 != 0
}

/** A constraint layout's content: ComposeSettingsContent's writing (1), role (2) and translate (3) forms, the experts (5) and home (6) lists. */
class ConstraintContentLambda(
    private val scope: ConstraintScope, private val onHelpersChanged: Function0<*>, private val viewModel: Any?, private val state: Any?,
    private val navController: NavController, private val kind: Int
) : Lambda<Any?>(2), TwoArgFunction {
    /**
     * For callers without extra state; state is null.
     */
    constructor(scope: ConstraintScope, onHelpersChanged: Function0<*>, viewModel: Any?, navController: NavController, kind: Int) :
        this(scope, onHelpersChanged, viewModel, null, navController, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerState
        // Kinds 5 and 6 build their lists here; every other kind goes to ComposeSettingsContent,
        // which needs onHelpersChanged to be a UnaryFunction and viewModel a ViewModel, or a cast
        // fails.
        when (kind) {
            5 -> {
                // The constraint scope is reset before any row is added; kind 6 does the same.
                scope.reset()
                // An expert starts a conversation with a prompt made from it.
                for (expert in (viewModel as ExpertsViewModel).experts) {
                    // The expert's id becomes the prompt id as a string, its question the only
                    // entry of the question list, and isExpert marks where the prompt came from.
                    val prompt = Prompt(expert.id.toString(), false, listOf(expert.question), expert.description, expert.prompts, expert.title, isExpert = true)
                    // Tapping a row runs LambdaTask 21 with the prompt; the row shows the title,
                    // then the description.
                    c.clickable(LambdaTask(prompt, 21, navController)) { c.recordText(expert.title); c.recordText(expert.description) }
                }
            }
            6 -> {
                scope.reset()
                val context = c.consume(AndroidLocals.context)
                // Every home entry becomes a row whose tap runs ChatLambda kind 7 with the entry,
                // its title and the current Android context.
                for (entry in (viewModel as HomeViewModel).entries) c.clickable(ChatLambda(navController, entry, context, entry.title, 7)) { c.recordText(entry.title) }
            }
            else -> ComposeSettingsContent(scope, onHelpersChanged as UnaryFunction, viewModel as ViewModel, state, navController, kind).invoke(c, changed)
        }
        return Unit
    }
}

/** The id-16 scaffold's body: the state's reply with the copy and share card (ComposeLambda3 10). */
class ScaffoldContentLambda(private val state: ScaffoldScreenState, private val kind: Int, private val callback: ValueCallback) : Lambda<Any?>(3), TriFunction {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        // The reply is read once per composition as its current value; padding and changed are not
        // used.
        val text = state.chatState().reply.value
        (composer as ComposerState).recordText(text)
        return ComposeLambda3(text, 10, callback).invoke(composer, 0)
    }
}

/** A fragment's content (ComposeLambda3 11-15, 19, 20 and else): BoxWithConstraints hosting the screen (ComposeWrapper [kind]). */
open class ScreenContentLambda(
    @JvmField val navController: NavHostController, @JvmField val fragment: Fragment, @JvmField val view: ComposeView, private val kind: Int
) : Lambda<Any?>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerState
        // The replaceable group with this fixed key must be closed by end(false) below, or the
        // composer's groups are left unbalanced.
        c.startReplaceableGroup(1899353208)
        ComposeWrapper(fragment, kind, view).invoke(BoxWithConstraintsScope.INSTANCE, c, 0)
        c.end(false)
        return Unit
    }
}

/**
 * Each subclass fixes the ComposeWrapper kind for one screen and drops its changed argument:
 * essays 10, essays result 11, experts 13, guide 14, home 15.
 */
class EssaysContentLambda(nav: NavHostController, fragment: Fragment, view: ComposeView, changed: Int) : ScreenContentLambda(nav, fragment, view, 10)
class EssaysResultContentLambda(nav: NavHostController, fragment: Fragment, view: ComposeView, changed: Int) : ScreenContentLambda(nav, fragment, view, 11)
class ExpertsContentLambda(nav: NavHostController, fragment: Fragment, view: ComposeView, changed: Int) : ScreenContentLambda(nav, fragment, view, 13)
class GuideContentLambda(nav: NavHostController, fragment: Fragment, view: ComposeView, changed: Int) : ScreenContentLambda(nav, fragment, view, 14)
class HomeContentLambda(nav: NavHostController, fragment: Fragment, view: ComposeView, changed: Int) : ScreenContentLambda(nav, fragment, view, 15)
/**
 * The task screen uses kind 18, the translate result 19 and the translate form 20.
 */
class TaskContentLambda(nav: NavHostController, fragment: Fragment, view: ComposeView, changed: Int) : ScreenContentLambda(nav, fragment, view, 18)
class TranslateResultContentLambda(nav: NavHostController, fragment: Fragment, view: ComposeView, changed: Int) : ScreenContentLambda(nav, fragment, view, 19)
class TranslateContentLambda(nav: NavHostController, fragment: Fragment, view: ComposeView, changed: Int) : ScreenContentLambda(nav, fragment, view, 20)
