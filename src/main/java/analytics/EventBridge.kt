package analytics

/** The events handed between analytics SDKs: one queue per channel, created under [lock]. */
class EventBridge {
    val lock = Any()
    val queues = HashMap<AnalyticsChannel, EventQueue>()
}
