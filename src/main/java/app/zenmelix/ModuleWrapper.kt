/*
 * Wraps a BaseStoreView as a RecyclerView holder, exposing it as base.
 */
package app.zenmelix

import androidx.recyclerview.widget.RecyclerView
import app.discover2.BaseStoreView

class ModuleWrapper(
    val base: BaseStoreView,
) : RecyclerView.ViewHolder(base)
