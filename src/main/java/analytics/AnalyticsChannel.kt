package analytics

/** The channel an event crosses the bridge on: identify events carry user properties. */
enum class AnalyticsChannel {
    IDENTIFY,
}
