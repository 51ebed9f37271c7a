/*
 * Shell-level pieces of the chat app. initGlobalHttp must run before any request so the HTTP layer
 * finds the app's preferences, loge writes error logs under one tag, and ChatGPTTheme picks light
 * or dark Material colours. BottomDrawer builds the modal drawer: its menu rows send an id to
 * SettingsActionHandler and then to the caller's onItemClick, and its content shows the activity's
 * navigation host view.
 */
package com.vellatia.compose.chat

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DrawerValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalDrawer
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import unnamed.BaseActivity
import unnamed.Prefs
import unnamed.SettingsActionHandler

/** Sets up what the HTTP layer reads: the app's preferences. */
fun initGlobalHttp(context: Context) {
    // The "app_prefs" file is opened in private mode; until this runs, Prefs.preferences holds
    // whatever it held before, so the call belongs at startup.
    Prefs.preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
}

fun loge(message: String) {
    Log.e("Chat", message)
}

@Composable
fun ChatGPTTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // The default reads the system dark setting each time the theme is composed; pass darkTheme to
    // force one palette.
    MaterialTheme(colors = if (darkTheme) darkColors() else lightColors(), content = content)
}

/** Drawer menu ids (as the drawer's action handler knows them) and their labels. */
private val drawerItems = listOf(
    "home" to "Home", "premium" to "Premium", "roles" to "Roles", "share" to "Share",
    "contact" to "Contact us", "rate" to "Rate us", "policy" to "Privacy policy",
    "subscription" to "Subscription"
)

/** The app shell: a modal drawer with the menu, and the activity's nav host as its content. */
@Composable
fun BottomDrawer(navController: NavController, viewModel: ViewModel, onItemClick: (String) -> Unit) {
    // The drawer only works inside a BaseActivity; any other context fails this cast with a
    // ClassCastException.
    val activity = LocalContext.current as BaseActivity
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // Menu clicks go to the drawer's action handler (it acts, then closes the drawer), then to onItemClick.
    val actions = SettingsActionHandler(activity, LocalView.current.parent as ComposeView, scope, drawerState, 6)
    // The handler acts first and the caller hears of the click afterwards, for every id in
    // drawerItems.
    val menuHandler: (String) -> Unit = { actions.invoke(it); onItemClick(it) }
    ModalDrawer(
        drawerState = drawerState,
        drawerContent = {
            drawerItems.forEach { (id, label) ->
                Text(label, Modifier.fillMaxWidth().clickable { menuHandler(id) }.padding(16.dp))
            }
        }
    ) {
        // The nav host is one existing View. A View can have only one parent, so the factory
        // detaches it from any earlier parent, for example after a recomposition, before
        // AndroidView adds it.
        AndroidView(
            factory = { activity.navHost.apply { (parent as? ViewGroup)?.removeView(this) } },
            modifier = Modifier.fillMaxSize()
        )
    }
}
