/*
 * Inflates one NPS row and resolves its views through req, which throws an exception naming the
 * absent ID instead of returning null. The outer binding finds the card, name, close and back
 * views, then wraps three section roots in nested bindings whose own lookups search only inside
 * that section.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/**
 * View binding of layout nps_rating_item: one NPS row (close button, item name, and the rating,
 * feedback and thank-you sections it slides between). Every view is required.
 */
class NpsRatingItemBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Properties are initialized in declaration order while the constructor runs, so the first
     * absent ID throws and no half-built binding is returned. A section's inner lookups run when
     * its nested binding is created.
     */
    @JvmField val cardView: View = rootView.req(R.id.nps_card)
    @JvmField val itemNameView: TextView = rootView.req(R.id.nps_item_name)
    @JvmField val ivClose: View = rootView.req(R.id.nps_close)
    @JvmField val backButton: View = rootView.req(R.id.nps_back)
    @JvmField val ratingSection = Rating(rootView.req(R.id.nps_rating_section))
    @JvmField val feedbackRow = Feedback(rootView.req(R.id.nps_feedback_row))
    @JvmField val thankYouSection = ThankYou(rootView.req(R.id.nps_thank_you))

    override fun getRoot(): View = rootView

    /** The 0-10 chips, indexed by their rating, under a title. */
    class Rating(private val rootView: View) : ViewBinding {
        @JvmField val ratingTitle: TextView = rootView.req(R.id.nps_rating_title)
        /**
         * The eleven chips are separate fields, rating0 through rating10, so a score of 7 maps to
         * rating7.
         */
        @JvmField val rating0: TextView = rootView.req(R.id.nps_rating_0)
        @JvmField val rating1: TextView = rootView.req(R.id.nps_rating_1)
        @JvmField val rating2: TextView = rootView.req(R.id.nps_rating_2)
        @JvmField val rating3: TextView = rootView.req(R.id.nps_rating_3)
        @JvmField val rating4: TextView = rootView.req(R.id.nps_rating_4)
        @JvmField val rating5: TextView = rootView.req(R.id.nps_rating_5)
        @JvmField val rating6: TextView = rootView.req(R.id.nps_rating_6)
        @JvmField val rating7: TextView = rootView.req(R.id.nps_rating_7)
        @JvmField val rating8: TextView = rootView.req(R.id.nps_rating_8)
        @JvmField val rating9: TextView = rootView.req(R.id.nps_rating_9)
        @JvmField val rating10: TextView = rootView.req(R.id.nps_rating_10)
        override fun getRoot(): View = rootView
    }

    /** The feedback text and its submit button. */
    class Feedback(private val rootView: View) : ViewBinding {
        @JvmField val feedbackInput: View = rootView.req(R.id.nps_feedback_input)
        @JvmField val button: View = rootView.req(R.id.nps_feedback_submit)
        override fun getRoot(): View = rootView
    }

    /**
     * ThankYou looks up no views; it only exposes the section root.
     */
    class ThankYou(private val rootView: View) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NpsRatingItemBinding {
            val view = inflater.inflate(R.layout.nps_rating_item, parent, false)
            // parent may be null only when attachToParent is false; otherwise parent!! throws
            // NullPointerException.
            if (attachToParent) parent!!.addView(view)
            return NpsRatingItemBinding(view)
        }

        /**
         * findViewById returns null for an absent ID, and the elvis operator turns that into a
         * NullPointerException naming the resource. A view of a different type instead fails with
         * ClassCastException where the result is assigned.
         */
        private fun <T : View> View.req(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
