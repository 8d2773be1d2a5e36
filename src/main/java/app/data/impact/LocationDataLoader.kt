/*
 * Wraps the auth data store's flow in MappedFlow and suspends until its first emitted value.
 */
package app.data.impact

import app.flow.MappedFlow
import kotlinx.coroutines.flow.first

class LocationDataLoader(
    private val dataSource: AuthSession
) {
    suspend fun load(): Any? {
        val mappedFlow = MappedFlow(dataSource.authDataStore.data, 12)
        return mappedFlow.first()
    }
}
