package app.analytics3

import kotlinx.coroutines.launch
import m4.Analytics
import n4.BaseEvent
import o4.BasePlugin
import o4.EventPipeline
import o4.PipelineEvent
import o4.PipelineEventType
import p4.IdentifyInterceptor

class AnalyticsPlugin : BasePlugin() {
    lateinit var pipeline: EventPipeline
    lateinit var identifyInterceptor: IdentifyInterceptor

    /**
     * Two workers are started, one on ioContext and one on storageContext, and both share the same
     * pipeline.
     */
    override fun setup(amplitude: Analytics) {
        super.setup(amplitude)
        timeline.amplitude = amplitude

        // Create the event pipeline and start its worker coroutines
        pipeline = EventPipeline(amplitude).also {
            it.isRunning = true
            amplitude.scope.launch(amplitude.ioContext) {
                startPipeline(it)
            }
            amplitude.scope.launch(amplitude.storageContext) {
                flushPipeline(it)
            }
        }

        // Create the IdentifyInterceptor that events pass through before they are queued
        identifyInterceptor = IdentifyInterceptor(
            amplitude.identifyInterceptStorage,
            amplitude,
            amplitude.logger,
            amplitude.configuration,
            this,
        )
        // The bridge is added after the interceptor exists, so it joins the timeline during this
        // setup.
        val identifyBridgePlugin = IdentifyBridgePlugin()
        identifyBridgePlugin.analytics = analytics
        timeline.add(identifyBridgePlugin)
    }

    /**
     * Returns before the event is queued, because interception runs in a coroutine on ioContext. A
     * null result from intercept means the event is not queued.
     */
    fun trackEvent(event: BaseEvent) {
        // Drop Event if unknown User or Device
        if (event.userId == null && event.deviceId == null) {
            // The event type comes after the message text in the log line.
            analytics.logger.d(
                "Event is invalid for missing information like userId and deviceId. Dropping event: " +
                    event.eventType(),
            )
            return
        }
        analytics.scope.launch(analytics.ioContext) {
            // Intercept Events through IdentifyInterceptor if necessary
            identifyInterceptor.intercept(event)
                // queue up Event to run through Plugin chain
                ?.let { interceptedEvent ->
                    pipeline.queue.process(PipelineEvent(PipelineEventType.EVENT, interceptedEvent))
                }
        }
    }

}
