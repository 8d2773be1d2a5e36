/*
 * Supplies a stateless plugin for the enrichment stage that only keeps the analytics reference.
 */
package app.analytics3

import m4.Analytics
import n4.BaseEvent
import o4.Plugin
import o4.PluginType

/**
 * Enrichment plugin that passes every event on unchanged.
 */
class EnrichmentPlugin : Plugin {
    override val type = PluginType.Enrichment

    override lateinit var analytics: Analytics
    override fun setup(amplitude: Analytics) { super.setup(amplitude) }

    override fun execute(event: BaseEvent): BaseEvent? {
        // Returns the same instance and never null, so no event is dropped at this stage.
        return event
    }
}
