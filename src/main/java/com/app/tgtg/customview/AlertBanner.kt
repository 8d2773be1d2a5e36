/*
 * Banner view that inflates its layout into itself and lets callers fill it: a logo goes into one
 * of two image slots, and the subtext, second logo and seltaRia views are shown or hidden on
 * demand.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tgtg.R
import databinding.AlertBannerBinding
import app.main.nav.loadImageWithPlaceholder

/**
 * A null context throws at construction because of the non-null assertion.
 */
class AlertBanner(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context!!, attrs) {

    val binding: AlertBannerBinding =
        AlertBannerBinding.inflate(LayoutInflater.from(this.context), this, true)

    fun loadLogo(
        url: String?,
        loadFirst: Boolean
    ) {
        // loadFirst picks the first or second logo slot; the placeholder is hidden as soon as
        // loading starts, whatever the URL.
        loadImageWithPlaceholder(url, if (loadFirst) binding.ivStoreLogo else binding.ivStoreLogo2, R.drawable.bg_rounded_corners_ffffff_to_10dp)
        binding.logoPlaceholder.root.visibility = View.GONE
    }

    fun setSubtext(subtext: String) {
        // Made visible on each call; nothing in this class hides it again.
        binding.tvSubtext.visibility = View.VISIBLE
        binding.tvSubtext.text = subtext
    }

    fun setStoreLogo2Visible(visible: Boolean) {
        binding.ivStoreLogo2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSeltaRiaVisibility(visible: Boolean) {
        binding.seltaRia.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
