package app.discover.cards

import androidx.fragment.app.DialogFragment

/** A discover card's dialog; its close button runs [dismissCallback] (CardClickAction type 5). */
open class OrderDialogFragment : DialogFragment() {
    var dismissCallback: Runnable? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
