// Stand-in for the Adyen checkout SDK's Cash App Pay module (com.adyen.checkout.cashapppay), not
// served by any registry: the ids and layouts its bindings look up, in the app's resources.
package com.adyen.checkout.cashapppay

import com.app.tgtg.R

object CashAppPayResources {
    object ViewIds {
        @JvmField val payButton = R.id.pay_button
        @JvmField val progressBar_paymentInProgress = R.id.progress_bar_payment_in_progress
        @JvmField val textView_paymentInProgress_description = R.id.text_view_payment_in_progress_description
    }

    object layout {
        @JvmField val cash_app_pay_button_view = R.layout.cash_app_pay_button_view
        @JvmField val cash_app_pay_waiting_view = R.layout.cash_app_pay_waiting_view
    }
}
