/*
 * Reveals the redeem sheet confirmation in two timed steps and suspends between them; because it
 * touches views it has to be called from a coroutine on the main thread.
 */
package app.order.ui2

import android.view.View
import android.widget.LinearLayout
import app.badges.DispatchFunction as AnimationEndCallback
import app.favorites.d
import app.databinding.RedeemSheetBinding
import app.main.nav.AnimationListener
import kotlinx.coroutines.delay

/**
 * Fades the layout in, then plays the collection confirmed animation up to 60% of its progress.
 */
suspend fun ShowConfirmedAnimation(
    customAnimationView: LinearLayout,
    myBinding: RedeemSheetBinding
) {
    val fadeInDuration = 250L
    // Alpha is zeroed before the view becomes visible, so it never shows at full opacity before
    // the 250 ms fade begins.
    customAnimationView.alpha = 0f
    customAnimationView.visibility = View.VISIBLE
    customAnimationView.animate()
        .alpha(1f)
        .setDuration(fadeInDuration)
        .start()

    // The 300 ms wait is 50 ms longer than the fade, and if the coroutine is cancelled here the
    // animation below is never set up.
    delay(300)

    val animationEnd: () -> Any? = AnimationEndCallback(myBinding, 18)
    myBinding.animationPrimary.setAnimation("order_collection_confirmed.json")
    myBinding.animationPrimary.f.s(0f, 0.6f)
    myBinding.animationPrimary.f.c.a(
        AnimationListener(
            onAnimationEnd = { animationEnd() }
        )
    )
    myBinding.animationPrimary.d()
}
