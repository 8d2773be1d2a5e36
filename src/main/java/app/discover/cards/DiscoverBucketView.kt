/*
 * Shows the flag-free discover bucket as a row sized to nearly fill the screen, with a button that
 * opens location settings and an optional Instagram section. The init block fixes the size.
 * setDiscoverRow fills the texts only for FlagFreeBucketItem rows. Each time the view is attached,
 * onAttachedToWindow reads the current user's Instagram link to either hide the Instagram section
 * or wire its button.
 */
package app.discover.cards

import components.ComponentManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDiscoverBucketFlagFreeBinding
import app.main.nav.dpToPx
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.FlagFreeBucketItem
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import extensions.setOnClickAction as onClick

class DiscoverBucketView(context: Context) : BucketRowView(context) {
    lateinit var bucket: DiscoverBucket
    /**
     * Lazy, so the view model is first looked up in onAttachedToWindow; the cast assumes the
     * context's activity is a MainActivity.
     */
    private val viewModel: DiscoverViewModel by lazy {
        ViewModelProvider(ComponentManager.findActivity(context) as MainActivity)[DiscoverViewModel::class.java]
    }
    /**
     * Passing true attaches the inflated layout to this view at once.
     */
    private val binding = ItemDiscoverBucketFlagFreeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    init {
        // Fill the screen height minus the bottom navigation and a fixed offset
        val screenWidth: Int = context.resources.displayMetrics.widthPixels
        val screenHeight: Int = context.resources.displayMetrics.heightPixels
        val globalOffset: Int = dpToPx(200)
        val bottomNavHeight: Int = (ComponentManager.findActivity(context) as MainActivity).getBottomNavOffset(false)
        // Example: a 2000 px screen height, a 150 px bottom nav and a dpToPx(200) of 600 give a
        // row height of 2000 - 150 - 600 = 1250 px.
        val layoutParams = RecyclerView.LayoutParams(
            screenWidth,
            screenHeight - bottomNavHeight - globalOffset
        )
        setLayoutParams(layoutParams)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val instagramUrl = viewModel.userRepository.currentUser().instagramUrl
        // A null or empty link hides all five Instagram views, and nothing in this class makes
        // them visible again.
        if (instagramUrl.isNullOrEmpty()) {
            binding.instaLine.visibility = View.GONE
            binding.instaIcon.visibility = View.GONE
            binding.instaTitle.visibility = View.GONE
            binding.instaDescription.visibility = View.GONE
            binding.btnFollowOnInsta.visibility = View.GONE
        } else {
            binding.btnFollowOnInsta.onClick {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl)))
            }
        }
    }

    override fun setDiscoverRow(discoverRow: BucketRow) {
        // Any other row type leaves the view untouched.
        if (discoverRow !is FlagFreeBucketItem) return
        bucket = discoverRow.bucket
        binding.apply {
            footerView.text = bucket.title
            titleView.text = bucket.subtext
            btnChangeLocation.text = bucket.button
            instaTitle.text = bucket.socialTitle
            instaDescription.text = bucket.socialDescription
            btnFollowOnInsta.text = bucket.socialButton
        }
        binding.btnChangeLocation.onClick {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }
}
