package countdown

// The scope a view holder runs its countdowns in.
typealias CountdownScope = kotlinx.coroutines.CoroutineScope
