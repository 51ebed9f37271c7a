// Stand-in for the renamed Firebase app and Remote Config internals that AppStartupTask calls: settings, fetch and activate are served from local defaults and run at once; nothing goes over the network.
package unnamed

import android.os.Bundle
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** The default app; d is its component registry. */
class sw0 private constructor() {
    @JvmField val d = RcComponents()

    /** The stand-in app is never deleted. */
    fun a() {}

    companion object {
        private val app = sw0()
        @JvmStatic fun b() = app
    }
}

class RcComponents {
    private val components = mapOf<Class<*>, Any>(oo2::class.java to oo2())
    fun a(type: Class<*>): Any? = components[type]
}

/** The remote-config component; c() is the default config. */
class oo2 {
    private val config = RcConfig(emptyMap())
    fun c() = config
}

class RcConfig(defaults: Map<String, String>) {
    @JvmField val b: Executor = xw0.INSTANCE
    @JvmField val e = RcFetchHandler(defaults)
    private var active: Map<String, String>? = null

    /** Makes the last fetched values active; the task tells whether they changed. */
    fun activate(): RcTask {
        val changed = e.fetched != active
        active = e.fetched
        return RcTask(changed)
    }
}

class RcFetchHandler(private val defaults: Map<String, String>) {
    @JvmField val c: Executor = xw0.INSTANCE
    @JvmField val f = RcFetchedCache(this)
    @JvmField val h = RcMetadata()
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
}

class RcFetchedCache(private val handler: RcFetchHandler) {
    fun b() = RcTask(handler.fetched)
}

/** a keeps the stored settings. */
class RcMetadata {
    @JvmField val a = Bundle()
}

/** A finished task: e = continueWithTask, i = onSuccessTask, j = addOnCompleteListener (the executors given run at once). */
class RcTask(@JvmField val result: Any?, @JvmField val exception: Exception? = null) {
    val isSuccessful get() = exception == null

    fun e(executor: Executor, next: (RcTask) -> RcTask): RcTask = run { next(this) }
    fun i(executor: Executor, next: (Any?) -> RcTask): RcTask = if (isSuccessful) run { next(result) } else this
    fun j(listener: (RcTask) -> Unit): RcTask = also { listener(it) }

    private fun run(step: () -> RcTask): RcTask = try { step() } catch (x: Exception) { RcTask(null, x) }
}

/** The settings builder. */
class lx0 {
    @JvmField var minimumFetchIntervalInSeconds = c60.j
}

class a02(builder: lx0) {
    @JvmField val minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds
}

/** Stores the settings into the config's metadata. */
class hu1(private val config: RcConfig, kind: Int, private val settings: a02) : Callable<Any?> {
    override fun call(): Any? {
        config.e.h.a.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
        return null
    }
}

object f24 {
    @JvmStatic fun k(executor: Executor, callable: Callable<*>): RcTask =
        try { RcTask(callable.call()) } catch (x: Exception) { RcTask(null, x) }
}

object c60 {
    /** Twelve hours. */
    const val j = 43200L
}

/** Fetches with the given minimum interval once the cached values are read. */
class ut2(kind: Int, private val minimumIntervalSeconds: Long, private val handler: RcFetchHandler) : (RcTask) -> RcTask {
    override fun invoke(cached: RcTask) = handler.fetch(minimumIntervalSeconds)
}

class fx0 : (Any?) -> RcTask {
    override fun invoke(result: Any?) = RcTask(null)
}

class ex0(private val config: RcConfig) : (Any?) -> RcTask {
    override fun invoke(result: Any?) = config.activate()
}

enum class xw0 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
