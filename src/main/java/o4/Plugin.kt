// Stands for com.amplitude.core.platform.Plugin (analytics-core); the callers name its amplitude
// property analytics, and Plugin.Type as PluginType.
package o4

import com.amplitude.core.Amplitude

interface Plugin : com.amplitude.core.platform.Plugin {
    var analytics: Amplitude

    override var amplitude: Amplitude
        get() = analytics
        set(value) { analytics = value }
}

typealias PluginType = com.amplitude.core.platform.Plugin.Type
