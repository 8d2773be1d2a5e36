package markers

/** A marker that may carry a tap action: DispatchFunction kind 16 runs [callback] when one is set. */
open class MarkerType(@JvmField var callback: (() -> Unit)? = null) : Marker
