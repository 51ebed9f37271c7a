package unnamed

import com.vellatia.compose.chat.App

import java.util.concurrent.Executor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class AppStartupTask(
    @JvmField val application: App,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField var label = 0
    @JvmField var savedApp: App? = null

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope, o1 as Continuation<Any?>) as AppStartupTask).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val suspended = COROUTINE_SUSPENDED
        val app = application
        val step = label
        // Steps: 0 runs the first edit, 1 resumes after it, 2 after reading the first value,
        // and 3 after the second edit. Every path ends in the config setup below.
        if (step == 3) {
            ResultKt.throwOnFailure(result)
        } else {
            val target: App
            if (step == 2) {
                target = savedApp as App
                ResultKt.throwOnFailure(result)
            } else {
                if (step == 0) {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (App.Companion.instance!!.dataStore.edit(FirstLaunchDefault(null), this) === suspended) {
                        return suspended
                    }
                } else if (step == 1) {
                    ResultKt.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Read the first stored value to find out whether this is the first start.
                val storedFlow = App.Companion.instance!!.dataStore.data
                val firstValue = FirstLaunchFlag(storedFlow, 4)
                // app is kept in savedApp across the suspension so branch 2 can restore the
                // target.
                savedApp = app
                label = 2
                result = firstValue.first(this)
                if (result === suspended) {
                    return suspended
                }
                target = app
            }
            // The first stored value sets isFirst. When it is true, the flag is edited once more with
            // FirstLaunchWrite(false, null).
            target.isFirst = result as Boolean
            if (app.isFirst) {
                // Cleared because branch 3 does not read it.
                savedApp = null
                label = 3
                if (App.Companion.instance!!.dataStore.edit(FirstLaunchWrite(false, null), this) === suspended) {
                    return suspended
                }
            }
        }

        // Remote config: apply the settings, then fetch and activate.
        val registrar = FirebaseApp.getInstance()
        registrar.checkNotDeleted()
        val config = (registrar.componentRuntime.get(RcComponent::class.java) as RcComponent).getDefault()
        val settingsBuilder = RcSettingsBuilder()
        StartupConfig.settings.invoke(settingsBuilder)
        val settings = RcSettings(settingsBuilder)
        val applySettings = RcSetSettings(config, 3, settings)
        val executor: Executor = config.executor
        RcTasks.call(executor, applySettings)
        val fetchHandler = config.fetchHandler
        val metadata = fetchHandler.frcMetadata
        // Falls back to the default interval when none is stored.
        val minimumFetchInterval = metadata.settings.getLong("minimum_fetch_interval_in_seconds", RcFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)
        val task = fetchHandler.fetchedConfigsCache.get()
        // This chain runs off the fetch task and is not awaited, so the body returns before it
        // completes.
        task.continueWithTask(fetchHandler.executor, RcFetchStep(2, minimumFetchInterval, fetchHandler))
            .onSuccessTask(RcDirectExecutor.INSTANCE, RcFetchDone())
            .onSuccessTask(executor, RcActivateStep(config))
            .addOnCompleteListener(RemoteConfigReadyListener(config, 0, app))
        return Unit
    }

    override fun create(o: Any?, f: Continuation<Any?>): Continuation<Any?> = AppStartupTask(application, f)
}
