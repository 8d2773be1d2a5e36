/*
 * Acts as one function object whose behavior is chosen by kind: 0 closes the sheet, 1 opens the
 * full store view, 2 renders arriving store information, and any other kind shows its argument as
 * an error toast and closes. The fragment creates one instance per click handler or observer, so
 * each call receives a View, a StoreInformation or a Throwable to match its kind. Rendering fills
 * the logo and header texts, rebuilds the adapter's rows with unavailable items last, then raises
 * the bottom sheet to half height.
 */
package app.zenmelix

import android.view.View
import android.widget.TextView
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemState
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.main.nav.cancelImageLoad
import app.main.nav.isAvailable
import app.main.nav.isNullOrEmpty
import app.main.nav.loadImageDefault
import app.main.nav.showErrorToast
import app.format.PriceFormatter
import app.di.Navigator
import util.hasItems

class StoreSheetCallback(val fragment: ZenmeLixFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val it = p1 as View
                fragment.dismiss()
            }
            1 -> {
                val it = p1 as View
                // With no store info the click does nothing.
                val storeInfo = fragment.viewModel.storeInfo.value as StoreInformation? ?: return
                // Passes the loaded info instead of an id, together with the display and filler
                // types held by the view model.
                Navigator.openStoreView(
                    fragment.requireActivity(), storeId = null,
                    storeInformation = storeInfo,
                    displayType = fragment.viewModel.displayTypeArg,
                    fillerType = fragment.viewModel.fillerTypeArg
                )
            }
            2 -> {
                // A null value from the observer is ignored. Every binding access below needs the
                // view to exist, which holds only between onCreateView and onDestroyView.
                val item = p1 as StoreInformation? ?: return
                    val currentUrl = item.logoPicture.currentUrl
                    // Cancels any pending load on this image first, so an earlier logo cannot land
                    // after the new one.
                    fragment.binding!!.secondaryImage.cancelImageLoad()
                    loadImageDefault(currentUrl, fragment.binding!!.secondaryImage)

                    // An empty name or branch hides its view rather than showing a blank line.
                    if (item.storeName.isNullOrEmpty()) {
                        (fragment.binding!!.actionView as TextView).setVisibility(View.GONE)
                    } else {
                        (fragment.binding!!.actionView as TextView).text = item.storeName
                        (fragment.binding!!.actionView as TextView).setVisibility(View.VISIBLE)
                    }
                    if (item.branch.isNullOrEmpty()) {
                        fragment.binding!!.titleView.setVisibility(View.GONE)
                    } else {
                        fragment.binding!!.titleView.text = item.branch
                        fragment.binding!!.titleView.setVisibility(View.VISIBLE)
                    }
                    (fragment.binding!!.tertiaryView as TextView).text = PriceFormatter.formatDistance(item.distance)
                    val adapterNonNull = fragment.adapter
                    val previousList2 = item.items as ArrayList<BasicItem>
                    // Clears the adapter's backing list in place before refilling it; the adapter
                    // is told only at the end, through notifyDataSetChanged.
                    adapterNonNull.getItems().clear()
                    val newList = ArrayList<ListItem>()
                    // Every item that is not a SeltaRiaItem becomes its own row. SeltaRiaItems in
                    // AVAILABLE or FEW_LEFT state are gathered into one group row placed first,
                    // and an empty group becomes null and is left out.
                    val magicBags = previousList2.filterNot { it is SeltaRiaItem }
                    val seltaRiaItems = previousList2.filterIsInstance<SeltaRiaItem>().filterTo(ArrayList<BasicItem>()) {
                        it.itemState == ItemState.AVAILABLE || it.itemState == ItemState.FEW_LEFT
                    }.let {
                        if(it.hasItems()) it
                        else null
                    }
                    if (seltaRiaItems != null) {
                        newList.add(SeltaRiaGroup(seltaRiaItems))
                    }
                    for (magicBag in magicBags) {
                        newList.add(MagicBagItem(magicBag))
                    }
                    // Items that are not available are moved behind the available ones
                    if (magicBags.hasItems()) {
                        // Example: group G with bags A (available), B (not available) and C
                        // (available) gives newList [G, A, B, C]. B is removed by data-class
                        // equality, leaving [G, A, C], markedPosition becomes 3, and the adapter
                        // ends with [G, A, C, B].
                        val unavailableItems = ArrayList<ListItem>()
                        for (index in magicBags.indices) {
                            if (!magicBags[index].isAvailable()) {
                                unavailableItems.add(MagicBagItem(magicBags[index]))
                            }
                        }
                        newList.removeAll(unavailableItems.toSet())
                        adapterNonNull.getItems().addAll(newList)
                        if (unavailableItems.hasItems()) {
                            // Marks the index where the unavailable block starts, which equals the
                            // number of rows before it.
                            adapterNonNull.markedPosition = newList.size
                            adapterNonNull.getItems().addAll(unavailableItems)
                        }
                    } else {
                        adapterNonNull.getItems().addAll(newList)
                    }
                    adapterNonNull.notifyDataSetChanged()
                    // The sheet is found through the dialog's standard design_bottom_sheet view;
                    // with no dialog, no resizing happens.
                    val bottomSheetBehavior = fragment.dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
                        BottomSheetBehavior.from(it)
                    }
                    // Peek height and a half-expanded ratio of 0.7 are set before switching to
                    // STATE_HALF_EXPANDED, so the sheet rises to 70 percent of its parent and
                    // replaces the zero peek height set in onViewCreated.
                    bottomSheetBehavior?.run {
                        val ratio = 0.7f
                        val peekHeight = -1
                        setPeekHeight(peekHeight)
                        fragment.binding!!.rootLayout.requestLayout()
                        setHalfExpandedRatio(ratio)
                        setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                    }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here. The fragment uses kind 3 for location
                // values, which are read as a Throwable.
                val it = p1 as Throwable?
                showErrorToast(fragment.requireContext(), it!!)
                fragment.dismiss()
            }
        }
    }
}
