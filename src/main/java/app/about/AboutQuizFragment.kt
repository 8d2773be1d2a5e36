/*
 * Builds a quiz page with five answers. onCreateView finds a title, five answer items, a subtitle
 * and a guideline by id, and fails at once if any is absent. onViewCreated then labels each
 * answer, gives each card a toggle listener, and pads the cards on smaller screens. The chosen
 * answers are kept in the host activity, which becomes answerCallback when it implements
 * AboutQuizCallback. The binding is valid only between onCreateView and onDestroyView.
 */
package app.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import app.databinding.DialogBinding
import app.databinding.ItemViewBinding2
import app.main.nav.DimensionUtils
import app.main.nav.dpToPx
import com.google.android.material.timepicker.a_2
import app.logging.Logger2

class AboutQuizFragment : Fragment() {
    private var binding: DialogBinding? = null
    /**
     * Left unset when the host activity is not an AboutQuizCallback; reading it from a card click
     * would then throw UninitializedPropertyAccessException.
     */
    lateinit var answerCallback: AboutQuizCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToRoot false, the container only supplies layout params, and the fragment
        // manager attaches the returned view itself.
        val view = inflater.inflate(2131558712, container, false)
        // Id of the child view looked up last, reported when it is missing
        var missingId = 2131361813
        // Each lookup runs only if the previous one succeeded, and missingId is set just before
        // each lookup, so on failure it holds the id that was not found.
        val titleView = a_2.r(view, 2131361813) as AppCompatTextView?
        if (titleView != null) {
            missingId = 2131361814
            val item1View = a_2.r(view, 2131361814)
            if (item1View != null) {
                val item1 = ItemViewBinding2.bind(item1View)
                missingId = 2131361815
                val item2View = a_2.r(view, 2131361815)
                if (item2View != null) {
                    val item2 = ItemViewBinding2.bind(item2View)
                    missingId = 2131361816
                    val item3View = a_2.r(view, 2131361816)
                    if (item3View != null) {
                        val item3 = ItemViewBinding2.bind(item3View)
                        missingId = 2131361817
                        val item4View = a_2.r(view, 2131361817)
                        if (item4View != null) {
                            val item4 = ItemViewBinding2.bind(item4View)
                            missingId = 2131361818
                            val item5View = a_2.r(view, 2131361818)
                            if (item5View != null) {
                                val item5 = ItemViewBinding2.bind(item5View)
                                missingId = 2131361819
                                val subtitleView = a_2.r(view, 2131361819) as AppCompatTextView?
                                if (subtitleView != null) {
                                    missingId = 2131363763
                                    val guideline = a_2.r(view, 2131363763) as Guideline?
                                    if (guideline != null) {
                                        // Reached only when all seven lookups succeeded; the
                                        // binding is stored so that onViewCreated can use it.
                                        val newBinding = DialogBinding(
                                            view as ConstraintLayout, titleView, item1, item2, item3, item4,
                                            item5, subtitleView, guideline, 4
                                        )
                                        binding = newBinding
                                        return newBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. The resource name of missingId goes into the
        // exception, so a broken layout crashes at inflation and names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is stored only if it implements AboutQuizCallback; otherwise answerCallback
        // stays uninitialized.
        if (activity is AboutQuizCallback) {
            answerCallback = activity as AboutQuizCallback
        }

        // onCreateView stored the binding before this callback, so the !! fails only if the view
        // was already destroyed.
        val binding = this.binding!!
        val item1 = binding.item1 as ItemViewBinding2
        // Labels are assigned in the same order as the card indices 0 to 4 given to
        // setupAnswerCard below.
        item1.labelView.text = getString(2132018334)
        val item2 = binding.item2 as ItemViewBinding2
        item2.labelView.text = getString(2132018335)
        val item3 = binding.item3 as ItemViewBinding2
        item3.labelView.text = getString(2132018336)
        val item4 = binding.item4 as ItemViewBinding2
        item4.labelView.text = getString(2132018337)
        val item5 = binding.item5 as ItemViewBinding2
        item5.labelView.text = getString(2132018338)

        // Setup answer card click listeners
        setupAnswerCard(item1.iconView as CardView, item1.labelView, 0)
        // The index is the slot the card writes in the activity's answers, so item2 toggles
        // answers[1] and item5 toggles answers[4].
        setupAnswerCard(item2.iconView as CardView, item2.labelView, 1)
        setupAnswerCard(item3.iconView as CardView, item3.labelView, 2)
        setupAnswerCard(item4.iconView as CardView, item4.labelView, 3)
        setupAnswerCard(item5.iconView as CardView, item5.labelView, 4)

        // context is null when the fragment is not attached; width and height then stay null and
        // no padding is applied.
        val configuration = context?.resources?.configuration
        val width: Number? = if (configuration != null) DimensionUtils.toNumber(configuration.screenWidthDp) else null
        val height: Number? = if (configuration != null) DimensionUtils.toNumber(configuration.screenHeightDp) else null
        Logger2.logger.log("width = $width,    height = $height")
        if (width != null && height != null) {
            val widthDp = width.toInt()
            val heightDp = height.toInt()
            // Padding is added when either dimension, in dp, is under its threshold. For example,
            // a 411 by 891 dp screen is under both, so all five cards get 8 dp padding. Only a
            // screen at least 1060 dp wide and 2000 dp tall keeps the layout's own padding.
            if (widthDp < 1060 || heightDp < 2000) {
                val paddedBinding = this.binding!!
                ((paddedBinding.item1 as ItemViewBinding2).counterView as ConstraintLayout)
                    .setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
                ((paddedBinding.item2 as ItemViewBinding2).counterView as ConstraintLayout)
                    .setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
                ((paddedBinding.item3 as ItemViewBinding2).counterView as ConstraintLayout)
                    .setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
                ((paddedBinding.item4 as ItemViewBinding2).counterView as ConstraintLayout)
                    .setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
                ((paddedBinding.item5 as ItemViewBinding2).counterView as ConstraintLayout)
                    .setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
            }
        }
    }

    /**
     * Starts every card deactivated, because AnswerCardClickListener reads isActivated as the
     * selected flag and chooses its colors from it.
     */
    fun setupAnswerCard(card: CardView, textView: TextView, index: Int) {
        card.isActivated = false
        card.setOnClickListener(AnswerCardClickListener(card, this, textView, index))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy; the
        // next onCreateView builds a new one.
        binding = null
    }
}
