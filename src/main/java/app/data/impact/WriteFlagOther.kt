/*
 * Writes the boolean given at construction under flagKey and returns the preferences as they are
 * after the edit.
 */
package app.data.impact

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class WriteFlagOther(
    private val store: ComposableUnlocked,
    private val value: Boolean
) {
    suspend operator fun invoke(): Preferences {
        return store.dataStore.edit {
            it[ComposableUnlocked.flagKey] = value
        }
    }
}
