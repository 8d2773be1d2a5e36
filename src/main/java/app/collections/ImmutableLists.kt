package app.collections

/** A read-only copy of the list (imageutil.ListUtils.toImmutableList as an extension). */
fun <T> List<T>.toImmutableList(): List<T> = imageutil.ListUtils.toImmutableList(this)
