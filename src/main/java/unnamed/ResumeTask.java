/*
 * Scheduled task carrying a time in nanoseconds. When run, it resumes the stored continuation on
 * the event loop it was built with.
 */
package unnamed;

public final class ResumeTask extends TimedTask {
    public final EventLoopBase eventLoop;
    public final CancellableTask continuation;

    /**
     * The parameter type is CancellableTaskImpl, so the cast back in run always succeeds.
     */
    public ResumeTask(EventLoopBase eventLoop, long nanoTime, CancellableTaskImpl continuation) {
        super(nanoTime);
        this.eventLoop = eventLoop;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        CancellableTaskImpl task = (CancellableTaskImpl) this.continuation;
        EventLoopBase loop = this.eventLoop;
        task.resumeOn(loop);
    }

    @Override
    public final String toString() {
        // The base task's text is followed directly by the continuation's, with no separator.
        return super.toString() + this.continuation;
    }
}
