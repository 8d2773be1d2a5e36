/*
 * Inflates the flash-sales logo layout and returns its view binding.
 */
package app.order.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.tgtg.R
import com.app.tgtg.databinding.LayoutFlashSalesLogoBinding

object SeltaRiaLogoInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutFlashSalesLogoBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): LayoutFlashSalesLogoBinding {
        // The view is inflated without attaching it and is added by hand only when p3 is true; in
        // that case p2 must be non-null.
        val v = p1.inflate(R.layout.layout_flash_sales_logo, p2, false)
        if (p3) p2!!.addView(v)
        return LayoutFlashSalesLogoBinding.bind(v)
    }

}
