/*
 * Keeps only the newest 200 entries; an append beyond 200 drops the oldest.
 */
package app.log

import java.util.LinkedList

internal class LogBuffer {

    val entries = LinkedList<LogEntry>()

    fun append(entry: LogEntry) {
        entries.add(entry)
        if (entries.size > 200) {
            entries.removeFirst()
        }
    }
}
