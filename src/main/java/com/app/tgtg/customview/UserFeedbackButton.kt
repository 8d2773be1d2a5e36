/*
 * Shows one feedback reaction icon inside a button-styled layout, where the icon and the
 * background depend on whether a given rating equals the view's own feedbackRating. Construction
 * inflates the layout, builds the binding, sets the default context and rating, and then applies
 * the look either at once or once after the next layout. setupViews is the public entry point; it
 * runs setIcon and then setButton, and both compare their argument with feedbackRating. Because of
 * that, feedbackRating has to be set before setupViews is called for the comparison to reflect it.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.tgtg.R
import com.app.tgtg.model.remote.feedback.FeedbackContext
import com.app.tgtg.model.remote.feedback.FeedbackRating
import com.google.android.material.timepicker.a_2
import androidx.core.content.res.ResourcesCompat as DrawableLoader
import databinding.FeedbackButtonBinding

class UserFeedbackButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * These fields have no initialisers; each is assigned in init before any method reads it.
     */
    var binding: FeedbackButtonBinding
    var feedbackContext: FeedbackContext
    var feedbackRating: FeedbackRating

    init {
        val view = LayoutInflater.from(context).inflate(2131558895, this, false)
        addView(view)
        val layout = view as LinearLayout
        // If this lookup gives null, the view's resource name is put into a NullPointerException,
        // so construction stops here.
        val icon: ImageView? = a_2.r<ImageView>(view, 2131362731)
        if (icon == null) {
            val resourceName = view.resources.getResourceName(2131362731)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = FeedbackButtonBinding(layout, layout, icon)

        feedbackContext = FeedbackContext.DEFAULT
        feedbackRating = FeedbackRating.NONE
        // Apply the initial state now if laid out, otherwise after the next layout pass
        if (isLaidOut && !isLayoutRequested) {
            setupViews(feedbackRating)
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    changedView: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so it acts only once and later layout
                    // passes do not reset the look.
                    changedView.removeOnLayoutChangeListener(this)
                    // The rating is read when the layout happens, so a value set after
                    // construction but before the first layout is the one applied. Because it is
                    // compared with itself, the selected variants are shown.
                    setupViews(feedbackRating)
                }
            })
        }
    }

    private fun setIcon(newRateType: FeedbackRating) {
        // The drawable family is chosen by feedbackRating, and the selected variant only when the
        // argument matches it. For example, feedbackRating HAPPY with argument SAD gives the cute
        // default icon, and NONE gives the neutral default icon whatever the argument is.
        val icon = when(feedbackRating) {
            FeedbackRating.HAPPY -> {
                if (newRateType == feedbackRating) R.drawable.ic_feedback_reaction_cute_selected else R.drawable.ic_feedback_reaction_cute_default
            }
            FeedbackRating.NEUTRAL -> {
                if (newRateType == feedbackRating) R.drawable.ic_feedback_reaction_neutral_selected else R.drawable.ic_feedback_reaction_neutral_default
            }
            FeedbackRating.SAD -> {
                if (newRateType == feedbackRating) R.drawable.ic_feedback_reaction_cry_selected else R.drawable.ic_feedback_reaction_cry_default
            }
            else -> R.drawable.ic_feedback_reaction_neutral_default
        }
        binding.icon.setImageResource(icon)
    }

    private fun setButton(newRateType: FeedbackRating) {
        // Here feedbackRating is a branch value compared with newRateType by equality, so only a
        // matching rating gets the selected background.
        val background = when(newRateType) {
            feedbackRating -> R.drawable.user_feedback_button_selected_background
            else -> R.drawable.user_feedback_button_default_background
        }
        // getDrawable is given a null theme, so the drawable is loaded without theme attributes.
        binding.button.background = DrawableLoader.getDrawable(resources, background, null)
    }

    fun setupViews(newRateType: FeedbackRating) {
        setIcon(newRateType)
        setButton(newRateType)
    }


}
