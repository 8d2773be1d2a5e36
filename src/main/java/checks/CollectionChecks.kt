package checks

object CollectionChecks {
    // True when the collection is there and holds at least one element.
    @JvmStatic
    fun hasItems(collection: Collection<*>?): Boolean = collection != null && !collection.isEmpty()
}
