/*
 * Shows a loyalty card in one of three layouts and marks the collected stamps on it. The
 * constructor picks the variant from a styled attribute, inflates only that variant's binding,
 * then wires the close action. Every later call branches on cardVariant, so each call must touch
 * only the binding that was inflated. updateStamps reveals the LoyaltyStampView children of the
 * variant's stamp container. For the NORMAL layout it also sets an accessibility description,
 * schedules a delayed extra reveal and attaches a scroll layout listener.
 */
package com.app.tgtg.activities.tabprofile.loyaltycard

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.LinearLayout
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.Price
import com.google.android.material.timepicker.a_2
import app.databinding.CardLayoutBinding
import databinding.LoyaltyCardBinding
import databinding.ScreenBinding
import loyalty.CardVariant
import loyalty.ScrollLayoutListener
import sequences.FirstChildHelper

class LoyaltyCardView : LinearLayout {

    /**
     * Only the binding matching cardVariant is ever assigned; reading either of the other two
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingSmall: CardLayoutBinding
    private lateinit var bindingNormal: LoyaltyCardBinding
    private lateinit var bindingBanner: ScreenBinding

    var cardVariant: CardVariant

    var primaryText: String? = null
    var secondaryText: String? = null
    var price: Price? = null
    var isClosable: Boolean = false
    /** Set when the purchase that completes the card (its ninth stamp) was made. */
    var is9stampPurchased: Boolean = false
    /**
     * The NORMAL close button and the BANNER image invoke this. The SMALL layout has no trigger
     * for it, and a click does nothing while it is null.
     */
    var onCloseButtonClicked: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, CardVariant.NORMAL)

    constructor(context: Context, attrs: AttributeSet? = null, cardVariant: CardVariant = CardVariant.NORMAL) : super(
        context, attrs, 0
    ) {
        this.cardVariant = cardVariant
        val array = context.obtainStyledAttributes(attrs, R.styleable.LoyaltyCardView)
        try {
            // The styled attribute at index 0 overrides the constructor argument. A card built in
            // code with a variant still takes the XML value, or ordinal 0 when the attribute is
            // absent, and an ordinal beyond the enum throws.
            this.cardVariant = CardVariant.values()[array.getInt(0, 0)]
            when (this.cardVariant) {
                CardVariant.NORMAL -> {
                    bindingNormal =
                        LoyaltyCardBinding.inflate(LayoutInflater.from(context), this)
                }
                CardVariant.SMALL -> {
                    bindingSmall = CardLayoutBinding.inflateAndAttach(LayoutInflater.from(context), this)
                }
                CardVariant.BANNER -> {
                    bindingBanner = ScreenBinding.inflate(LayoutInflater.from(context), this)
                }
            }
            // This must run after inflation because it reads the binding that was just assigned.
            setupClickListeners()
        } finally {
            // The array is recycled in finally, so it is returned even when inflation throws.
            array.recycle()
        }
    }

    fun setupClickListeners() {
        when (cardVariant) {
            CardVariant.NORMAL -> bindingNormal.closeButton.setOnClickListener {
                onCloseButtonClicked?.invoke()
            }
            CardVariant.SMALL -> {}
            CardVariant.BANNER -> bindingBanner.imageView.setOnClickListener {
                onCloseButtonClicked?.invoke()
            }
        }
    }

    /**
     * Reveals the first [loyaltyCardStampsNo] stamps of the current card variant.
     * Does nothing if [loyaltyCardStampsNo] is -1.
     */
    fun updateStamps(loyaltyCardStampsNo: Int) {
        // -1 means there is no stamp count, so the card is left untouched.
        if (loyaltyCardStampsNo == -1) {
            return
        }

        when (cardVariant) {
            CardVariant.NORMAL -> {
                val stampDescription =
                    context.resources.getQuantityString(
                        R.plurals.cd_loyalty_stamps_number,
                        loyaltyCardStampsNo,
                        loyaltyCardStampsNo
                    )
                bindingNormal.stampsBox.contentDescription = stampDescription
                // Revealing is all or nothing. If FirstChildHelper.count for the box is below the
                // requested number, no stamp is revealed. For 3, children 0, 1 and 2 are revealed
                // in order.
                if (FirstChildHelper.count(a_2.y(bindingNormal.stampsBox)) >= loyaltyCardStampsNo) {
                    repeat(loyaltyCardStampsNo) {
                        (bindingNormal.stampsBox.getChildAt(it) as LoyaltyStampView).reveal()
                    }
                }

                // At nine stamps, the child at index 9, the tenth, is revealed one second later on
                // the main thread, after the first nine are already shown.
                if (loyaltyCardStampsNo == 9) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        val lastStamp = bindingNormal.stampsBox.getChildAt(9) as LoyaltyStampView
                        lastStamp.reveal()
                    }, 1000)
                }

                // Each call adds another ScrollLayoutListener, which gets the stamp count for the
                // next layout pass.
                val scrollView = bindingNormal.scrollView
                scrollView.viewTreeObserver.addOnGlobalLayoutListener(
                    ScrollLayoutListener(scrollView, bindingNormal, loyaltyCardStampsNo)
                )
            }
            CardVariant.SMALL -> {
                // The SMALL and BANNER branches follow the same all-or-nothing reveal rule, but
                // they set no description and schedule no delayed reveal.
                val gridToReveal = bindingSmall.dividerView as GridLayout
                if (FirstChildHelper.count(a_2.y(gridToReveal)) >= loyaltyCardStampsNo) {
                    repeat(loyaltyCardStampsNo) {
                        (gridToReveal.getChildAt(it) as LoyaltyStampView).reveal()
                    }
                }
            }
            CardVariant.BANNER -> {
                val gridToReveal = bindingBanner.stampGrid as GridLayout
                if (FirstChildHelper.count(a_2.y(gridToReveal)) >= loyaltyCardStampsNo) {
                    repeat(loyaltyCardStampsNo) {
                        (gridToReveal.getChildAt(it) as LoyaltyStampView).reveal()
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STAMPS = 0
    }
}
