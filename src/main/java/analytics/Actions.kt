package analytics

/** The post-purchase prompts' tracked actions, by their AnalyticsEvent names. */
object Actions {
    const val ACTION_NOTIFICATION_T_SKIP = "ACTION_NOTIFICATION_T_SKIP"
    const val ACTION_PHONE_NUMBER_ENABLE = "ACTION_PHONE_NUMBER_ENABLE"
    const val ACTION_PHONE_NUMBER_IGNORE = "ACTION_PHONE_NUMBER_IGNORE"
}
