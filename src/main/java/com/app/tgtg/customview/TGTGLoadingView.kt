/*
 * A Lottie animation view that loads its composition from a bundled asset and plays or pauses the
 * animation as its visibility changes.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieCompositionFactory as LottieCompositionLoader
import com.airbnb.lottie.LottieAnimationView
import app.ui.views.ViewUtils.dpToPx

class TGTGLoadingView(context: Context?, attrs: AttributeSet?) : LottieAnimationView(context, attrs) {

    init {
        // fromAsset loads the composition asynchronously, so the animation is only set once the
        // listener fires.
        LottieCompositionLoader.fromAsset(this.context, "logo_animation.json").addListener {
            composition -> this.setComposition(composition)
        }
        val verticalPadding = dpToPx(8)
        // With dpToPx(8), this gives 8dp on the left and right, 4dp on top and nothing at the
        // bottom.
        setPadding(verticalPadding, verticalPadding / 2, verticalPadding, 0)
    }


    override fun setVisibility(visibility: Int) {
        // super runs first so the view's state is updated before the animation is started or
        // paused.
        super.setVisibility(visibility)
        // Play the animation while visible, stop it when hidden
        when (visibility) {
            View.VISIBLE -> playAnimation()
            View.GONE, View.INVISIBLE -> {
                pauseAnimation()
            }
        }
    }
}
