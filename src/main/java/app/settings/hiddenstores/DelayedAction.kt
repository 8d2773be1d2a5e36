package app.settings.hiddenstores

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row holder of HiddenStoresAdapter; its view is a HiddenStoresListItem. */
class DelayedAction(view: View) : RecyclerView.ViewHolder(view)
