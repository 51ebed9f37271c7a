/*
 * Holds three small lambdas for the language drop-down and the chat top bar. Each returns Unit
 * after its single action or the action's result. The arity passed to Lambda matches the call each
 * one serves: two for a composable item, zero for a click.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavController
import com.vellatia.ai.chat.R
import com.vellatia.compose.chat.data.Categories
import kotlin.jvm.internal.Lambda

/** A language drop-down item's text: the category's name. */
class CategoryTitleLambda(private val categories: Categories, @JvmField val id: Int) : Lambda<Any?>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerState).recordText(categories.name)
        return Unit
    }
}

/** The chat top bar's heart: opens the saved prompts. */
class FavoriteClickLambda(private val navController: NavController, @JvmField val context: Context, @JvmField val id: Int) : Lambda<Any?>(0), NoArgFunction {
    override fun invoke(): Any? {
        // Navigates with the controller the lambda was built with, which pushes the collection
        // destination onto its back stack.
        navController.navigate(R.id.nav_collection)
        return Unit
    }
}

/** The chat top bar's info icon: runs the screen's info action. */
class InfoClickLambda(private val onInfo: NoArgFunction, @JvmField val context: Context, @JvmField val id: Int) : Lambda<Any?>(0), NoArgFunction {
    override fun invoke(): Any? = onInfo.invoke()
}
