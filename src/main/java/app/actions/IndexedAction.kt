package app.actions

import android.app.Activity
import android.view.View
import app.charity.orderview.CharityOrderDetailsView
import app.ui2.PopupBuilder
import com.app.tgtg.R

/**
 * A tap on the charity order's food handling row (kind 26): shows the whole instruction text,
 * which the row cuts after a few lines, in a popup.
 */
class IndexedAction(val kind: Int, val view: CharityOrderDetailsView, val text: String) : View.OnClickListener {
    override fun onClick(v: View) {
        PopupBuilder(view.context as? Activity).apply {
            message = text
            setPrimaryButtonText(R.string.close)
        }.show()
    }
}
