// Stands for androidx.work.impl.model.WorkSpec's log tag (private there).
package app.db.async

object WorkSpec {
    @JvmField val TAG: String = androidx.work.Logger.tagWithPrefix("WorkSpec")
}
