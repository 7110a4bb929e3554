/*
 * Fires when a WorkTimer delay ends and, under the timer's lock, tells the registered handler that
 * the work's time limit was exceeded.
 */
package app.work.tasks;

import commands.DelayedWorkHandler;
import work.Logger;

public final class TimeoutTask implements Runnable {
    public final WorkTimer timer;
    public final String workSpecId;

    public TimeoutTask(WorkTimer workTimer, String workSpecId) {
        this.timer = workTimer;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        // remove(key, value) succeeds only if this exact task is still registered, so a task left
        // over after stopTimer, or after a restart for the same id, does nothing but log.
        synchronized (this.timer.lock) {
            if (this.timer.timeouts.remove(this.workSpecId, this)) {
                TimeLimitListener listener = (TimeLimitListener) this.timer.listeners.remove(this.workSpecId);
                if (listener != null) {
                    DelayedWorkHandler handler = (DelayedWorkHandler) listener;
                    Logger logger = Logger.get();
                    int id = DelayedWorkHandler.ID;
                    logger.debug(new Throwable[0]);
                    handler.onTimeLimitExceeded();
                }
            } else {
                Logger.get().debug();
            }
        }
    }
}
