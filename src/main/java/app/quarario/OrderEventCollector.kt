/*
 * Turns flow values into activity actions, branching on the mode fixed at construction. In mode 0
 * each value is share text, which is formatted with the order's store name into a send intent and
 * shown through a chooser. In any other mode each value is an order state that may open the
 * matching state screen.
 */
package app.quarario

import android.content.Intent
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 shares the reservation text, any other mode reacts to order state changes.
class OrderEventCollector(
	private val activity: SurpriseBagOrderActivity,
	private val mode: Int,
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		when (mode) {
			0 -> {
				// Mode 0 needs non-null String values; anything else fails this cast.
				val text = value as String
				// With no order loaded, the text is dropped and nothing is started.
				if (activity.viewModel.order.value != null) {
					val title = activity.getString(2132018829)
					val emailBody = activity.getString(2132018828)
						.format(
							(activity.viewModel.order.value as Order?)?.storeName,
							text,
						)
					// Throws if the lateinit sharing service has not been injected yet
					activity.sharingService
					val intent = Intent()
					intent.action = Intent.ACTION_SEND
					intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
					intent.type = "text/*"
					intent.putExtra(Intent.EXTRA_TITLE, title)
					intent.putExtra(Intent.EXTRA_TEXT, emailBody)
					activity.startActivity(Intent.createChooser(intent, title))
				}
			}

			else -> {
				// Only three states open a screen, each with its own request code (REDEEMED 130,
				// CANCELLED 123, NOT_COLLECTED 131); null and every other state are ignored.
				when (value as OrderState?) {
					OrderState.REDEEMED -> {
						SurpriseBagOrderActivity.openOrderStateScreen(
							activity,
							orderState = OrderState.REDEEMED,
							requestCode = 130,
						)
					}

					OrderState.CANCELLED -> {
						SurpriseBagOrderActivity.openOrderStateScreen(
							activity,
							orderState = OrderState.CANCELLED,
							requestCode = 123,
						)
					}

					OrderState.NOT_COLLECTED -> {
						SurpriseBagOrderActivity.openOrderStateScreen(
							activity,
							orderState = OrderState.NOT_COLLECTED,
							requestCode = 131,
						)
					}

					else -> {}
				}
			}
		}
	}
}
