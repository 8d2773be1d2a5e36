package app.discover.cards

import android.view.View

/**
 * Work a discover row does once it is laid out. Kind 3: a header whose bucket has no button text
 * hides its button, so the title takes the row.
 */
class RowViewAction(private val row: DiscoverHeaderView, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) {
            row.binding.buttonView.visibility =
                if (row.binding.buttonView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
