package unnamed

/**
 * Coroutine body that calls u01.a once with [source] and [sink].
 */
class CollectorJob(
    @JvmField val source: o12,
    @JvmField val sink: y12,
    q: f90?
) : la3(2, q), t41 {
    @JvmField var label = 0

    override fun create(value: Any?,
                        completion: f90): f90 = CollectorJob(
        source, sink, completion
    )

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as vb0, p2 as f90) as CollectorJob).invokeSuspend(sn3.a)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = wb0.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                fr2.o0(o)
                // Set before the call so a resume after suspension finishes in branch 1 instead of
                // calling u01.a again.
                label = 1
                if (u01.a(source, sink, this) === suspended) {
                    return suspended
                }
            }
            1 -> fr2.o0(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return sn3.a
    }
}
