// Stand-in for the Firebase app and Remote Config internals that AppStartupTask calls: settings, fetch and activate are served from local defaults and run at once; nothing goes over the network.
package unnamed

import android.os.Bundle
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** The default app, with its component registry. */
class FirebaseApp private constructor() {
    @JvmField val componentRuntime = RcComponents()

    /** The stand-in app is never deleted. */
    fun checkNotDeleted() {}

    companion object {
        private val app = FirebaseApp()
        @JvmStatic fun getInstance() = app
    }
}

class RcComponents {
    private val components = mapOf<Class<*>, Any>(RcComponent::class.java to RcComponent())
    fun get(type: Class<*>): Any? = components[type]
}

/** The remote-config component, with its default config. */
class RcComponent {
    private val config = RcConfig(emptyMap())
    fun getDefault() = config
}

class RcConfig(defaults: Map<String, String>) {
    @JvmField val executor: Executor = RcDirectExecutor.INSTANCE
    @JvmField val fetchHandler = RcFetchHandler(defaults)
    private var active: Map<String, String>? = null

    /** Makes the last fetched values active; the task tells whether they changed. */
    fun activate(): RcTask {
        // Unlike Remote Config, which judges a change by whether the fetched configs are newer
        // than the active ones, this stub compares the value maps, so equal values fetched again
        // report no change.
        val changed = fetchHandler.fetched != active
        active = fetchHandler.fetched
        return RcTask(changed)
    }
}

class RcFetchHandler(private val defaults: Map<String, String>) {
    @JvmField val executor: Executor = RcDirectExecutor.INSTANCE
    @JvmField val fetchedConfigsCache = RcFetchedCache(this)
    @JvmField val frcMetadata = RcMetadata()
    @JvmField var fetched: Map<String, String>? = null
    private var fetchedAt = 0L

    /** A fetch inside the minimum interval keeps the values already fetched. */
    fun fetch(minimumIntervalSeconds: Long): RcTask {
        val now = System.currentTimeMillis()
        if (fetched == null || now - fetchedAt >= minimumIntervalSeconds * 1000) {
            fetched = defaults
            fetchedAt = now
        }
        return RcTask(null)
    }

    companion object {
        /** Twelve hours. */
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L
    }
}

class RcFetchedCache(private val handler: RcFetchHandler) {
    fun get() = RcTask(handler.fetched)
}

/** Keeps the stored settings. */
class RcMetadata {
    @JvmField val settings = Bundle()
}

/** A finished task (the executors given run at once). */
class RcTask(@JvmField val result: Any?, @JvmField val exception: Exception? = null) {
    val isSuccessful get() = exception == null

    fun continueWithTask(executor: Executor, next: (RcTask) -> RcTask): RcTask = run { next(this) }
    fun onSuccessTask(executor: Executor, next: (Any?) -> RcTask): RcTask = if (isSuccessful) run { next(result) } else this
    fun addOnCompleteListener(listener: (RcTask) -> Unit): RcTask = also { listener(it) }

    private fun run(step: () -> RcTask): RcTask = try { step() } catch (x: Exception) { RcTask(null, x) }
}

/** The settings builder. */
class RcSettingsBuilder {
    @JvmField var minimumFetchIntervalInSeconds = RcFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
}

class RcSettings(builder: RcSettingsBuilder) {
    @JvmField val minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds
}

/** Stores the settings into the config's metadata. */
class RcSetSettings(private val config: RcConfig, kind: Int, private val settings: RcSettings) : Callable<Any?> {
    override fun call(): Any? {
        // Unlike Remote Config, whose settings also carry a fetch timeout, this stub stores only
        // the minimum fetch interval and ignores the kind argument.
        config.fetchHandler.frcMetadata.settings.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
        return null
    }
}

object RcTasks {
    @JvmStatic fun call(executor: Executor, callable: Callable<*>): RcTask =
        try { RcTask(callable.call()) } catch (x: Exception) { RcTask(null, x) }
}

/** Fetches with the given minimum interval once the cached values are read. */
class RcFetchStep(kind: Int, private val minimumIntervalSeconds: Long, private val handler: RcFetchHandler) : (RcTask) -> RcTask {
    override fun invoke(cached: RcTask) = handler.fetch(minimumIntervalSeconds)
}

class RcFetchDone : (Any?) -> RcTask {
    override fun invoke(result: Any?) = RcTask(null)
}

class RcActivateStep(private val config: RcConfig) : (Any?) -> RcTask {
    override fun invoke(result: Any?) = config.activate()
}

enum class RcDirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
