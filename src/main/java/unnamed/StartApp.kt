/*
 * Handles app start. BaseActivity inflates the nav host, and dataStore holds the settings. A set
 * of DataStore edits and a mapped flow read and write the first-launch flag, and the mapped flow
 * loads the cached premium status into PremiumStatus as a side effect. The remote-config listener
 * marks the App ready from the fetch task's outcome.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.vellatia.ai.chat.R
import com.vellatia.compose.chat.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/** The activity in front, set by NavActivity; the drawer actions read the same value as ActivityTracker.currentActivity. */
object ActivityHolder {
    /**
     * Has no storage of its own: reads and writes go straight to ActivityTracker.currentActivity.
     */
    var current: Activity? by ActivityTracker::currentActivity
}

/** Inflates the nav host at once, so its NavController exists before any content is composed; subclasses show [navHost] where they like. */
open class BaseActivity : AppCompatActivity() {
    lateinit var navHost: View
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav)
        // The !! makes a layout without nav_host_fragment fail here, in onCreate.
        navHost = findViewById<View>(R.id.nav_host_fragment)!!
    }
}

/** The app's preferences store. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

private val IS_FIRST = booleanPreferencesKey("is_first")
private val IS_PREMIUM = booleanPreferencesKey("is_premium")

/** Startup edit: a store without the first-launch flag is a first launch. */
class FirstLaunchDefault(completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Only an absent flag is set, so a false written by FirstLaunchWrite survives later
        // startups.
        if (prefs[IS_FIRST] == null) prefs[IS_FIRST] = true
    }
}

/** The first-launch flag of the stored preferences; the start reads it once, and with it the cached premium status. */
class FirstLaunchFlag(stored: Flow<Preferences>, kind: Int) : Flow<Boolean> by stored.map({
    /**
     * Runs on every emission, so each change to the store refreshes the premium cache; a missing
     * key reads as not premium.
     */
    PremiumStatus.isPremium = it[IS_PREMIUM] ?: false
    it[IS_FIRST] ?: true
})

/** Writes the first-launch flag. */
class FirstLaunchWrite(private val value: Boolean, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[IS_FIRST] = value
    }
}

/** The remote-config settings block. */
object StartupConfig {
    /**
     * 3600 seconds, so at most one fetch per hour.
     */
    @JvmField val settings: (RcSettingsBuilder) -> Unit = { it.minimumFetchIntervalInSeconds = 3600 }
}

/** Remote-config completion listener: the app is ready once fetch and activate have finished. */
class RemoteConfigReadyListener(config: RcConfig, kind: Int, private val app: App) : (RcTask) -> Unit {
    override fun invoke(task: RcTask) {
        // A task that is not successful sets ready to false, overwriting an earlier true.
        app.ready = task.isSuccessful
    }
}
