/*
 * Three observers behind one class, chosen by kind, with target and extra cast to what that kind
 * expects. Kind 0 reacts to the screen mode by updating the controls icon and passing the mode to
 * the adapter. Kind 1 reacts to the hidden-items list by showing either the empty state or the
 * list. It then passes 2 (empty) or 0 (non-empty) to k on the view model's mode value; kind 0
 * treats these as the empty and show layouts. Any other kind wraps another observer and forwards a
 * value only while a pending flag is set.
 */
package app.settings.hiddenstores

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.X_2
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ControlsBinding
import app.databinding.HiddenStoresBinding
import app.events.AddressViewModelState
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.remote.item.response.BasicItem

class HiddenStoresObserver(private val kind: Int, private val target: Any, private val extra: Any) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> {
                val binding = this.target as HiddenStoresBinding
                val activity = this.extra as HiddenStoresActivity
                val selectedOption = value as Int
                val preCheckLoading = binding.loadingView as TGTGLoadingView
                // The loading view is hidden for every mode. Values other than 0, 1 and 2 change
                // no icon.
                preCheckLoading.setVisibility(View.GONE)
                val controlsBinding = binding.controlsBinding as ControlsBinding
                when (selectedOption) {
                    1 -> {
                        controlsBinding.icon.setImageResource(2131231236)
                        val txt = activity.getString(2132018050)
                        controlsBinding.icon.setContentDescription(txt)
                        controlsBinding.icon.setVisibility(View.VISIBLE)
                    }

                    2 -> {
                        controlsBinding.icon.setVisibility(View.GONE)
                        (binding.recyclerView as RecyclerView).setVisibility(View.GONE)
                    }

                    0 -> {
                        controlsBinding.icon.setImageResource(2131231313)
                        val txt = activity.getString(2132018049)
                        controlsBinding.icon.setContentDescription(txt)
                        controlsBinding.icon.setVisibility(View.VISIBLE)
                    }
                }
                val storesAdapter = activity.adapter
                storesAdapter.mode = selectedOption
                // notifyDataSetChanged rebinds every row, so each HiddenStoresListItem runs
                // setMode with the new value.
                storesAdapter.notifyDataSetChanged()
            }


            1 -> {
                val binding = this.target as HiddenStoresBinding
                val activity = this.extra as HiddenStoresActivity
                val preCheckLoading = binding.emptyAnimation as LottieAnimationView
                val preCheckState = binding.emptyText
                val preSelectAction = value as List<BasicItem>
                if (preSelectAction.isEmpty()) {
                    preCheckLoading.setVisibility(View.VISIBLE)
                    preCheckState.setVisibility(View.VISIBLE)
                    (binding.recyclerView as RecyclerView).setVisibility(View.GONE)
                    (binding.emptyAnimation as LottieAnimationView).playAnimation()
                    (activity.viewModel.mode.value as X_2).k(2)
                } else {
                    val storesAdapter = activity.adapter
                    // Clearing first makes the adapter list exactly match the new value, with no
                    // rows left from an earlier list.
                    storesAdapter.items.clear()
                    storesAdapter.items.addAll(preSelectAction)
                    (binding.emptyAnimation as LottieAnimationView).setVisibility(View.GONE)
                    preCheckState.setVisibility(View.GONE)
                    val selectedOption = binding.recyclerView as RecyclerView
                    selectedOption.alpha = 1.0f
                    selectedOption.setVisibility(View.VISIBLE)
                    (activity.viewModel.mode.value as X_2).k(0)
                }
            }
            else -> {
                val preCheckState = this.target as AddressViewModelState
                val selectedOption = this.extra as Observer<Any?>
                // compareAndSet lets one value through each time the flag is true and clears it in
                // the same atomic step. Values that arrive while the flag is false are dropped.
                if (preCheckState.pending.compareAndSet(true, false)) {
                    selectedOption.onChanged(value)
                }
            }
        }
    }
}
