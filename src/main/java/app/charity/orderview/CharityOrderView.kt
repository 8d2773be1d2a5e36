/*
 * Builds one list row for the charity order screen. The row shows either a reservation notice or a
 * prompt to turn on notifications. The constructor reads the notification setting first, then
 * inflates the row layout as its own child and assembles the binding from four children. It then
 * sets RecyclerView layout params and calls setupView with that setting. bind only stores the
 * order, so the row's content depends on the notification state at construction, not on the order.
 */
package app.charity.orderview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewBinding
import app.util.CollectionUtils as ViewClicks
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.order.Order
import com.google.android.material.timepicker.a_2

class CharityOrderView(context: CharityOrderActivity) :
    BaseOrderView(context) {

    /**
     * Assigned once in init; setupView reads it, so setupView can only run after the binding block
     * has finished.
     */
    val binding: ItemViewBinding

    init {
        val notificationsEnabled =
            NotificationManagerCompat.from(context).areNotificationsEnabled()

        val view = LayoutInflater.from(context).inflate(R.layout.item_view, this, false)
        addView(view)
        // Look up every required child; the last id tried is reported if one is missing
        binding = run {
            // id is reassigned before each lookup, so when a child comes back null the exception
            // names that child's resource. For example, if the second lookup fails, id still holds
            // 2131362389 when the name is resolved.
            var id = 2131362045
            val button = a_2.r(view, id) as Button?
            if (button != null) {
                id = 2131362389
                val textView = a_2.r(view, id) as TextView?
                if (textView != null) {
                    id = 2131362750
                    val imageView = a_2.r(view, id) as ImageView?
                    if (imageView != null) {
                        id = 2131363730
                        val lastTextView = a_2.r(view, id) as TextView?
                        if (lastTextView != null) {
                            // The cast assumes the inflated root is a LinearLayout; any other root
                            // type throws ClassCastException here.
                            return@run ItemViewBinding(view as LinearLayout, button, textView, imageView, lastTextView)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Matches parent width and wraps content height, so the row spans the list width inside a
        // RecyclerView.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setupView(notificationsEnabled)
    }

    override fun bind(order: Order) {
        this.order = order
    }

    /**
     * Each branch sets the image, title, description and button visibility. Calling it again with
     * the other flag therefore switches the whole row. The click handler is attached only in the
     * disabled case.
     */
    fun setupView(notificationsEnabled: Boolean) {
        if (notificationsEnabled) {
            binding.leftView.setImageResource(R.drawable.ic_basket)
            binding.counterView.setText(R.string.reservation_info_action_section_item_title)
            binding.labelView.setText(R.string.reservation_info_action_section_item_title_description)
            binding.btnPositive.setVisibility(View.GONE)
        } else {
            binding.leftView.setImageResource(2131231077)
            binding.counterView.setText(R.string.enable_notifications_title)
            binding.labelView.setText(R.string.enable_notifications_message)
            binding.btnPositive.setVisibility(View.VISIBLE)
            // context is the CharityOrderActivity passed to the constructor, so this cast holds.
            ViewClicks.setOnClick(binding.btnPositive) {
                (context as CharityOrderActivity).onCharityEnableNotificationsClick()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
