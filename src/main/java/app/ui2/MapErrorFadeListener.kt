/*
 * Runs when an Animator is handed back. Behaviour 0 hides the map error view and resets its alpha
 * to 1. Any other value shows the view fully transparent.
 */
package app.ui2

import android.animation.Animator
import android.view.View
import app.nps.rating.Callback as ResultCallback
import com.app.tgtg.customview.mapErrorView
import com.app.tgtg.customview.MapErrorView

class MapErrorFadeListener(private val mapErrorView: MapErrorView, private val behaviour: Int) :
    ResultCallback<Animator> {
    override fun onResult(value: Animator) {
        when (behaviour) {
            0 -> {
                mapErrorView.binding.mapErrorView.alpha = 1f
                // GONE also frees the view's layout space.
                mapErrorView.binding.mapErrorView.visibility = View.GONE
            }
            else -> {
                mapErrorView.binding.mapErrorView.alpha = 0f
                mapErrorView.binding.mapErrorView.visibility = View.VISIBLE
            }
        }
    }
}
