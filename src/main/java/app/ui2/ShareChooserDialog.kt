/*
 * Shows a bottom-sheet dialog that offers a story share and a feed share. It inflates its layout
 * and binds six views, throwing on the first one it cannot find. Each share option whose activity
 * name matches one of two known values fills in and reveals its entry. Tapping an entry runs the
 * matching Runnable and then dismisses the dialog. Cancelling goes to the fragment's cancel
 * listener. The sheet opens fully expanded with its own callback and window animation.
 */
package app.ui2

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.timepicker.a_2
import app.databinding.ScreenBinding
import app.dialogs.ConfirmDialog
import app.payment.BottomSheetCallback
import shareservice.ShareTargetOption

class ShareChooserDialog(
    context: Context,
    buttons: List<ShareTargetOption>,
    storyListener: Runnable,
    feedListener: Runnable,
    onCancelListener: PurchaseSuccessFragment
) : ConfirmDialog(context, R.style.ThemeOverlay_App_Dialog_Bottom) {
    lateinit var pendingItems: List<ShareTargetOption>
    val storyListener: Runnable = storyListener
    val feedListener: Runnable = feedListener
    /**
     * The fragment is stored as a DialogInterface.OnCancelListener, so the fragment type must
     * implement that interface.
     */
    private val cancelListener: DialogInterface.OnCancelListener = onCancelListener
    private val binding: ScreenBinding

    init {
        val view = layoutInflater.inflate(2131558651, null, false)
        // Binds the layout's views, failing on the first one that is missing
        binding = run {
            // Holds the ID being looked up, so that the exception names the first missing view.
            var missingId = 2131362585
            val feedLayout = a_2.r(view, missingId) as LinearLayout?
            if (feedLayout != null) {
                missingId = 2131362586
                val feedIcon = a_2.r(view, missingId) as ImageView?
                if (feedIcon != null) {
                    missingId = 2131362587
                    val feedLabel = a_2.r(view, missingId) as TextView?
                    if (feedLabel != null) {
                        missingId = 2131363593
                        val storyLayout = a_2.r(view, missingId) as LinearLayout?
                        if (storyLayout != null) {
                            missingId = 2131363594
                            val storyIcon = a_2.r(view, missingId) as ImageView?
                            if (storyIcon != null) {
                                missingId = 2131363595
                                val storyLabel = a_2.r(view, missingId) as TextView?
                                if (storyLabel != null) {
                                    return@run ScreenBinding(
                                        view as LinearLayout,
                                        feedLayout,
                                        feedIcon,
                                        feedLabel,
                                        storyLayout,
                                        storyIcon,
                                        storyLabel
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // This must come before reading binding.root.parent below, because the root has no parent
        // until it is set as content.
        setContentView(binding.root)

        // Options with any other activity name are ignored. If two options share a name, the later
        // one's icon and text win. An entry with no matching option keeps the visibility its
        // layout gives it.
        for (button in buttons) {
            val icon = button.icon
            when (button.activityName) {
                "com.instagram.share.handleractivity.StoryShareHandlerActivity" -> {
                    binding.thirdChild.background = icon
                    (binding.fifthChild as TextView).text = this.context.getText(R.string.title_story)
                    binding.secondChild.visibility = View.VISIBLE
                }
                "com.instagram.share.handleractivity.ShareHandlerActivity" -> {
                    (binding.sixthChild as TextView).text = this.context.getText(2132019080)
                    binding.fourthChild.background = icon
                    (binding.firstChild as View).visibility = View.VISIBLE
                }
            }
        }

        // The listener runs before dismiss, so it runs while the dialog is still showing.
        binding.thirdChild.setOnClickListener {
            this.storyListener.run()
            dismiss()
        }
        binding.fourthChild.setOnClickListener {
            this.feedListener.run()
            dismiss()
        }
        // dismiss() does not trigger this listener, so it fires only on a real cancel, such as
        // back or a touch outside, and not after an option tap.
        setOnCancelListener(cancelListener)
        val bottomSheet = binding.root.parent as View
        // from throws if the parent is not a view with a BottomSheetBehavior inside a
        // CoordinatorLayout.
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet at full height instead of its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val bottomSheetCallback = BottomSheetCallback(this, 2)
        // Replaces every registered callback with this dialog's own one (the library logs a warning).
        behavior.setBottomSheetCallback(bottomSheetCallback)
        // If the dialog has no window, the safe calls skip this and the animation stays unchanged.
        window?.attributes?.windowAnimations = R.style.PopUpAnimationStyle
    }
}
