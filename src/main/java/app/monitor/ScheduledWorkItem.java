/*
 * Immutable pair of an integer work id and a long runAt value.
 */
package app.monitor;

public final class ScheduledWorkItem {
    public final int workId;
    public final long runAt;

    public ScheduledWorkItem(int workId, long runAt) {
        this.workId = workId;
        this.runAt = runAt;
    }
}
