/*
 * Hides the owner's tooltip header on click. Type 0 and every other type take the same hideTooltip
 * path.
 */
package app.obnedor.mainpopup

import android.view.View
import app.databinding.MainBaseBinding

class BannerClickListener(
    private val owner: ActiveOrderBannerPopup,
    private val binding: MainBaseBinding,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> owner.hideTooltip(binding)
            else -> owner.hideTooltip(binding)
        }
    }
}
