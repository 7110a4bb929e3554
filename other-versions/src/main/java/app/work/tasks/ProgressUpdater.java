/*
 * Holds the WorkDatabase and TaskExecutor used to record worker progress; TAG labels the log lines
 * TaskRunnable writes while storing that progress.
 */
package app.work.tasks;

import androidx.work.impl.WorkDatabase;

import execution.TaskExecutor;
import work.Logger;

public final class ProgressUpdater {

    public static final String TAG = Logger.createTag("WorkProgressUpdater");
    public final WorkDatabase database;
    public final TaskExecutor taskExecutor;

    public ProgressUpdater(WorkDatabase database, TaskExecutor taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }
}
