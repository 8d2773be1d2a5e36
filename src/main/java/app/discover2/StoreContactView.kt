/*
 * Builds a store-page row of contact details: email, phone, website and a tax identifier, each
 * next to its own icon. bindStore passes each value through bindOptionalText, so a missing value
 * hides both its text and its icon rather than leaving an empty line. The website text also gets a
 * click action built with this view and the store.
 */
package app.discover2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.model.remote.item.StoreInformation

import app.databinding.StoreContactBinding

import extensions.setOnClickAction

import app.util.StringFormatter

internal class StoreContactView(context: StoreViewActivity) : BaseStoreView(context, 0) {

    /**
     * The layout is inflated without attaching, so the init block can add its root and then set
     * this view's list layout parameters.
     */
    private val binding = StoreContactBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * Null or blank text hides both the text and its icon; otherwise the text is set and both
         * are made visible.
         */
        fun bindOptionalText(text: String?, textView: TextView, imageView: ImageView) {
            if (text.isNullOrBlank()) {
                textView.visibility = View.GONE
                imageView.visibility = View.GONE
            } else {
                textView.text = text
                textView.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
            }
        }
    }

    override fun bindStore(store: StoreInformation) {
        bindOptionalText(store.email, binding.tvEmail, binding.ivEmail)
        bindOptionalText(store.phoneNumber, binding.tvPhone, binding.ivPhone)
        bindOptionalText(store.website, binding.tvWebsite, binding.ivWebsite)
        // A blank tax identifier becomes an empty string, which the helper treats as blank, so it
        // hides the pair. Otherwise the resource label, a space and the identifier are joined:
        // label "L" and identifier "123" give "L 123".
        bindOptionalText(if (store.taxIdentifier.isNullOrBlank()) "" else StringFormatter.concat(resources.getString(2132017507), " ", store.taxIdentifier), binding.tvCvr, binding.ivCvr)

        binding.tvWebsite.setOnClickAction(ViewActionHandler(0, this, store))
    }
}
