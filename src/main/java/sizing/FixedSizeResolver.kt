/*
 * Resolves to the size given at construction without suspending; equality and hashing follow that
 * size, so resolvers built from equal sizes compare equal.
 */
package sizing

/**
 * A [SizeResolver] implementation that returns a fixed size.
 */
class FixedSizeResolver(private val size: Size) : SizeResolver {
    override suspend fun size(): Size {
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedSizeResolver) return false
        return this.size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
