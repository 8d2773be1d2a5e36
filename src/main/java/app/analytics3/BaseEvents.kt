package app.analytics3

import n4.BaseEvent

/** The event's type (BaseEvent.eventType), as the plugins call it. */
fun BaseEvent.eventType(): String = eventType
