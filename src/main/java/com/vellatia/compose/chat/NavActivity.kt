/*
 * Builds the activity's only screen in Compose. On creation it records itself in ActivityHolder,
 * calls initGlobalHttp with the app instance, turns on edge-to-edge drawing and installs a
 * ComposeView whose BottomDrawer gets the view model and the nav host's controller. Each resume
 * connects the Tenjin SDK and asks RevenueCat to restore purchases, logging the customer info on
 * success.
 */
package com.vellatia.compose.chat

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import com.tenjin.android.TenjinSDK

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.ActivityHolder
import unnamed.BaseActivity
import unnamed.NavViewModel

class NavActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The viewModels() delegate scopes this to the activity, so it outlives configuration changes.
     */
    private val viewModel: NavViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHolder.current = this
        initGlobalHttp(App.instance)
        // let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val composeView = ComposeView(this)
        // Setting this tag to false tells Compose not to consume window insets, so other views
        // still receive them.
        composeView.setTag(com.vellatia.ai.chat.R.id.consume_window_insets_tag, false)
        composeView.setContent {
              ChatGPTTheme {
                  BottomDrawer(
                      navController = getNavController()!!,
                      viewModel = viewModel
                  ){data ->
                  }
              }
        }
        setContentView(composeView)
            MainScope().launch {
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so connect() repeats each time the
        // activity returns to the foreground.
        TenjinSDK.getInstance(this, "YOUR_TENJIN_API_KEY").connect()
        Purchases.sharedInstance.restorePurchasesWith {
            loge("restore success customer:$it")
        }

    }
    /**
     * Looks up the fragment by id in the activity's fragment manager and returns null when none is
     * found.
     */
    fun getNavController(): NavController? {
        val navHostFragment = supportFragmentManager
            .findFragmentById(com.vellatia.ai.chat.R.id.nav_host_fragment) as NavHostFragment?
        return navHostFragment?.navController
    }
}
