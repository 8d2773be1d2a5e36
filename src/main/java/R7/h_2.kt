// Stands for com.amplitude.core.events.IngestionMetadata (analytics-core): source name and version.
package R7

typealias h_2 = com.amplitude.core.events.IngestionMetadata
