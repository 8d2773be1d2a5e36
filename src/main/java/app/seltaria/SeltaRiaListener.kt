package app.seltaria

/** Hears a flash-sale row's events: what was acted on, and the adapter or view it came from. */
interface SeltaRiaListener {
    fun onEvent(first: Any, second: Any)
}
