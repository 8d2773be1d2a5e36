package extensions

/** True when the collection is there and holds something. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
