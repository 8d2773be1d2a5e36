// Stands for androidx.compose.runtime.StaticProvidableCompositionLocal (the type of LocalView), seen
// from Kotlin as its public base ProvidableCompositionLocal; Java builds the real class by name.
package T

typealias n1_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
