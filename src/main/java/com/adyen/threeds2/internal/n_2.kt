// App code the shrinker merged into one class: small callbacks picked by kind.
package com.adyen.threeds2.internal

import android.view.View
import com.app.tgtg.databinding.OrderRedeemBottomSheetBinding

class n_2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The redeemed order's redeemer has faded out in the redeem sheet (first, its
            // binding): the redeemer is taken out and the sheet closes (third).
            3 -> {
                val binding = first as OrderRedeemBottomSheetBinding
                binding.orderRedeemer.visibility = View.GONE
                @Suppress("UNCHECKED_CAST")
                (third as () -> Unit)()
            }
        }
    }
}
