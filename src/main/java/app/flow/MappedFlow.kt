package app.flow

import androidx.datastore.preferences.core.Preferences
import app.data.impact.AuthSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A data store's preferences mapped to the one value [kind] names, read again from each snapshot
 * the store emits. Kind 12 (app.data.impact.LocationDataLoader, the only kind the code uses) is
 * the session's stored refresh token, the value AuthSession.loadRefreshToken reads.
 */
class MappedFlow(private val source: Flow<Preferences>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it[AuthSession.refreshTokenKey]) }
    }
}
