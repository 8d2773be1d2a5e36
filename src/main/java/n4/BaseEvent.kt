// Stands for com.amplitude.core.events.BaseEvent (analytics-core).
package n4

typealias BaseEvent = com.amplitude.core.events.BaseEvent
