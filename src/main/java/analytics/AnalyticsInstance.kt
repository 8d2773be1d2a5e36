package analytics

/**
 * The analytics connector of one Amplitude instance name (kept in [instances] under [lock]), with
 * the bridge its plugins forward events on.
 */
class AnalyticsInstance {
    val bridge = EventBridge()

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        val instances = HashMap<String, AnalyticsInstance>()
    }
}
