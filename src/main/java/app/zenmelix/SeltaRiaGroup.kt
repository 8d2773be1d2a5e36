/*
 * Holds a list of items that are shown together as one row.
 */
package app.zenmelix

import com.app.tgtg.model.remote.item.response.BasicItem

data class SeltaRiaGroup(val list: ArrayList<BasicItem>): ListItem() {
    override fun toString(): String = "SeltaRia(list=$list)"
}
