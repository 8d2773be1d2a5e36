package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import kotlinx.coroutines.launch

/**
 * The results and refreshes of the profile screens, by kind: 12, back from a privacy request on
 * the account details (the user is fetched again); 14, back from an order of the order list, and
 * 3, the list pulled to refresh (the list loads again from its first page).
 */
class ActivityCallback(private val activity: Activity, private val kind: Int) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            12 -> (activity as AccountDetailsActivity).run {
                lifecycleScope.launch { accountDetailsViewModel.refreshUser() }
            }
            else -> if (result.resultCode == Activity.RESULT_OK) onRefresh()
        }
    }

    override fun onRefresh() {
        (activity as OrderListActivity).run {
            resetList()
            loadOrders()
        }
    }
}
