/*
 * Supplies the small composables and click lambdas that the screens are assembled from. Slot
 * lambdas are called with the composer and record their text into it. scaffold calls the top bar
 * and then the content inside one replaceable group. actionButton composes an action inside a
 * restart group and leaves a restart block that composes it again. Click lambdas hold what they
 * need (a NavController, fragment or context) and act only when invoked.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.Shape
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.vellatia.ai.chat.R
import kotlin.jvm.internal.Lambda

/*
 * The parts the screens are built from: top bar, scaffold, labels, the screens' actions, the action
 * buttons and the profile's bar and content. Texts go to the composer's recorder.
 */

typealias ScreenData = Profile
typealias ScreenNavigator = Any
typealias ScaffoldScreenState = ChatViewModel
typealias ValueCallback = Function0<*>

/** The text of a string resource, as a button's row content. */
class ResourceText(private val id: Int) : Lambda<Any?>(3), TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerState
        // The resource is resolved through the composer on each composition, not once at
        // construction.
        c.recordText(UiHelpers.stringResource(id, c))
        return Unit
    }
}

/** The text of a string resource, as a slot (a top bar's title). */
class ResourceTitle(private val id: Int) : Lambda<Any?>(2), TwoArgFunction {
    /**
     * A title slot has no row scope, so null is passed; ResourceText never reads it.
     */
    override fun invoke(composer: Any?, changed: Any?) = ResourceText(id).invoke(null, composer, changed)
}

/** The activity's back dispatcher, provided to each screen's content by its fragment. */
object BackPressLocals {
    @JvmField val localDispatcher = LocalKey()
}

object AppBars {
    /** The top app bar: a back action when onBack is given, the title slot and the actions row. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun topAppBar(modifier: UiModifier?, colors: Any?, onBack: Function0<*>?, title: Any?, actions: Any?, composer: Any?, changed: Int, defaults: Int) {
        val c = composer as ComposerState
        // The back action records no text, so it cannot be found by a label.
        if (onBack != null) c.clickable(onBack) {}
        (title as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
        (actions as Function3<Any?, Any?, Any?, Any?>?)?.invoke(RowScope.INSTANCE, c, 0)
    }
}

/** A scaffold's content padding: the stand-in lays nothing out, so it is empty. */
class ScaffoldPadding : ContentPadding(0f, 0f), PaddingValues {
    /**
     * Both paddings come from ContentPadding's top and bottom, 0f here, so content is laid out
     * with no inset.
     */
    override fun calculateTopPadding() = top
    override fun calculateBottomPadding() = bottom
}

object ScaffoldComponents {
    /** Scaffold: the top bar, then the content with the padding the bar leaves. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun scaffold(topBar: Any?, modifier: UiModifier?, bottomBar: Any?, content: Any?, snackbarHost: Any?, floatingActionButton: Any?,
                            colors: Any?, composer: Any?, changed: Int, defaults: Int) {
        // topBar may be null and is then skipped. content must be a three-argument function, since
        // a null content fails its non-null cast.
        val c = composer as ComposerState
        // Opened before the slots and closed after them, so the top bar and the content share one
        // group.
        c.startReplaceableGroup(-1219521777)
        (topBar as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
        (content as Function3<Any?, Any?, Any?, Any?>)(ScaffoldPadding(), c, 0)
        c.end(false)
    }
}

object ScaffoldSlots {
    @JvmField val topBar: TwoArgFunction = object : Lambda<Any?>(2), TwoArgFunction {
        // A bar with only the app name as its title: no back action and no actions row.
        override fun invoke(composer: Any?, changed: Any?): Any? =
            AppBars.topAppBar(null, null, null, ResourceTitle(R.string.app_name), null, composer, 0, 3)
    }
}

/** The actions on a text: 0 copies it, 1 shares it; then the callback runs. */
class ClickAction(private val context: Context, private val text: String, private val callback: ValueCallback, private val variant: Int) :
    Lambda<Any?>(0), NoArgFunction {
    override fun invoke(): Any? {
        // Variant 0 copies; every other variant shares.
        if (variant == 0) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, text))
        } else {
            // Opens the system chooser with the text as a plain-text share; the chooser has no
            // title.
            context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
        // Runs after either action, and its result becomes the lambda's result.
        return callback.invoke()
    }
}

class ButtonLabelLambda(private val context: Context, private val kind: Int) : Lambda<Any?>(3), TriFunction {
    /**
     * Records the copy string through the context, whatever kind it was built with.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerState).recordText(context.getString(R.string.copy))
        return Unit
    }
}

object StaticLabels {
    /**
     * One shared instance records the share string wherever it is used as a label.
     */
    @JvmField val secondLabel = ResourceText(R.string.share)
}

/** The screens' top-bar actions: the Pro image opens the paywall, the Info icon runs the screen's info callback. */
class ContextClickLambda(private val navController: NavController, private val context: Context, private val kind: Int) : Lambda<Any?>(0), NoArgFunction {
    override fun invoke(): Any? = navController.navigate(R.id.nav_premium)
}

class ContextActionLambda(private val onInfoClick: Function0<*>, private val context: Context, private val kind: Int) : Lambda<Any?>(0), NoArgFunction {
    override fun invoke(): Any? = onInfoClick.invoke()
}

/** The info callback of the screens a fragment hosts (experts, guide, home, tasks): opens the user's profile. */
class FragmentLambda(private val fragment: Fragment, private val kind: Int) : Lambda<Any?>(0), NoArgFunction {
    /**
     * The controller is looked up from the fragment at tap time rather than stored, so the
     * fragment must still be inside its nav host then.
     */
    override fun invoke(): Any? = NavHostFragment.findNavController(fragment).navigate(R.id.nav_profile)
}

/** The info callbacks of the writing and translate screens: they have no info to show. */
object EssaysCallbacks : Lambda<Any?>(0), NoArgFunction {
    override fun invoke(): Any? = Unit
}

object TranslateCallbacks : Lambda<Any?>(0), NoArgFunction {
    override fun invoke(): Any? = Unit
}

/** An action screen: one button that runs the action; its restart lambda (ActionComposableLambda [kind]) composes it again. */
private fun actionButton(action: NoArgFunction, composer: Any?, changed: Int, kind: Int) {
    // Adding kind gives actionItem (1), actionContent (2) and actionScreen (3) three different
    // group keys.
    val c = (composer as ComposerState).startRestartGroup(-1351486011 + kind)
    // The first pass always composes with 0 as the third argument; only the restart block below
    // carries the caller's kind.
    ActionComposableLambda(action, changed, 0).invoke(c, 0)
    // endRestartGroup pairs with the start above. Setting updateBlock on its result lets the
    // runtime compose the button again on its own.
    c.endRestartGroup().updateBlock = ActionComposableLambda(action, changed, kind)
}

object ActionScreens {
    @JvmStatic fun actionScreen(action: NoArgFunction, composer: Any?, changed: Int) = actionButton(action, composer, changed, 3)
}

object ActionComposables {
    @JvmStatic fun actionContent(action: NoArgFunction, composer: Any?, changed: Int) = actionButton(action, composer, changed, 2)
    @JvmStatic fun actionItem(action: NoArgFunction, composer: Any?, changed: Int) = actionButton(action, composer, changed, 1)
}

object ComposableLambdas {
    @JvmField val BUTTON_CONTENT = ResourceText(android.R.string.ok)
}

// The profile's top bar and content (ComposeLambda3 17, 18)
class ProfileBackAction(private val fragment: Fragment, private val kind: Int) : Lambda<Any?>(0), NoArgFunction {
    /**
     * Leaves the profile screen by popping the back stack of the fragment's controller.
     */
    override fun invoke(): Any? = NavHostFragment.findNavController(fragment).popBackStack()
}

object ProfileSlots {
    @JvmField val title = ResourceTitle(R.string.profile)
}

/** The profile bar's actions: the profile has none. */
class ProfileActionsLambda(private val state: ProfileState, private val kind: Int) : Lambda<Any?>(3), TriFunction {
    /**
     * Records nothing, so the profile bar has an empty actions row.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

object ComposeFactories {
    /**
     * Hands back the lambda it is given, so each call site keeps its own instance.
     */
    @JvmStatic fun <T> composableLambda(composer: Any?, key: Int, lambda: T) = lambda
    @JvmStatic fun background(modifier: UiModifier, color: Long, shape: Shape) = UiHelpers.background(modifier, color, shape)

    /** The profile while it loads: an empty placeholder. */
    @JvmStatic fun loadingContent(composer: Any?, changed: Int) {}

    /** The loaded profile: its user name. */
    @JvmStatic fun loadedContent(profile: ScreenData, navigator: ScreenNavigator, composer: Any?, changed: Int, defaults: Int) =
        (composer as ComposerState).recordText(profile.username)
}
