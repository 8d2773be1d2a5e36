/*
 * Lets DataStore recover from a CorruptionException by returning whatever produceNewData builds
 * from that exception.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/**
 * Handles a [CorruptionException] by returning the result of [produceNewData].
 */
class ProduceDataCorruptionHandler<T>() : CorruptionHandler<T> {
    /**
     * With the no-argument constructor, this must be assigned before handleCorruption runs, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var produceNewData: (CorruptionException) -> T

    constructor(produceNewData: (CorruptionException) -> T) : this() {
        this.produceNewData = produceNewData
    }

    override suspend fun handleCorruption(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
