/*
 * Analytics event value: a type plus four optional maps, any of which may be null.
 */
package analytics

data class AnalyticsEvent(
    val eventType: String,
    val eventProperties: Map<String, Any?>?,
    val userProperties: Map<String, Any?>?,
    val groups: Map<String, Any?>?,
    val groupProperties: Map<String, Any?>?
) {
    /**
     * Labels the output "Event" rather than the class name.
     */
    override fun toString(): String =
        "Event(eventType=" + eventType + ", eventProperties=" + eventProperties + ", userProperties=" +
            userProperties + ", groups=" + groups + ", groupProperties=" + groupProperties + ")"
}
