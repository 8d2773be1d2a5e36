/*
 * Toggles one quiz answer. Each click flips the card's isActivated flag and swaps the two color
 * resources between the card background and the text. It then records the new state at index in
 * the host activity's answers.
 */
package app.about

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import colors.ColorResolver

/**
 * ⚡ Click listener for answer cards.
 */
internal class AnswerCardClickListener(
    private val card: CardView,
    private val quizFragment: AboutQuizFragment,
    private val textView: TextView,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        card.isClickable = true
        if (!card.isActivated) {
            card.setCardBackgroundColor(ColorResolver.getColor(quizFragment.requireContext(), 2131100542))
            textView.setTextColor(ColorResolver.getColor(quizFragment.requireContext(), 2131100519))
            card.isActivated = true

            // The cast throws ClassCastException if the callback is any other AboutQuizCallback,
            // and the read throws if the fragment never set answerCallback.
            val answerCallback = quizFragment.answerCallback
            (answerCallback as ManufacturerAboutActivity).answers[index] = true

        } else {
            // Reverses the selected branch: the two colors swap back, and both the card flag and
            // the recorded answer are cleared.
            card.setCardBackgroundColor(ColorResolver.getColor(quizFragment.requireContext(), 2131100519))
            textView.setTextColor(ColorResolver.getColor(quizFragment.requireContext(), 2131100542))
            card.isActivated = false

            val answerCallback = quizFragment.answerCallback
            (answerCallback as ManufacturerAboutActivity).answers[index] = false
        }
    }
}
