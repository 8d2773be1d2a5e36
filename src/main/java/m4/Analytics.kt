// Stands for com.amplitude.core.Amplitude (analytics-core).
package m4

typealias Analytics = com.amplitude.core.Amplitude
