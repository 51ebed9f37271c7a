/*
 * Lowers the running thread to background priority, then runs the subclass's doWork.
 */
package unnamed;

public abstract class PriorityRunnable implements Runnable {
  public abstract void doWork();

  @Override
  public final void run() {
    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
    doWork();
  }
}
