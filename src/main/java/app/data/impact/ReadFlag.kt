/*
 * Reads the boolean stored under flagKey from the store's current data, giving false when none is
 * stored.
 */
package app.data.impact

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ReadFlag(private val store: ComposableUnlocked) {
    suspend operator fun invoke(): Boolean {
        return store.dataStore.data.map { it[ComposableUnlocked.flagKey] }.first() ?: false
    }
}
