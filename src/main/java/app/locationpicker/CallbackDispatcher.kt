/*
 * Sends one Callback result to one of three owners, picked by kind. The value passed to onResult
 * is ignored and arg carries the data. Kind 0 animates the map sheet's peek height toward arg,
 * kind 1 selects the country at index arg, and every other kind completes a rating pick.
 */
package app.locationpicker

import android.animation.ValueAnimator
import android.view.View
import v1.Callback
import com.app.tgtg.customview.npsratingview.NpsRatingView
import app.account.edit.CountryAdapter
import listeners.AnimatorUpdateDispatcher

/**
 * Shared callback; kind selects the owner: 0 the map view, 1 the country adapter, else the NPS rating view.
 */
class CallbackDispatcher(
    private val target: Any,
    private val arg: Int,
    private val kind: Int,
) : Callback {
    override fun onResult(any: Any?) {
        when (kind) {
            0 -> {
                val owner = target as MapView
                val sheetBehavior = owner.sheetBehavior!!
                // Animates from the sheet's current peek height to arg; each frame is handed to
                // AnimatorUpdateDispatcher with selector 3 on the same owner.
                val animator = ValueAnimator.ofInt(sheetBehavior.peekHeight, arg)
                animator.addUpdateListener(AnimatorUpdateDispatcher(owner, 3))
                animator.setDuration(200L).start()
            }
            1 -> {
                val adapter = target as CountryAdapter
                // arg must be a valid index into countries. Because the selection is stored by ISO
                // code, notifyDataSetChanged rebinds every row against it before the listener is
                // told.
                adapter.selectedIso = adapter.countries[arg].iso
                adapter.notifyDataSetChanged()
                adapter.onCountrySelected.invoke(adapter.selectedIso)
            }
            else -> {
                val view = target as NpsRatingView
                // isAnimating is cleared before the parent is given the rating; the rating view is
                // then hidden.
                view.isAnimating = false
                view.parentRatingCallback.onRatingSelected(arg)
                view.binding.root.visibility = View.GONE
            }
        }
    }
}
