package unnamed

/**
 * Coroutine body that collects the flow built from [source] into a collector made from [collector].
 */
class CollectFlowJob(
    @JvmField val source: o73,
    @JvmField val collector: lb,
    completion: f90?
) : la3(2, completion), t41 {
    @JvmField var scope: Any? = null
    @JvmField var label = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as vb0, o1 as f90) as CollectFlowJob).invokeSuspend(sn3.a)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = wb0.COROUTINE_SUSPENDED
        // label 0 starts collecting and 1 resumes after the collection suspended. Any other value
        // is an invalid resume.
        when (label) {
            0 -> {
                fr2.o0(o)
                val vb = scope as vb0
                val flow = ge0.m0(iv1(source, 5))
                val flowCollector = oy2(collector, 0, vb)
                // Set before the call so a resume after suspension lands in branch 1 instead of
                // collecting again.
                label = 1
                if (flow.a(flowCollector, this) === suspended) {
                    return suspended
                }
            }
            1 -> fr2.o0(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return sn3.a
    }

    override fun create(o: Any?, f: f90): f90 {
        val job = CollectFlowJob(source, collector, f)
        // The scope is stored so invokeSuspend can read it as vb0.
        job.scope = o
        return job
    }
}
