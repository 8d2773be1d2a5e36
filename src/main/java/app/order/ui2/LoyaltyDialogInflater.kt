/*
 * Inflates the loyalty card status dialog binding by passing the inflater, the optional parent and
 * the attach flag straight to the generated inflate method.
 */
package app.order.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.tgtg.databinding.LoyaltyCardStatusDialogBinding

/**
 * inflater used for loyalty card
 */

object LoyaltyDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> LoyaltyCardStatusDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        layout: ViewGroup?,
        childViewGroupParent: Boolean,
    ): LoyaltyCardStatusDialogBinding {
        return LoyaltyCardStatusDialogBinding.inflate(inflater, layout, childViewGroupParent)
    }
}
