/*
 * Removes both flag keys in one edit, so each reader falls back to its default.
 */
package app.data.impact

import androidx.datastore.preferences.core.edit

class ResetStore(private val store: ComposableUnlocked) {
    suspend operator fun invoke() {
        store.dataStore.edit {
            it.remove(ComposableUnlocked.usFlagKey)
            it.remove(ComposableUnlocked.flagKey)
        }
    }
}
