package sdkevents

/** Stands for the Facebook SDK's internal event logger (com.facebook.appevents.InternalAppEventsLogger). */
typealias EventLogger = com.facebook.appevents.InternalAppEventsLogger
