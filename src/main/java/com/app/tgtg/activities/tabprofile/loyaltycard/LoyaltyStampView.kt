/*
 * Draws one numbered stamp of a loyalty card in the layout of one of the three card variants, and
 * reveals its mark on request. The constructor reads the stamp number and the variant ordinal from
 * styled attributes, inflates that variant's item layout, then labels it through setStampNumber.
 * reveal re-rolls a small random offset for the second image and then makes that image visible, so
 * each reveal can place the mark a little differently.
 */
package com.app.tgtg.activities.tabprofile.loyaltycard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.app.tgtg.R
import app.databinding.ItemBinding
import loyalty.CardVariant
import random.RandomHelper
import app.util.CollectionUtils

class LoyaltyStampView : LinearLayout {

    /**
     * All three bindings share one type, but only the one for cardVariant is assigned; the others
     * throw if read.
     */
    private lateinit var bindingSmall: ItemBinding
    private lateinit var bindingNormal: ItemBinding
    private lateinit var bindingBanner: ItemBinding

    /**
     * This stays NORMAL only until the constructor replaces it from the attribute. setStampNumber,
     * applyRandomPadding and reveal all branch on it.
     */
    private var cardVariant: CardVariant = CardVariant.NORMAL

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LoyaltyStampView)
        try {
            val stampNumber = array.getInt(0, 0)
            // Attribute 0 holds the stamp number and attribute 1 the variant ordinal, and both
            // default to 0.
            cardVariant = CardVariant.values()[array.getInt(1, 0)]
            when (cardVariant) {
                CardVariant.NORMAL -> {
                    bindingNormal = ItemBinding.inflateFirst(LayoutInflater.from(context), this)
                }
                CardVariant.SMALL -> {
                    bindingSmall = ItemBinding.inflateSecond(LayoutInflater.from(context), this)
                }
                CardVariant.BANNER -> {
                    bindingBanner = ItemBinding.inflateThird(LayoutInflater.from(context), this)
                }
            }
            setStampNumber(stampNumber)
        } finally {
            array.recycle()
        }
    }

    fun setStampNumber(stampNumber: Int) {
        when (cardVariant) {
            CardVariant.NORMAL -> {
                bindingNormal.label.text = stampNumber.toString()
                // Stamp 10 swaps firstImage for a variant-specific drawable. Other numbers keep
                // the layout's image and change only the label.
                if (stampNumber == 10) {
                    bindingNormal.firstImage.setImageResource(R.drawable.logo_early_access)
                }
            }
            CardVariant.SMALL -> {
                bindingSmall.label.text = stampNumber.toString()
                if (stampNumber == 10) {
                    bindingSmall.firstImage.setImageResource(R.drawable.reward)
                }
            }
            CardVariant.BANNER -> {
                bindingBanner.label.text = stampNumber.toString()
                if (stampNumber == 10) {
                    bindingBanner.firstImage.setImageResource(R.drawable.logo_tgtg)
                }
            }
        }
    }

    // Offsets the star by a random multiple of the padding unit on one horizontal and one vertical side.
    fun applyRandomPadding() {
        // The unit is both the step size and the number of possible steps. For a non-negative
        // draw, NORMAL allows 4, 8, 12 or 16 pixels and the other variants 2 or 4.
        val paddingUnit = when (cardVariant) {
            CardVariant.NORMAL -> 4
            CardVariant.SMALL, CardVariant.BANNER -> 2
        }
        // Example with unit 4: a draw of 37 gives 37 % 4 = 1, so the offset is (1 + 1) * 4 = 8.
        val randomPaddingStart = (RandomHelper.nextInt(0, 100) % paddingUnit + 1) * paddingUnit
        val randomPaddingTop = (RandomHelper.nextInt(0, 100) % paddingUnit + 1) * paddingUnit
        // The parity of two more draws picks the sides. 0 selects start or top and 1 selects end
        // or bottom, so exactly one horizontal and one vertical side get padding.
        val randomPaddingTopOrBottom = RandomHelper.nextInt(0, 100) % 2
        val randomPaddingStartOrEnd = RandomHelper.nextInt(0, 100) % 2

        // The horizontal offset uses randomPaddingTop and the vertical one uses
        // randomPaddingStart. Both come from the same formula, so the swap does not change the
        // range.
        val paddingStart = if (randomPaddingStartOrEnd == 0) randomPaddingTop else 0
        val paddingTop = if (randomPaddingTopOrBottom == 0) randomPaddingStart else 0
        val paddingEnd = if (randomPaddingStartOrEnd == 1) randomPaddingTop else 0
        val paddingBottom = if (randomPaddingTopOrBottom == 1) randomPaddingStart else 0

        when (cardVariant) {
            CardVariant.NORMAL -> bindingNormal.secondImage.setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom
            )
            CardVariant.SMALL -> bindingSmall.secondImage.setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom
            )
            CardVariant.BANNER -> bindingBanner.secondImage.setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom
            )
        }
    }

    fun reveal() {
        when (cardVariant) {
            CardVariant.NORMAL -> {
                // Padding is re-rolled before the image is shown, so calling reveal again on a
                // stamp that is already visible moves its mark.
                applyRandomPadding()
                CollectionUtils.setVisible(bindingNormal.secondImage, true)
            }
            CardVariant.SMALL -> {
                applyRandomPadding()
                CollectionUtils.setVisible(bindingSmall.secondImage, true)
            }
            CardVariant.BANNER -> {
                applyRandomPadding()
                CollectionUtils.setVisible(bindingBanner.secondImage, true)
            }
        }
    }
}
