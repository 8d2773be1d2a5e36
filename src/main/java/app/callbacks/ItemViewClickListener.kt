/*
 * Handles clicks on the item screen by choosing a behaviour from an action code: going back,
 * cancelling the item, sharing it, or showing the price popup. Cases 1 to 3 read the current item
 * from the activity's view model and ignore the click when it is null.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.itemview.ItemViewActivity
import app.util.CoroutineLauncher as Builders
import app.share.ShareUrlBuilder

/**
 * One listener class serves several buttons, with `action` choosing the behaviour. Any value
 * outside 0 to 3 shows the price popup (postUpdate(true)) without checking the item.
 */
class ItemViewClickListener(
    private val activity: ItemViewActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Clears the active flag before dispatching back, so the flag is already false
                // while the back handling runs.
                activity.viewModel.isActive.value = false
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                val itemOrNull = activity.viewModel.item.value
                if (itemOrNull != null) {
                    val viewModel = activity.viewModel
                    // The cancellation runs in viewModelScope, which is cancelled when the view
                    // model is cleared and not when the activity is recreated. The third argument
                    // is passed as null.
                    Builders.launch(viewModel.viewModelScope, CancelItemCoroutine(viewModel, itemOrNull, null))
                }
            }

            2 -> {
                val itemOrNull2 = activity.viewModel.item.value
                if (itemOrNull2 != null) {
                    // Fails fast if the sharing service has not been injected yet
                    activity.sharingService
                    // Wraps a share intent built from the item id in a system chooser with an
                    // empty title.
                    activity.startActivity(
                        Intent.createChooser(
                            ShareUrlBuilder.createShareIntent(
                                "https://links.example/item/${itemOrNull2.information.itemId}/",
                                null
                            ),
                            ""
                        )
                    )
                }
            }

            3 -> {
                val basicItem = activity.viewModel.item.value
                if (basicItem != null) {
                    val dynamicPriceInfo = basicItem.information
                    // Opens the popup only when the item's information carries dynamic price info.
                    // If the information or the price info is missing, the click is ignored.
                    val pricingStrategy = if (dynamicPriceInfo != null) dynamicPriceInfo.dynamicPriceInfo else null
                    if (pricingStrategy != null) {
                        activity.postUpdate(true)
                    }
                }
            }

            else -> {
                activity.postUpdate(true)
            }
        }
    }
}
