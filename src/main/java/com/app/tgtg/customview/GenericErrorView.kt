/*
 * Shows one error state at a time. showErrors picks a title, an optional message, an optional
 * button label and an optional click action for each GenericErrors case, passes them to show, and
 * then makes the view visible. The three text views are looked up once in init from the inflated
 * map_error_view layout and reused for every error, so show must reset each part's visibility and
 * listener on every call.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui2.GenericErrorActions
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors

/**
 * The full-screen error of a list or screen: a title, a message and one action button, filled
 * from a GenericErrors. It uses the same title/message/button layout as MapErrorView.
 */
class GenericErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by showErrors to the error it is drawing; null until the first call.
     */
    var lastError: GenericErrors? = null
    private val titleView: TextView
    private val messageView: TextView
    private val actionButton: TextView

    init {
        // Inflated without attaching, so the returned view is the layout's own root; it is then
        // added as the only child and searched for the three views.
        val view = LayoutInflater.from(context).inflate(R.layout.map_error_view, this, false)
        addView(view)
        titleView = view.findViewById(R.id.titleTextView)
        messageView = view.findViewById(R.id.errorMessage)
        actionButton = view.findViewById(R.id.errorActionBtn)
        // The map's layout starts faded out for its fade-in; this view shows at once.
        view.alpha = 1f
    }

    fun setError(error: GenericErrors) = showErrors(error)

    fun showErrors(error: GenericErrors) {
        lastError = error
        // Cases that pass null for the button, such as NoLocationSelected, show no button and
        // clear its listener. Cases ending in error.action() ignore the tapped view.
        when (error) {
            is GenericErrors.Offline -> show(R.string.offline_no_location, R.string.offline_subtitle, R.string.open_settings) {
                // Both cases with the open_settings button build a GenericErrorActions from this
                // view and a number, differ only in that number, and hand it the tapped view.
                GenericErrorActions(this, 0).invoke(it)
            }
            is GenericErrors.LocationServiceNotAvailable -> show(R.string.fatal_no_location, null, R.string.open_settings) {
                GenericErrorActions(this, 2).invoke(it)
            }
            is GenericErrors.LocationNotAvailable -> show(R.string.fatal_no_location, null, R.string.retry) { error.action() }
            is GenericErrors.NoLocationSelected -> show(R.string.tgtg_not_available_yet, R.string.tgtg_not_available_yet_subtitle, null, null)
            is GenericErrors.NoResultsWithCurrentLocation -> show(R.string.no_result_zone, R.string.no_result_zone_subtitle, null, null)
            is GenericErrors.NoResultWithFilterOn ->
                show(R.string.no_result_search, R.string.no_result_search_subtitle, R.string.no_result_search_cancel) { error.action() }
            is GenericErrors.NoResultWithDiscoverSearch ->
                show(R.string.no_result_search, R.string.no_result_search_subtitle, R.string.no_result_search_cancel) { error.action() }
            is GenericErrors.NoResultWithDiscoverSearchAndFilters ->
                show(R.string.no_result_search, R.string.no_result_search_subtitle, R.string.no_result_search_cancel) { error.action() }
            is GenericErrors.NoOrders -> show(R.string.order_list_empty, null, R.string.discover_tab) { error.action() }
            is GenericErrors.NoDranoNia -> show(R.string.co2_saved_stats_none, null, R.string.discover_tab) { error.action() }
            is GenericErrors.UnknownError -> show(R.string.generic_error, null, R.string.retry) { error.action() }
            is GenericErrors.Generic -> show(R.string.error_generic, R.string.error_msg_generic, null, null)
        }
        // Shown after the texts are set; nothing in this class hides the view again.
        visibility = View.VISIBLE
    }

    private fun show(title: Int, message: Int?, button: Int?, action: ((View) -> Unit)?) {
        titleView.setText(title)
        // A null message hides the line instead of leaving the previous error's text on it.
        messageView.visibility = if (message == null) View.GONE else View.VISIBLE
        if (message != null) messageView.setText(message)
        actionButton.visibility = if (button == null) View.GONE else View.VISIBLE
        if (button != null) actionButton.setText(button)
        // A null action sets a null listener, so a button reused from an earlier error keeps no
        // old action.
        actionButton.setOnClickListener(action?.let { View.OnClickListener(it) })
    }
}
