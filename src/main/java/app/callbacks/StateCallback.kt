package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tgtg.model.remote.Server

/**
 * A callback that writes into a screen's state from a value it gets; [kind] 19 filters the server
 * list: [target] gets the servers of [source] whose name holds the typed text (all for blank text).
 */
class StateCallback(
    private val kind: Int,
    private val source: State<*>,
    private val target: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            else -> {
                val query = value?.toString().orEmpty().trim()
                val servers = (source.value as List<*>?).orEmpty()
                target.value = if (query.isEmpty()) servers
                else servers.filter { (it as? Server)?.name?.contains(query, ignoreCase = true) == true }
            }
        }
    }
}
