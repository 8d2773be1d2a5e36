// Stands for com.facebook.appevents.AppEventsLogger (facebook-core) as the app's event sender
// calls it: its logger takes the parameters before the event name.
package app.events

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

class FacebookEventLogger(context: Context) {
    val loggerImpl = LoggerImpl(AppEventsLogger.newLogger(context))

    class LoggerImpl(private val logger: AppEventsLogger) {
        fun logEvent(parameters: Bundle?, eventName: String?) = logger.logEvent(eventName, parameters)
    }
}
