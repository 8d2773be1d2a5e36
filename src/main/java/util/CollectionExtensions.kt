package util

import app.util.CollectionUtils

/** True when the collection is not null and has at least one element. */
fun Collection<*>?.hasItems(): Boolean = CollectionUtils.hasItems(this)
