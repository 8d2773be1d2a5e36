/*
 * Reacts to a single value, and the index fixed at construction decides how that value is read.
 * Index 0 tracks an ImpressionEvent, 1 appends a message row and a batch of items to the adapter,
 * 2 shows or hides the loading popup, 3 shows the activity's message bar, and any other index
 * forwards GenericErrors to showErrors. The value is cast without checks, so a value of the wrong
 * type for the index throws. Every branch returns Unit.
 */
package app.discover

import app.browse.ItemListViewModel
import app.config.AppConfig
import impression.ImpressionEvent
import app.listitems.MessageItem
import app.recycler.ListItem
import app.ui2.LoadingPopup
import app.util.StringFormatter
import com.app.tgtg.R
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.model.local.GenericErrors

class DiscoverEventHandler(val owner: SearchFragment, val index: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (index) {
            0 -> {
                val impression = value as ImpressionEvent
                val v = SearchFragment.defaultOffset
                val viewModel: ItemListViewModel = owner.discoverViewModel
                viewModel.eventRepository.track(impression)
                Unit
            }
            1 -> {
                val list = value as ArrayList<*>
                val v = SearchFragment.defaultOffset
                // An empty batch adds nothing, not even the message row.
                if (!list.isEmpty()) {
                    val itemAdapter = owner.adapter
                    val message: String
                    // The imperial setting picks one string resource formatted with 20, and the
                    // metric setting picks another formatted with 30.
                    if (AppConfig.getInstance().isImperial) {
                        val string = owner.getString(2132017770)
                        message = StringFormatter.format(arrayOf<Any>(20), 1, string, "format(...)")
                    } else {
                        val string = owner.getString(2132017769)
                        message = StringFormatter.format(arrayOf<Any>(30), 1, string, "format(...)")
                    }
                    val items = arrayOf<ListItem>(MessageItem(message))
                    val itemList = itemAdapter.itemList
                    // The message row is added to itemList before the incoming list.
                    itemList.add(items.asList())
                    owner.adapter.itemList.add(list)
                }
                Unit
            }
            2 -> {
                val shouldShow = value as Boolean
                val v = SearchFragment.defaultOffset
                val listener = owner.scrollListener
                // The popup is shown only when requested, the fragment is visible, a scroll
                // listener exists and its currentPage is 1. For example, shouldShow true with
                // currentPage 2 hides the popup instead.
                if (shouldShow && owner.isVisible && listener != null && listener.currentPage == 1) {
                    val popup = owner.lazyDelegate.value as LoadingPopup
                    val binding = owner.binding!!
                    popup.showAt(binding.root)
                } else {
                    (owner.lazyDelegate.value as LoadingPopup).hide()
                }
                Unit
            }
            3 -> {
                val booleanValue = value as Boolean
                val v = SearchFragment.defaultOffset
                if (booleanValue) {
                    val discoverFragment = owner.requireParentFragment() as DiscoverFragment
                    val view = discoverFragment.requireActivity().findViewById<MessageBarView>(R.id.message_bar)
                    // findViewById can return null, so the bar is shown only if it is found; a
                    // false value does nothing.
                    view?.show()
                }
                Unit
            }
            else -> {
                val errors = value as GenericErrors
                val v = SearchFragment.defaultOffset
                if (errors is GenericErrors.LocationNotAvailable) {
                    // A LocationNotAvailable error is replaced by one whose retry action runs
                    // DiscoverCallback index 2, which resets the owner's list; all other errors
                    // pass through unchanged.
                    val retryCallback = DiscoverCallback(owner, 2)
                    owner.showErrors(GenericErrors.LocationNotAvailable { retryCallback() })
                } else {
                    owner.showErrors(errors)
                }
                Unit
            }
        }
    }
}
