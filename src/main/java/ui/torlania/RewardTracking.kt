package ui.torlania

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.tracking.EventTrackingManager

/** The reward sheets' form of trackEvent(event, param, value). */
fun EventTrackingManager.trackEvent(eventName: AnalyticsEvent, paramsKey: AnalyticsParam, paramsValue: Any?) =
    trackEvent(eventName, paramsKey, paramsValue)
