/*
 * Writes the boolean given at construction under usFlagKey, which then takes precedence over
 * ReadUsFlag's country-code fallback, and returns the edited preferences.
 */
package app.data.impact

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class WriteFlagValue(
    private val store: ComposableUnlocked,
    private val value: Boolean
) {
    suspend operator fun invoke(): Preferences {
        return store.dataStore.edit {
            it[ComposableUnlocked.usFlagKey] = value
        }
    }
}
