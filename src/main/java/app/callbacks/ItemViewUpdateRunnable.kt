/*
 * Runs one of two item-screen UI updates by action code. Code 0 refreshes the payment fragment if
 * one exists, and any other code re-enables the action button.
 */
package app.callbacks

import com.app.tgtg.activities.itemview.ItemViewActivity

class ItemViewUpdateRunnable(
    private val activity: ItemViewActivity,
    private val action: Int,
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val paymentFragment = activity.getPaymentFragment()
                if (paymentFragment != null) {
                    paymentFragment.update(true)
                }
            }

            else -> activity.binding.actionButton.setEnabled(true)
        }
    }
}
