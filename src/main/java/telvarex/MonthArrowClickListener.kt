package telvarex

import android.view.View

import com.app.tgtg.activities.tabprofile.impact.telvarex.TelvaRexActivity

// kind 0 scrolls to the previous month, any other kind to the next one
class MonthArrowClickListener(
    private val adapter: TelvaRexAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // clickCallback must be the TelvaRexActivity or this cast throws.
                with(adapter.clickCallback as TelvaRexActivity) {
                    if (position > 0) {
                        // position is the card's adapter position; these checks keep the target index
                        // inside the list, so the outward arrow on the first or last card does
                        // nothing.
                        if (adapter.items.size > position - 1) {
                            binding.secondView.l0(position - 1)
                            updateMagicBagLabel(position - 1)
                        }
                    }
                }
            }

            else -> {
                with(adapter.clickCallback as TelvaRexActivity) {
                    if (adapter.items.size > position + 1) {
                        binding.secondView.l0(position + 1)
                        updateMagicBagLabel(position + 1)
                    }
                }
            }
        }
    }
}
