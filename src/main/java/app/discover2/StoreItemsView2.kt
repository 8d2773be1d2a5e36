/*
 * Store section that lists a store's items in a horizontally scrolling grid. The constructor
 * inflates the layout, checks its required children, installs a GridLayoutManager and attaches
 * b0_2 to the RecyclerView. bindStore then sets the heading text and attaches a
 * DiscoverItemAdapter over the item list, passing storeId and sourceScreen on. The adapter is
 * created only in bindStore, so the list shows nothing until it is called.
 */
package app.discover2

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b0_2
import app.databinding.ItemViewBinding2
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.google.android.material.timepicker.a_2

class StoreItemsView2(
    context: StoreViewActivity,
    items: ArrayList<BasicItem>,
    val storeId: String?,
    val sourceScreen: String?
) : BaseStoreView(context) {

    val items: List<BasicItem> = items

    val binding: ItemViewBinding2

    init {
        var rootView = LayoutInflater.from(context).inflate(2131558874, this, false)
        addView(rootView)

        var counterView1 = a_2.r(rootView, 2131362988) as TGTGLoadingView?
        if (counterView1 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362988))

        var counterView2: RelativeLayout = rootView as RelativeLayout

        var counterView3 = a_2.r(rootView, 2131363398) as RecyclerView?
        if (counterView3 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131363398))

        var counterView4 = a_2.r(rootView, 2131363730) as TextView?
        if (counterView4 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131363730))

        // The root RelativeLayout is passed to the binding twice, as root and as one of its views.
        var binding = ItemViewBinding2(counterView2, counterView1, counterView2, counterView3, counterView4)

        this.binding = binding
        var counterView5 = binding.viewBackground as RecyclerView
        // Orientation 0 is horizontal, so the span count sets the rows: more than one item gives 2
        // rows, otherwise 1; for example 3 items give 2 rows.
        var layoutManager = GridLayoutManager(context, if (items.size > 1) 2 else 1, 0, false)
        counterView5.layoutManager = layoutManager

        var linearSnapHelper = b0_2()
        linearSnapHelper.a(counterView5)
    }

    override fun bindStore(store: StoreInformation) {
        // Kept in the field inherited from BaseStoreView.
        this.store = store

        var binding = this.binding

        binding.textViewDescription.setText(context.getText(2132019175))

        // A new adapter is built on every call, replacing any earlier one.
        var discoverItemAdapter = DiscoverItemAdapter(this.items, this.storeId, this.sourceScreen)
        (binding.viewBackground as RecyclerView).setAdapter(discoverItemAdapter)
    }
}
