@file:Suppress("UNCHECKED_CAST", "FunctionName")

package settings

import T.m_2
import app.components.ServerRow
import app.ui.overlay.ButtonLambda
import com.app.tgtg.model.remote.Server

// The server list's option that the compiled-form overlays (app.ui.overlay) call with their
// composer and changed flags; it hands its restart lambda to the composer's scope.
object ServerComponents {
    /** One server to pick (app.components.ServerRow); a tap hands [server] to [onSelect]. */
    fun ServerOption(server: Server, selected: Boolean, onSelect: Function1<*, *>?, composer: m_2?, changed: Int) {
        val c = composer!!.a0(-1957343095)
        val onClick = onSelect?.let { { (it as (Server) -> Any?)(server) } }
        ServerRow(server, selected, onClick, c, changed)
        c.x()?.d = ButtonLambda(server, selected, onSelect, changed, 4)
    }
}
