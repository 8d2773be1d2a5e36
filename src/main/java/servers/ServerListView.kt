package servers

import com.app.tgtg.model.remote.Server

/**
 * The server selection list in compiled form (ServerSelectionFragment): [serverList] draws
 * [servers] with [selected] marked, with the caller's composer.
 */
interface ServerListView {
    fun serverList(modifier: f0.o_2?, servers: List<Server>?, selected: Server?, composer: T.m_2, changed: Int, defaults: Int)
}
