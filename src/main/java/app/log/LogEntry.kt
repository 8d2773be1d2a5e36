/*
 * Holds one log record; toString prints all four fields under a fixed label.
 */
package app.log

internal data class LogEntry(val level: Int, val tag: String, val msg: String, val throwable: Throwable?) {

    override fun toString(): String =
        "CashAppLogEntry(level=$level, tag=$tag, msg=$msg, throwable=$throwable)"
}
