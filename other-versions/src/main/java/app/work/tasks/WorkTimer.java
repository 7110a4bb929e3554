/*
 * Keeps one time-limit task per work spec id on a single scheduled thread. The timeouts and
 * listeners maps are both keyed by that id and guarded by lock, which TimeoutTask also takes when
 * it fires.
 */
package app.work.tasks;

import commands.DelayedWorkHandler;
import work.Logger;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {

    public final ScheduledExecutorService executor;
    public final HashMap timeouts;
    public final HashMap listeners;
    public final Object lock;

    static {
        Logger.createTag("WorkTimer");
    }

    public WorkTimer() {
        TimerThreadFactory threadFactory = new TimerThreadFactory();
        threadFactory.threadCount = 0;
        this.timeouts = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public final void startTimer(String workSpecId, DelayedWorkHandler handler) {
        synchronized (this.lock) {
            Logger.get().debug();
            // Any earlier timer for the same id is dropped first, so each id has at most one live
            // entry.
            stopTimer(workSpecId);
            TimeoutTask timeoutTask = new TimeoutTask(this, workSpecId);
            this.timeouts.put(workSpecId, timeoutTask);
            this.listeners.put(workSpecId, handler);
            // The task fires after 600000 ms, which is ten minutes.
            this.executor.schedule(timeoutTask, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String workSpecId) {
        synchronized (this.lock) {
            // The scheduled task is not cancelled; once its entry is gone it finds no match when
            // it fires and only logs.
            if (this.timeouts.remove(workSpecId) != null) {
                Logger.get().debug();
                this.listeners.remove(workSpecId);
            }
        }
    }
}
