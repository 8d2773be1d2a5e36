package app.nps.rating

import android.animation.Animator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator


class HideViewListener(private val oldView: View, private val offset: Float) : Callback<Animator> {
    override fun onResult(animation: Animator) {
        oldView.clearAnimation()
        oldView.visibility = View.GONE
        // A zero-duration move by offset undoes the slide-out, so the hidden view sits back at its
        // place; without the slide's listener, which would run this again when the move ends.
        oldView.animate().translationXBy(offset).setDuration(0)
            .setInterpolator(AccelerateDecelerateInterpolator()).setListener(null).start()
    }
}
