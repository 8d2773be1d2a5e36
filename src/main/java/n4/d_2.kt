// Stands for com.amplitude.core.events.Plan (analytics-core): branch, source, version, versionId.
package n4

typealias d_2 = com.amplitude.core.events.Plan
