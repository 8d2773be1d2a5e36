/*
 * Second step of the banner reveal, posted to the main thread by
 * ActiveOrderBannerPopup.setupBanner. It shows the alert banner and slides it back to translationY
 * 0. When a tooltip flag is set, it also slides the header's scroll view and bottom image, then
 * fades the views in over 400 ms. The flags and owner.shown are read when it runs, so a deactivate
 * in between keeps the header from animating.
 */
package app.obnedor.mainpopup

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import app.data.impact.AppPreferences
import app.databinding.MainBaseBinding
import kotlin.jvm.internal.G_2

class BannerRevealRunnable(
    private val binding: MainBaseBinding,
    private val animateTooltip: Boolean,
    private val showPopupTwo: G_2,
    private val owner: ActiveOrderBannerPopup
) : Runnable {
    override fun run() {
        binding.alertBanner.isVisible = true
        val arrayList = arrayListOf<View>(binding.alertBanner.also { it.clearAnimation() })
        val header = binding.header
        if (animateTooltip || showPopupTwo.b) {
            if (owner.shown) {
                arrayList.add(header.scrollView)
                arrayList.add(header.bottomImage)
            }
        }
        arrayList.forEach {
            it.animate()
                .translationY(0f)
                .setInterpolator(LinearInterpolator())
                .setDuration(400L)
                .start()
        }
        val arrayList2 = arrayListOf<View>(binding.alertBanner)
        if (animateTooltip || showPopupTwo.b) {
            // The header container fades in only while the separate tooltip container is still
            // hidden, matching the check in setupBanner.
            if (owner.shown && !binding.tooltipContainer.isVisible) {
                arrayList2.add(header.container)
            }
        }
        arrayList2.forEach {
            it.animate()
                .alpha(1f)
                .setInterpolator(LinearInterpolator())
                .setDuration(400L)
                .start()
        }
        // Marking the tooltip as seen makes later banner popups start with shown false unless a
        // mode is given. It also blocks the second variant from then on.
        if (owner.shown) {
            if (showPopupTwo.b) {
                AppPreferences.setTooltipSeen(true)
            }
        }
    }
}
