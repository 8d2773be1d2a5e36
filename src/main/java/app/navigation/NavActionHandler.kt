/*
 * A single-argument callback whose selector picks one of 29 numbered branches, with a fallback for
 * all other values. Selectors 0, 1, 2 and 4 configure navigation builders: a deep link URI pattern
 * and pop-up-to options. Selectors 3, 5, 6 and 7 return keys read from data objects. Selector 8
 * reads a fragment container, and from 9 upward most branches take an Activity and open screens,
 * dialogs or web pages. Selector 1 builds NavActionHandler(2) internally, and NavCallback selector
 * 4 uses NavActionHandler(1), so the three form one chain.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.app.tgtg.R
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity
import com.app.tgtg.activities.tabprofile.impact.telvarex.TelvaRexActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.order.MonthlyOrders
import com.app.tgtg.model.remote.order.Order
import app.databinding.FragmentContainersBinding
import app.di.Navigator
import e2.I_2
import e2.V_2
import androidx.navigation.NavDeepLinkDslBuilder
import app.main.nav.BadgeDestinationType
import app.main.nav.DiscoverAction
import app.main.nav.MainActivityNavigator
import app.main.nav.isNetworkConnected
import app.util.CoroutineLauncher

class NavActionHandler(val selector: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (selector) {
            0 -> {
                val builder = arg as NavDeepLinkDslBuilder
                // The pattern is a fixed string with no placeholders, so this deep link supplies
                // no path arguments.
                builder.uriPattern = "https://charity.example/post_purchase"
                return Unit
            }

            1 -> {
                // Pops up to "post_purchase" with the options set by selector 2
                val optionsBuilder = arg as I_2
                // Handler 2 only sets a on the V_2 created below, and a is then copied into f, so
                // f ends up true despite the false written first. g takes whatever b the fresh V_2
                // holds.
                val popUpToBuilder = NavActionHandler(2)
                if ("post_purchase".isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route".toString())
                }
                optionsBuilder.e = "post_purchase"
                optionsBuilder.d = -1
                optionsBuilder.f = false
                val popUpTo = V_2()
                popUpToBuilder.invoke(popUpTo)
                optionsBuilder.f = popUpTo.a
                optionsBuilder.g = popUpTo.b
                return Unit
            }

            2 -> {
                val popUpTo = arg as V_2
                popUpTo.a = true
                return Unit
            }

            3 -> {
                val orders = arg as MonthlyOrders
                val month = orders.month
                // A null month or year counts as 0; for example, month 3 and year 10 give 13, and
                // month 3 with a null year gives 3.
                val monthValue = month ?: 0
                val year = orders.year
                return monthValue + (year ?: 0)
            }

            4 -> {
                val popUpTo = arg as V_2
                popUpTo.b = true
                return Unit
            }

            5 -> {
                val order = arg as Order
                return order.orderId
            }

            6 -> {
                val item = arg as CharityItem
                return item.information.itemId
            }

            7 -> {
                val orders = arg as MonthlyOrders
                val month = orders.month
                val monthValue = month ?: 0
                val year = orders.year
                // This branch is identical to selector 3.
                return monthValue + (year ?: 0)
            }

            8 -> {
                val binding = arg as FragmentContainersBinding
                binding.secondaryFragmentContainer.getFragment<Fragment>()
                return Unit
            }

            9 -> {
                val activity = arg as Activity
                // The screen is started with the Bundle from CoroutineLauncher.transitionOptions;
                // selectors 11, 18, 27 and 28 follow the same pattern for other activities.
                activity.startActivity(
                    Intent(activity, AccountDetailsActivity::class.java),
                    CoroutineLauncher.transitionOptions(activity)
                )
                return Unit
            }

            10 -> {
                val activity = arg as Activity
                // When offline, only a short connection_error toast is shown and no page opens.
                if (isNetworkConnected(activity)) {
                    Navigator.openWebViewDefault(activity, "blog", title = R.string.help_center)
                } else {
                    Toast.makeText(activity, R.string.connection_error, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }

            11 -> {
                val activity = arg as Activity
                activity.startActivity(
                    Intent(activity, DranoNiaActivity::class.java),
                    CoroutineLauncher.transitionOptions(activity)
                )
                return Unit
            }

            12 -> {
                val activity = arg as Activity
                Navigator.openHelpCenter(activity)
                return Unit
            }

            13 -> {
                val activity = arg as Activity
                val destination = BadgeDestinationType.MANUFACTURER
                // The source is tagged "Deep_Link"; selector 17 shows the PROFILE dialog without
                // this tag.
                Navigator.showDestinationDialog(activity, destination, toDeliveryFrom = "Deep_Link")
                return Unit
            }

            14 -> {
                val activity = arg as Activity
                val action = DiscoverAction.FORCE_SHOW_DISCOVER
                val navigator = MainActivityNavigator(activity)
                navigator.action = action
                // A fresh MainActivityNavigator is built on each call, so the action set here does
                // not carry over to later calls.
                navigator.navigate()
                return Unit
            }

            15 -> {
                val activity = arg as Activity
                // The activity's own intent is reused, with its extras and data, retargeted to
                // DonationActivity. It is started before finish(), so the new screen launches and
                // then the current activity closes.
                activity.intent.setClass(activity, DonationActivity::class.java)
                activity.startActivity(activity.intent)
                activity.finish()
                return Unit
            }

            16 -> {
                // Selectors 16 and 23 do nothing and return Unit.
                return Unit
            }

            17 -> {
                val activity = arg as Activity
                Navigator.showDestinationDialog(activity, BadgeDestinationType.PROFILE)
                return Unit
            }

            18 -> {
                val activity = arg as Activity
                activity.startActivity(
                    Intent(activity, TelvaRexActivity::class.java),
                    CoroutineLauncher.transitionOptions(activity)
                )
                return Unit
            }

            19 -> {
                val activity = arg as Activity
                val navigator = MainActivityNavigator(activity)
                // fromWidget is set to false on a fresh navigator before navigate() is called.
                navigator.fromWidget = false
                navigator.navigate()
                return Unit
            }

            20 -> {
                val activity = arg as Activity
                // An empty, mutable map is passed as deeplinkParametersMap.
                Navigator.openNotificationSettings(activity, deeplinkParametersMap = hashMapOf())
                return Unit
            }

            21 -> {
                val activity = arg as Activity
                // This uses request code 1000; selectors 21 and 22 are identical, so the result
                // carries nothing that says which one started the list.
                activity.startActivityForResult(
                    Intent(activity, OrderListActivity::class.java),
                    1000,
                    CoroutineLauncher.transitionOptions(activity)
                )
                return Unit
            }

            22 -> {
                val activity = arg as Activity
                activity.startActivityForResult(
                    Intent(activity, OrderListActivity::class.java),
                    1000,
                    CoroutineLauncher.transitionOptions(activity)
                )
                return Unit
            }

            23 -> {
                return Unit
            }

            24 -> {
                val activity = arg as Activity
                // The same retarget-and-finish pattern as selector 15, here for ItemViewActivity.
                activity.intent.setClass(activity, ItemViewActivity::class.java)
                activity.startActivity(activity.intent)
                activity.finish()
                return Unit
            }

            25 -> {
                val activity = arg as Activity
                val intent = Intent(activity, InviteFriendsActivity::class.java)
                // The extra openedFrom is set to "Deeplink" for the invite screen.
                intent.putExtra("openedFrom", "Deeplink")
                activity.startActivity(intent, CoroutineLauncher.transitionOptions(activity))
                return Unit
            }

            26 -> {
                val activity = arg as Activity
                val intent = Intent(activity, ManageAccountActivity::class.java)
                intent.putExtra("isOpenedFromProfileTorlaNia", false)
                // The screen is started for a result with request code 710, and
                // isOpenedFromProfileTorlaNia is false.
                activity.startActivityForResult(intent, 710, CoroutineLauncher.transitionOptions(activity))
                return Unit
            }

            27 -> {
                val activity = arg as Activity
                activity.startActivity(
                    Intent(activity, TorlaNiaActivity::class.java),
                    CoroutineLauncher.transitionOptions(activity)
                )
                return Unit
            }

            28 -> {
                val activity = arg as Activity
                activity.startActivity(
                    Intent(activity, VoucherActivity::class.java),
                    CoroutineLauncher.transitionOptions(activity)
                )
                return Unit
            }

            else -> {
                // Negative selectors and any above 28 fall here and do nothing.
                return Unit
            }
        }
    }
}
