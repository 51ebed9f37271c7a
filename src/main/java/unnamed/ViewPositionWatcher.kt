package unnamed

/**
 * Coroutine body that keeps checking the screen position of [view] while its scope is active.
 */
class ViewPositionWatcher(
    @JvmField val view: zf2,
    completion: f90?
) : la3(2, completion), t41 {
    @JvmField var scope: Any? = null
    @JvmField var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as vb0, p2 as f90) as ViewPositionWatcher).invokeSuspend(sn3.a)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = wb0.COROUTINE_SUSPENDED
        val vb: vb0
        when (label) {
            0 -> {
                fr2.o0(o)
                vb = scope as vb0
            }
            // Resumed after a wait. The position check that follows the wait runs here before
            // looping again.
            1 -> {
                vb = scope as vb0
                fr2.o0(o)
                // Calls l() when the view's location on screen changed.
                val location = view.W
                val oldX = location[0]
                val oldY = location[1]
                view.J.getLocationOnScreen(location)
                if (oldX != location[0] || oldY != location[1]) {
                    view.l()
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Loops only while hg2.V holds for the scope. When it stops, the watcher finishes.
        while (hg2.V(vb)) {
            scope = vb
            // Saved before suspending so the resume lands in branch 1 with the same scope.
            label = 1
            vc.z(context.c(o5.b0))
            if (ge0.s0(p9.y, this) === suspended) {
                return suspended
            }
            // Calls l() when the view's location on screen changed.
            val location = view.W
            // getLocationOnScreen writes into view.W itself, so the old coordinates must be read
            // first.
            val oldX = location[0]
            val oldY = location[1]
            view.J.getLocationOnScreen(location)
            if (oldX == location[0] && oldY == location[1]) {
                continue
            }
            view.l()
        }
        return sn3.a
    }

    override fun create(value: Any?, completion: f90): f90 {
        val watcher = ViewPositionWatcher(view, completion)
        watcher.scope = value
        return watcher
    }
}
