// Stands for com.amplitude.android.Configuration (analytics-android).
package f4

typealias AmplitudeConfig = com.amplitude.android.Configuration
