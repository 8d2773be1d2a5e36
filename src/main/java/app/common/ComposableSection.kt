@file:Suppress("UNCHECKED_CAST")

package app.common

import T.m_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.components.ServerRow
import app.serverselection.ServerSelectionFragment
import com.app.tgtg.model.remote.Server

/**
 * The server selection's list, shown inside its AnimatedVisibility (compiled form: scope,
 * composer, changed): one ServerRow per server of [serverList] (the filtered [servers]), the
 * [selectedServer] marked; a tap makes that server the pending selection. [kind] is the merged
 * lambda's variant.
 */
class ComposableSection(
    private val fragment: ServerSelectionFragment,
    private val serverList: MutableState<Any?>,
    private val servers: State<*>,
    private val selectedServer: State<*>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val composerWrapper = composer as m_2
        val body: @Composable () -> Unit = {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items((serverList.value as List<*>?).orEmpty()) { server ->
                    ServerRow(
                        server as Server?,
                        server == selectedServer.value,
                        { fragment.viewModel.serverState.value = server as Server },
                        m_2.of(androidx.compose.runtime.currentComposer),
                        0,
                    )
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composerWrapper.c, 0)
    }
}
