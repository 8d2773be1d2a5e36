package com.app.tgtg.activities.orderview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import app.order.actions.OrderActionListener
import com.app.tgtg.R

/**
 * The collect control of the redeem sheets: a swipe-to-collect slider and a collect button. The
 * sheet that shows it sets [redeemListener], which both report to.
 */
class OrderRedeemer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    class Binding(val slideCollect: OrderSwiper, val btnCollect: Button)

    val binding: Binding

    var redeemListener: OrderActionListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.order_redeemer, this, true)
        binding = Binding(findViewById(R.id.slide_collect), findViewById(R.id.btn_collect))
    }
}
