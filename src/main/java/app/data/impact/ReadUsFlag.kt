/*
 * Reads the boolean stored under usFlagKey from the store's current data.
 */
package app.data.impact

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ReadUsFlag(private val store: ComposableUnlocked) {
    suspend operator fun invoke(): Boolean {
        // When no value is stored, the store's country code decides: "us" or "US" gives true,
        // anything else false.
        return store.dataStore.data.map { it[ComposableUnlocked.usFlagKey] }.first()
            ?: store.countryCode.equals("us", ignoreCase = true)
    }
}
