package config

import java.util.concurrent.atomic.AtomicReference

/** A configuration value as a flow delivers it; nothing in the code reads fields of it. */
typealias ConfigSnapshot = Any

/** Keeps the latest configuration a flow delivered (EventCollector kind 10). */
class ConfigHolder {
    val current = AtomicReference<ConfigSnapshot?>(null)
}
