package serverlist

import T.m_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.serverselection.ServerSelectionFragment
import com.app.tgtg.model.remote.Server

/**
 * One row of the server selection list, called as a lazy item's content (scope, index, composer,
 * changed flags): the server at the index, marked when it is [selected]; a tap makes it the chosen
 * server, which Confirm then applies.
 */
class ServerRowContent(
    @JvmField val kind: Int,
    @JvmField val selected: Server?,
    @JvmField val fragment: ServerSelectionFragment,
    @JvmField val servers: List<*>,
) : (Any?, Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val real = if (composer is m_2) composer.c else composer as Composer
        val server = servers[(index as Number).toInt()] as Server
        val body: @Composable () -> Unit = {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = server == selected,
                    onClick = { fragment.viewModel.serverState.value = server },
                )
                Text(text = server.toString())
            }
        }
        (body as (Composer, Int) -> Unit)(real, 0)
    }
}
