/*
 * One callable object serves three callbacks, chosen by mode, with two untyped state slots. Mode 0
 * toggles a FAQ row open or shut. Mode 1 passes one list element to a click handler. Any other
 * mode, which the secondary constructor fixes at 2, records once whether text can expand.
 */
package app.manufacturer

import H0.C_2
import H0.b
import H0.f
import T.h0_2
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.model.remote.manufacturer.response.ItemDetailsFaqItem
import app.main.nav.dpToPx
import app.databinding.FaqItemBinding
import app.ui.util2.AppUtils
import app.util.CollectionUtils

/**
 * targetIndex is a row index in modes 0 and 1 and a line limit otherwise. firstState and
 * secondState are cast in invoke to the types each mode needs, so a wrong pairing throws
 * ClassCastException.
 */
class DetailsLambda(
    val targetIndex: Int,
    val mode: Int,
    val firstState: Any?,
    val secondState: Any?,
) : (Any?) -> Unit {

    constructor(maxLines: Int, isCalculated: h0_2, canExpand: h0_2) : this(
        targetIndex = maxLines,
        mode = 2,
        firstState = isCalculated,
        secondState = canExpand,
    )

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> { // ItemDetailsFaqItem onClick
                val item = firstState as ItemDetailsFaqItem
                val activity = secondState as ManufacturerItemDetailsActivity

                    if (item.isCollapsed) {
                        val faqItemId = item.eventId
                        // Only a non-null id is recorded, and an id already present is not added
                        // again.
                        if (activity.unfoldedItems.contains(faqItemId as Any?).not())
                            faqItemId?.let { activity.unfoldedItems.add(it) }

                        val binding = activity.itemHolders[targetIndex] as FaqItemBinding
                        AppUtils.setTextAppearanceCompat(binding.questionTextView, 2132083358)
                        // If answer is null, the !! throws after the id and question style have
                        // already been updated.
                        val answerText = item.answer!!
                        if (answerText.isNotEmpty()) {
                            binding.contentLayout.setPadding(0.dpToPx(), 16.dpToPx(), 0.dpToPx(), 12.dpToPx())
                            binding.answerLayout.visibility = View.VISIBLE
                            binding.answerTextView.text = item.answer
                        } else
                            binding.answerLayout.visibility = View.GONE

                        val itemUrl = item.linkUrl
                        // The link row shows only when both URL and text are non-empty, but the
                        // click listener is set whenever the URL is, and it reads linkUrl again at
                        // tap time.
                        if (itemUrl != null && itemUrl.isNotEmpty()) {
                            val text = item.linkText
                            if (text != null && text.isNotEmpty()) {
                                binding.linkLayout.visibility = View.VISIBLE
                                val content = SpannableString(text)
                                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                                binding.linkTextView.text = content
                            } else
                                binding.linkLayout.visibility = View.GONE

                            CollectionUtils.setSafeClickListener(binding.linkLayout) { _: View? ->
                                val url = item.linkUrl
                                activity.onFaqItemTapped(url!!)
                            }
                        } else
                            binding.linkLayout.visibility = View.GONE

                        val drawable =
                            ResourcesCompat.getDrawable(activity.resources, 2131231645, null)
                        binding.toggleIcon.setImageDrawable(drawable)
                        item.isCollapsed = false

                    } else {
                        // Collapsing rebinds the row through the activity rather than undoing each
                        // view change here.
                        activity.bindItem(targetIndex)
                        item.isCollapsed = true
                    }
            }
            1 -> { // List<SpecialReward> onClick
                val onClick = firstState as (Any?) -> Unit
                val dataSet = secondState as List<*>
                // Throws if targetIndex is outside dataSet.
                onClick(dataSet[targetIndex])
            }
            else -> { // text layout result
                val isCalculated = firstState as h0_2
                val canExpand = secondState as h0_2
                val textLayoutResult = arg as C_2

                // isCalculated latches after the first layout result, so later layouts never
                // change canExpand. For example, with a limit of 3, a value of 5 sets true and a
                // value of 3 sets false.
                if ((isCalculated.value as Boolean).not()) {
                    // Expandable when the text has more lines than the limit
                    canExpand.value = textLayoutResult.b.f > targetIndex
                    isCalculated.value = true
                }
            }
        }
    }
}
