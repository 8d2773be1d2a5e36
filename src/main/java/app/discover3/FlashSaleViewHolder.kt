/*
 * Holds a card layout for one SeltaRiaItem, together with its own coroutine scope and the
 * countdown job running in it. bindFlashSale switches the card between a disabled look and an
 * enabled look. In the enabled case, when a channel value is given, it starts a live countdown
 * through liveCount. setDisabledState shows or hides the two images of the included layout to
 * match. Both cases end by attaching the click listener to the card container.
 */
package app.discover3

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.badge.ui.ClickActionHandler
import colors.ColorResolver
import app.coroutines.CoroutineDispatchers
import app.coroutines.CountdownJob
import app.databinding.CardLayoutBinding
import app.databinding.ImageTripleBinding
import app.seltaria.ClickActionListener
import app.coroutines.CoroutineScopeFactory
import app.timer.liveCount
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

internal class FlashSaleViewHolder(val owner: SeltaRiaAdapter, val binding: CardLayoutBinding) : RecyclerView.ViewHolder(binding.rootCard)
{
    /**
     * At most one countdown per holder: each enabled bind that has a channel replaces this job.
     */
    var collectJob: CountdownJob? = null
    /**
     * Each holder has its own scope, so its countdowns run apart from those of other holders.
     */
    val scope = CoroutineScopeFactory.create(CoroutineDispatchers.dispatcher)

    companion object
    {
        fun bindFlashSale(holder: FlashSaleViewHolder, owner: SeltaRiaAdapter, item: SeltaRiaItem, disabled: Boolean, channel: Long?)
        {
            val binding = holder.binding
            val context = binding.rootCard.context
            if (disabled)
            {
                binding.dividerView.visibility = View.GONE

                binding.detailsLayout.setBackgroundColor(ColorResolver.getColor(context, R.color.colorSecondaryDarkTheme))
                (binding.counterView as TextView).setTextColor(ColorResolver.getColor(context, R.color.colorSecondaryDarkTheme))
                binding.priceView.visibility = View.GONE
                binding.subtitleView.visibility = View.GONE
                binding.badgeView.visibility = View.VISIBLE
                binding.actionsLayout.visibility = View.VISIBLE
                setDisabledState(binding, true)
            }
            else
            {
                // The divider is shown only when the owner adapter's displayType is
                // NavigationDrawer.DEFAULT.
                binding.dividerView.visibility = if (owner.displayType == NavigationDrawer.DEFAULT) View.VISIBLE else View.GONE

                binding.detailsLayout.setBackgroundColor(ColorResolver.getColor(context, R.color.colorSoftLightTheme))
                (binding.counterView as TextView).setTextColor(ColorResolver.getColor(context, R.color.colorSoftLightTheme))
                binding.priceView.visibility = View.VISIBLE
                binding.subtitleView.visibility = View.VISIBLE
                binding.badgeView.visibility = View.GONE
                binding.actionsLayout.visibility = View.GONE
                setDisabledState(binding, false)

                if (channel != null)
                {
                    // The earlier countdown is cancelled first; otherwise a recycled holder would
                    // have two jobs writing to the same views.
                    holder.collectJob?.takeIf { it.isActive }?.cancel(null)
                    holder.collectJob = null
                    holder.collectJob = liveCount(
                        holder.scope,
                        channel,
                        ClickActionHandler(11, holder, owner, item),
                        TimerTickCallback(binding, null),
                        2
                    )
                }
            }
            // Set after either branch, so disabled cards still respond to clicks.
            binding.cardContainer.setOnClickListener(ClickActionListener(2, binding, owner, item))
        }

        // imageOne and imageTwo are visible only while the card is disabled and are gone
        // otherwise.
        fun setDisabledState(binding: CardLayoutBinding, disabled: Boolean)
        {
            val includedBinding = binding.includedBinding as ImageTripleBinding
            includedBinding.imageOne.visibility = if(disabled) View.VISIBLE else View.GONE
            includedBinding.imageTwo.visibility = if(disabled) View.VISIBLE else View.GONE

        }
    }
}
