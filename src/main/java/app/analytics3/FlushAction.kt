package app.analytics3

import o4.PipelineEvent
import o4.PipelineEventType

/**
 * The interceptor is flushed before the FLUSH signal is queued.
 */
suspend fun flushEvents(analyticsPlugin: AnalyticsPlugin) {
    analyticsPlugin.identifyInterceptor.flush()

    // queue a flush signal on the pipeline
    analyticsPlugin.pipeline.queue.process(PipelineEvent(PipelineEventType.FLUSH, null))
}
