package sdkevents

import com.facebook.appevents.InternalAppEventsLogger

/** Stands for the Facebook SDK's internal event logger (com.facebook.appevents.InternalAppEventsLogger). */
typealias EventLogger = InternalAppEventsLogger

/** The logger as its callers reach its implementation: InternalAppEventsLogger.logEvent hands on to it. */
val InternalAppEventsLogger.impl: InternalAppEventsLogger get() = this
