/*
 * Calls AppUtils.ItemTag for id 0, or ComposeHelpers.showItemTag for any other id, with the tag,
 * the composer and changedBits with its low bit set, passed through t_2.a1. The dirties argument
 * is unused.
 */
package app.ui2

import T.m_2
import T.t_2
import app.util.ComposeHelpers
import app.ui.util2.AppUtils
import com.app.tgtg.model.remote.item.ItemTagInfo

class TagActionHandler(
    val tag: ItemTagInfo,
    val changedBits: Int,
    val id: Int
) : Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, dirties: Int) {
        when (id) {
            0 -> AppUtils.ItemTag(
                tag, composer, t_2.a1(changedBits or 1))
            else -> ComposeHelpers.showItemTag(
                tag, composer, t_2.a1(changedBits or 1))
        }
    }
}
