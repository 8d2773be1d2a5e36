/*
 * Copies each event that carries user properties into a shared identify queue, then passes every
 * event on unchanged. Setup finds the bridge of the AnalyticsInstance registered under the
 * configured instance name, so setup must run before execute.
 */
package app.analytics3

import f4.AmplitudeConfig
import m4.Analytics
import n4.BaseEvent
import o4.Plugin
import o4.PluginType
import analytics.AnalyticsChannel
import analytics.AnalyticsEvent
import analytics.AnalyticsInstance
import analytics.EventBridge
import analytics.EventQueue

class IdentifyBridgePlugin : Plugin {
    override val type = PluginType.Before

    override lateinit var analytics: Analytics

    override fun setup(amplitude: Analytics) {
        super.setup(amplitude)
        // The cast throws ClassCastException if the configuration is not an AmplitudeConfig.
        val instanceName = (amplitude.configuration as AmplitudeConfig).instanceName
        // Under the lock, setups with the same instance name share one AnalyticsInstance.
        val amplitudeInstance = synchronized(AnalyticsInstance.lock) {
            AnalyticsInstance.instances.getOrPut(instanceName) { AnalyticsInstance() }
        }
        eventBridge = amplitudeInstance.bridge
    }

    lateinit var eventBridge: EventBridge

    override fun execute(event: BaseEvent): BaseEvent? {
        // Forward events carrying user properties to the identify channel
        if (event.userProperties != null) {
            val queue =
                synchronized(eventBridge.lock) {
                    // The IDENTIFY queue is created on first use and then reused; enqueue runs
                    // outside the lock.
                    eventBridge.queues.getOrPut(AnalyticsChannel.IDENTIFY) { EventQueue() }
                }
            queue.enqueue(
                AnalyticsEvent(event.eventType(), event.eventProperties, event.userProperties, event.groups, event.groupProperties),
            )
        }
        return event
    }
}
