package sharing

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.tracking.ActivityTracker
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment
import components.ComponentManager

/** Base of the purchase success fragment: a Fragment whose view models come from the app's DI graph. */
abstract class BaseSharingFragment : Fragment() {
    /** The graph's view models (app.di), else those the fragment's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)

    /** What the graph hands the success screen: share links built for its activity (as the item screen's). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as PurchaseSuccessFragment).sharingService = ActivityTracker(requireActivity())
    }
}
