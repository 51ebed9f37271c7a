/*
 * Initializes process-wide state when the application starts: it publishes itself as a static
 * singleton, configures the in-app purchases SDK, then starts AppStartupTask on a background
 * dispatcher in the shared app scope. Other code reaches the application through instance,
 * Companion.getInstance() or ComposeHelper.appHolder, and all three are set only once onCreate
 * runs.
 */
package com.vellatia.compose.chat;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

import com.vellatia.ai.chat.R;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import unnamed.AppScopes;
import unnamed.AppStartupTask;
import unnamed.ComposeHelper;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.Threads;
import unnamed.Util;

public final class App extends Application {

    /**
     * Null until onCreate runs; it is set before any other startup step so that code launched
     * afterwards can read it.
     */
    public static App instance;
    public boolean ready;
    public final CoroutineScope scope = AppScopes.scope;
    /** Set by AppStartupTask from the stored first-launch flag. */
    public boolean isFirst;
    public static final AppCompanion Companion = new AppCompanion();

    /** Kotlin callers read the instance as App.Companion.instance. */
    public static final class AppCompanion {
        public final App getInstance() {
            return instance;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        App.instance = this;
        ComposeHelper.appHolder.app = this;
        Purchases.Companion companion = Purchases.Companion;
        companion.setDebugLogsEnabled(false);
        // The API key comes from a string resource and must be present before configure is called.
        String string = this.getString(R.string.revenue_cat_key);
        Util.checkExpression(string, "getString(R.string.revenue_cat_key)");
        companion.configure(new PurchasesConfiguration.Builder(
                this, string
        ).build());
        CoroutineDispatcher taskContext = Threads.background;
        AppStartupTask appStartupTask = new AppStartupTask(
                this, null
        );
        Util.launch(scope, taskContext, 0, appStartupTask, 2);
    }

}
