/*
 * Holds one card binding plus the countdown job and coroutine scope for that card. It switches the
 * card between an enabled look, where the price line shows a live countdown, and a disabled look.
 * The adapter calls bindState on each bind, and the countdown's finish callback calls it again, so
 * a card turns itself disabled when its time runs out. The scope lives as long as the holder, and
 * countdownJob is the handle used to stop the timer.
 */
package app.seltaria

import Cc.P_2

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView

import colors.ColorResolver
import app.databinding.CardLayoutBinding
import app.databinding.ImageTripleBinding
import app.coroutines.CoroutineScopeFactory
import app.format.PriceFormatter as UiUtils

import com.app.tgtg.model.remote.item.response.SeltaRiaItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SeltaRiaViewHolder(val adapter: SeltaRiaAdapter, val binding: CardLayoutBinding) : RecyclerView.ViewHolder(binding.rootCard as CardView) {

    var countdownJob: Job? = null
    val scope: CoroutineScope = CoroutineScopeFactory.create(P_2.a)

    companion object {

        // countdownMs is used only in the enabled branch; a disabled call cancels any running
        // countdown and ignores it. Both branches end by setting the card's click listener, so
        // disabled cards stay clickable.
        fun bindState(holder: SeltaRiaViewHolder, adapter: SeltaRiaAdapter, item: SeltaRiaItem, isDisabled: Boolean, countdownMs: Long?)  {
            val binding = holder.binding
            if (isDisabled) {
                holder.countdownJob?.cancel(null)
                holder.countdownJob = null
                binding.dividerView.setVisibility(View.GONE);
                binding.detailsLayout.setBackgroundColor(ColorResolver.getColor((binding.rootCard as CardView).context, 2131100524));
                (binding.counterView as TextView).setTextColor(ColorResolver.getColor((binding.rootCard as CardView).context, 2131100524));
                binding.priceView.setVisibility(View.GONE);
                binding.subtitleView.setVisibility(View.GONE);
                (binding.badgeView as TextView).setVisibility(View.VISIBLE);
                binding.actionsLayout.setVisibility(View.VISIBLE);

                setDisabledVisibility(binding, true);
           }
            else {
                binding.dividerView.setVisibility(View.GONE);
                binding.detailsLayout.setBackgroundColor(ColorResolver.getColor((binding.rootCard as CardView).context, 2131100542));
                (binding.counterView as TextView).setTextColor(ColorResolver.getColor((binding.rootCard as CardView).context, 2131100542));
                binding.priceView.setVisibility(View.VISIBLE);
                binding.subtitleView.setVisibility(View.VISIBLE);
                (binding.badgeView as TextView).setVisibility(View.GONE);
                binding.actionsLayout.setVisibility(View.GONE);
                setDisabledVisibility(binding, false);

                if (countdownMs != null) {
                    val timeLeftMs = countdownMs
                    // a still running countdown from an earlier bind is stopped first
                    val runningJob = holder.countdownJob
                    if (runningJob != null && runningJob.isActive) {
                        val countdownJob = holder.countdownJob
                        countdownJob?.cancel(null)
                        holder.countdownJob = null
                    }

                    // Each tick writes whole seconds into priceView: for example, 65 000 ms left
                    // gives formatElapsedTime(65), shown as 01:05. When the countdown ends,
                    // bindState runs again with isDisabled true, which cancels and clears this
                    // job.
                    holder.countdownJob = UiUtils.startCountdown(
                        holder.scope,
                        timeLeftMs,
                        { millisLeft -> binding.priceView.text = DateUtils.formatElapsedTime(millisLeft / 1000) },
                        { bindState(holder, adapter, item, true, null) }
                    )
                }
            }

            (binding.cardContainer as CardView).setOnClickListener(ClickActionListener(0, binding, adapter, item))
        }

        // Only imageOne and imageTwo are toggled. imageThree, which the adapter fills with the
        // store logo, is not touched here.
        fun setDisabledVisibility(binding: CardLayoutBinding, visible: Boolean) {
            val includedBinding = binding.includedBinding as ImageTripleBinding
            includedBinding.imageOne.setVisibility(if (visible) View.VISIBLE else View.GONE)
            includedBinding.imageTwo.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }
}
