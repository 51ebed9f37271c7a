package unnamed

import com.vellatia.compose.chat.App

import java.util.concurrent.Executor

class AppStartupTask(
    @JvmField val application: App,
    completion: f90?
) : la3(2, completion), t41 {
    @JvmField var label = 0
    @JvmField var savedApp: App? = null

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as vb0, o1 as f90) as AppStartupTask).invokeSuspend(sn3.a)

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val suspended = wb0.COROUTINE_SUSPENDED
        val unit = sn3.a
        val app = application
        val step = label
        // Steps: 0 runs the first y10.B call, 1 resumes after it, 2 after reading the first value,
        // and 3 after the second y10.B call. Every path ends in the config setup below.
        if (step == 3) {
            fr2.o0(result)
        } else {
            val target: App
            if (step == 2) {
                target = savedApp as App
                fr2.o0(result)
            } else {
                if (step == 0) {
                    fr2.o0(result)
                    label = 1
                    if (y10.B(pe0.a(App.Companion.instance!!), b03(null), this) === suspended) {
                        return suspended
                    }
                } else if (step == 1) {
                    fr2.o0(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Read the first stored value to find out whether this is the first start.
                val storedFlow = pe0.a(App.Companion.instance!!).b()
                val firstValue = kb3(storedFlow, 4)
                // app is kept in savedApp across the suspension so branch 2 can restore the
                // target.
                savedApp = app
                label = 2
                result = hg2.M(firstValue, this)
                if (result === suspended) {
                    return suspended
                }
                target = app
            }
            // The first stored value sets isFirst. When it is true, y10.B runs once more with
            // t10(false, null).
            target.isFirst = result as Boolean
            if (app.isFirst) {
                // Cleared because branch 3 does not read it.
                savedApp = null
                label = 3
                if (y10.B(pe0.a(App.Companion.instance!!), t10(false, null), this) === suspended) {
                    return suspended
                }
            }
        }

        // Remote config: apply the settings, then fetch and activate.
        val registrar = sw0.b()
        registrar.a()
        val config = (registrar.d.a(oo2::class.java) as oo2).c()
        val settingsBuilder = lx0()
        ta.X.invoke(settingsBuilder)
        val settings = a02(settingsBuilder)
        val applySettings = hu1(config, 3, settings)
        val executor: Executor = config.b
        f24.k(executor, applySettings)
        val fetchHandler = config.e
        val metadata = fetchHandler.h
        // Falls back to c60.j when no interval is stored.
        val minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", c60.j)
        val task = fetchHandler.f.b()
        // This chain runs off the fetch task and is not awaited, so the body returns before it
        // completes.
        task.e(fetchHandler.c, ut2(2, minimumFetchInterval, fetchHandler))
            .i(xw0.INSTANCE, fx0())
            .i(executor, ex0(config))
            .j(od(config, 0, app))
        return unit
    }

    override fun create(o: Any?, f: f90): f90 = AppStartupTask(application, f)
}
