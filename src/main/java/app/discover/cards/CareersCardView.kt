/*
 * Shows a dismissible careers card in the discover list. The card fills its title and subtitle
 * from the bound row's bucket and wires its icon to the shared dismiss action. setDiscoverRow must
 * run before any dismissal, because that action reads discoverRow. When the view is attached, a
 * careers url from the current user, if present, is posted to a handler together with this view.
 */
package app.discover.cards

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.badges.DispatchFunction
import app.databinding.ConstraintTextBindingBase
import app.discover2.ViewActionHandler
import G1.BindingInflater
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.SimpleBucketItem
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import lazyinit.LazyFactory
import app.util.CollectionUtils

class CareersCardView(context: Context, removeSelfFromParent: CardClickAction) :
  BucketRowView(context = context) {

  internal lateinit var discoverRow: BucketRow
  lateinit var bucket: DiscoverBucket

  val removeSelfFromParent: (BucketRow) -> Unit = removeSelfFromParent
  /**
   * The view model is created through the factory the first time viewModel is read.
   */
  val viewModelLazy = LazyFactory.create(DispatchFunction(this, 24))
  var binding: ConstraintTextBindingBase

  private val viewModel: CareersViewModel
    get() = viewModelLazy.value as CareersViewModel

  companion object {
    const val VIEW_TYPE = 0
  }

  init {
    // The layout is inflated straight into this view, and the RecyclerView params make the card
    // span the list's width at content height.
    binding = BindingInflater.inflateInternal(
      LayoutInflater.from(context),
      2131558577,
      this,
      true,
      null,
    ) as ConstraintTextBindingBase
    layoutParams = RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.MATCH_PARENT,
      RecyclerView.LayoutParams.WRAP_CONTENT,
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewModel.userRepository.currentUser().careersUrl?.let {
      CollectionUtils.postAction(this, ViewActionHandler(3, this, it))
    }
  }

  override fun setDiscoverRow(discoverRow: BucketRow) {
    // Rows other than SimpleBucketItem are ignored, leaving discoverRow and bucket unset.
    if (discoverRow !is SimpleBucketItem) return
    this.discoverRow = discoverRow
    bucket = discoverRow.bucket
    binding.titleText.text = bucket.jobContext
    binding.subtitleText.text = bucket.jobHeadline
    // Type 0 selects the dismiss branch, which stores a per-user flag, tracks the event and
    // removes the card.
    CollectionUtils.postAction(binding.iconView, CardClickAction(this, 0))
  }
}
