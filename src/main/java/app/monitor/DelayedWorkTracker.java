/*
 * Holds a Scheduler, a RunnableScheduler and a CharityCheckoutSheets timer, plus an empty HashMap
 * for scheduled tasks. The constructor only stores these.
 */
package app.monitor;

import app.ui.support.CharityCheckoutSheets;
import app.ui.support.LogTags;

import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = LogTags.tag("DelayedWorkTracker");
    public final CharityCheckoutSheets workTimer;
    public final Scheduler scheduler;
    public final RunnableScheduler clock;
    /**
     * A raw HashMap created empty in the constructor; no key or value type is declared.
     */
    public final HashMap scheduledTasks;

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler clock, CharityCheckoutSheets workTimer) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.workTimer = workTimer;
        this.scheduledTasks = new HashMap();
    }
}
