/*
 * Shows a map error panel. The init block inflates map_error_view, checks that its three text
 * views exist and wraps them in a binding. showError then picks the title, message and
 * action-button content by GenericErrors subtype and wires the button to the matching caller
 * action. It then fades the panel in and records the error in lastError and errorShown, which
 * isShowing reports.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import com.google.android.material.timepicker.a_2
import app.databinding.ItemViewBinding2
import app.map.store.MapFragmentAction
import app.ui2.ClickDispatcher
import app.ui2.MapErrorFadeListener
import app.main.nav.AnimationListener

/**
 * defaultFlag, which is 0, is passed as defStyleAttr, so no default style attribute applies.
 */
class MapErrorView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, defaultFlag) {
    var lastError: GenericErrors? = null
    var errorShown = false
    val isShowing: Boolean get() = errorShown
    val binding: ItemViewBinding2

    init {
        // Inflated without attaching and then added, so the inflated layout becomes a child of
        // this view and can be cast below.
        val view = LayoutInflater.from(context).inflate(R.layout.map_error_view, this, false)
        addView(view)

        // look up the child views one by one, remembering the id of the one that may be missing
        var id = R.id.errorActionBtn
        val errorActionBtn = a_2.r(view, id) as AppCompatTextView?
        var errorMessage: AppCompatTextView? = null
        var titleTextView: AppCompatTextView? = null
        if (errorActionBtn != null) {
            id = R.id.errorMessage
            errorMessage = a_2.r(view, id) as AppCompatTextView?
            if (errorMessage != null) {
                id = R.id.titleTextView
                titleTextView = a_2.r(view, id) as AppCompatTextView?
            }
        }
        if (errorActionBtn == null || errorMessage == null || titleTextView == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val layout = view as ConstraintLayout
        binding = ItemViewBinding2(layout, errorActionBtn, errorMessage, titleTextView, layout, 2)
    }

    companion object {
        const val defaultFlag = 0
    }

    /**
     * All three actions default to null. A null action makes its button tap do nothing because of
     * the safe call.
     */
    fun showError(error: GenericErrors, offlineAction: MapFragmentAction? = null, locationAction: MapFragmentAction? = null, genericAction: MapFragmentAction? = null) {
        when (error) {
            is GenericErrors.Offline -> {
                binding.titleTextView.setText(R.string.offline_no_location)
                binding.errorMessage.setText(R.string.offline_subtitle)
                binding.errorMessage.visibility = VISIBLE
                binding.errorActionBtn.visibility = VISIBLE
                binding.errorActionBtn.setText(R.string.retry)
                binding.errorActionBtn.setOnClickListener { offlineAction?.invoke() }
            }
            is GenericErrors.NoResultsWithCurrentLocation -> {
                binding.titleTextView.setText(R.string.no_result_zone)
                binding.errorMessage.setText(R.string.no_result_zone_subtitle)
                binding.errorMessage.visibility = VISIBLE
                // The button is hidden rather than given a listener, so a listener from an earlier
                // error stays attached but cannot be tapped.
                binding.errorActionBtn.visibility = GONE
            }
            is GenericErrors.NoLocationSelected -> {
                binding.titleTextView.setText(R.string.tgtg_not_available_yet)
                binding.errorMessage.setText(R.string.tgtg_not_available_yet_subtitle)
                binding.errorActionBtn.setText(R.string.map_address_not_found)
                binding.errorMessage.visibility = VISIBLE
                binding.errorActionBtn.visibility = VISIBLE
                binding.errorActionBtn.setOnClickListener { locationAction?.invoke() }
            }
            is GenericErrors.NoResultWithFilterOn -> {
                binding.titleTextView.setText(R.string.no_result_search)
                binding.errorMessage.setText(R.string.no_result_search_subtitle)
                binding.errorMessage.visibility = VISIBLE
                binding.errorActionBtn.visibility = VISIBLE
                binding.errorActionBtn.setText(R.string.no_result_search_cancel)
                binding.errorActionBtn.setOnClickListener(ClickDispatcher(error, 1))
            }
            is GenericErrors.Generic -> {
                binding.titleTextView.setText(R.string.fatal_no_location)
                // Generic shows only a title and a retry button; the message view is hidden.
                binding.errorMessage.visibility = GONE
                binding.errorActionBtn.visibility = VISIBLE
                binding.errorActionBtn.setText(R.string.retry)
                binding.errorActionBtn.setOnClickListener { genericAction?.invoke() }
            }
            else -> Unit
        }

        // Fades alpha to 1 over 250 ms, with a listener built around this view.
        binding.container.animate()
            .alpha(1F).setDuration(250)
            .setListener(AnimationListener(MapErrorFadeListener(this@MapErrorView, 1), null))
        errorShown = true
        lastError = error
        visibility = View.VISIBLE
    }
}
