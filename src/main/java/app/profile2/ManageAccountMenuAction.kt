/*
 * Maps each profile menu entry to its action and supplies the navigation graph content for the
 * account management screen. Most entries open another activity with the same slide_up and
 * slide_down_exit animation pair. The two store entries and the legal entry use
 * startActivityForResult, so the activity gets a result under request code 710 or 2. The business
 * mode entry flips a stored preference and closes the screen with RESULT_OK. The help-center
 * entries differ only in which flag they pass, and the blog entry opens a web view only while a
 * network connection is available.
 */
package app.profile2

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import app.data.impact.PreferenceMigrator
import app.di.Navigator
import app.main.nav.isNetworkConnected
import app.ui.ScreenContent
import app.util.CoroutineLauncher
import b0.b_2
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import com.google.android.material.timepicker.a_2
import androidx.navigation.NavGraphBuilder

/**
 * Holds the activity that every branch below uses as its context and launcher.
 */
class ManageAccountMenuAction(
    private val activity: ManageAccountActivity,
) : (ProfileMenuItem) -> Unit {
    override fun invoke(item: ProfileMenuItem) {
        // The when covers unlisted items only through the else branch, so a newly added
        // ProfileMenuItem does nothing until it gets its own case here.
        when (item) {
            // Plain launch pattern: no extras, slide_up on enter and slide_down_exit on exit.
            ProfileMenuItem.PAYMENT_METHODS -> {
                activity.startActivity(
                    Intent(
                        activity,
                        PaymentOptionsActivity::class.java
                    ), CoroutineLauncher.makeAnimationOptions(
                        activity,
                        R.anim.slide_up, R.anim.slide_down_exit
                    )
                )
            }

            ProfileMenuItem.VOUCHERS -> {
                activity.startActivity(
                    Intent(
                        activity,
                        VoucherActivity::class.java
                    ), CoroutineLauncher.makeAnimationOptions(
                        activity,
                        R.anim.slide_up, R.anim.slide_down_exit
                    )
                )
            }

            ProfileMenuItem.SPECIAL_REWARDS -> {
                activity.startActivity(
                    Intent(
                        activity,
                        TorlaNiaActivity::class.java
                    ), CoroutineLauncher.makeAnimationOptions(
                        activity,
                        R.anim.slide_up, R.anim.slide_down_exit
                    )
                )
            }

            // Goes through Navigator instead of an explicit intent, so no animation options are
            // passed here.
            ProfileMenuItem.NOTIFICATIONS -> {
                Navigator.openNotificationSettings(activity)
            }

            // This is the only plain launch that carries an extra, the fixed origin string
            // "Profile".
            ProfileMenuItem.INVITE_FRIENDS -> {
                activity.startActivity(
                    Intent(
                        activity,
                        InviteFriendsActivity::class.java
                    ).apply { putExtra("openedFrom", "Profile") },
                    CoroutineLauncher.makeAnimationOptions(
                        activity,
                        R.anim.slide_up, R.anim.slide_down_exit
                    )
                )
            }

            // Both store entries open StoreLoginActivity with request code 710. Only the boolean
            // extra differs, so the returned result cannot tell them apart by code alone.
            ProfileMenuItem.RECOMMEND_STORE -> {
                activity.startActivityForResult(
                    Intent(
                        activity,
                        StoreLoginActivity::class.java
                    ).apply {
                        putExtra(
                            "GO_TO_RECOMMEND_STORE",
                            true
                        )
                    },
                    710,
                    CoroutineLauncher.makeAnimationOptions(
                        activity,
                        R.anim.slide_up, R.anim.slide_down_exit
                    )
                )
            }

            ProfileMenuItem.BECOME_STORE_PARTNER -> {
                activity.startActivityForResult(
                    Intent(
                        activity,
                        StoreLoginActivity::class.java
                    ).apply {
                        // Sets the signup flag instead of the recommend flag used by the previous
                        // branch.
                        putExtra(
                            "GO_TO_STORE_SIGNUP_WEB",
                            true
                        )
                    },
                    710,
                    CoroutineLauncher.makeAnimationOptions(
                        activity,
                        R.anim.slide_up, R.anim.slide_down_exit
                    )
                )
            }

            ProfileMenuItem.BUSINESS_MODE -> {
                // Toggles the stored business mode flag and closes the screen
                val isBusinessModeEnabled =
                    !PreferenceMigrator.settings.getBoolean(
                        "isBusinessMode",
                        false
                    )
                // Example: a missing key reads as false above, so the first toggle stores true and
                // the next one stores false again.
                PreferenceMigrator.settings.edit()
                    .putBoolean("isBusinessMode", isBusinessModeEnabled)
                    .apply()
                // RESULT_OK is set before finish, so the caller receives it when this screen
                // closes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            // The three help-center entries share one call and differ only in which named flag is
            // set to true.
            ProfileMenuItem.FAQS -> {
                Navigator.openHelpCenter(activity, isFAQ = true)
            }

            ProfileMenuItem.CONTACT_US -> {
                Navigator.openHelpCenter(activity, isContactUs = true)
            }

            ProfileMenuItem.DELETE_MY_ACCOUNT -> {
                Navigator.openHelpCenter(activity, isDeleteAccount = true)
            }

            ProfileMenuItem.HIDDEN_STORES -> {
                activity.startActivity(
                    Intent(
                        activity,
                        HiddenStoresActivity::class.java
                    ), CoroutineLauncher.makeAnimationOptions(
                        activity,
                        R.anim.slide_up, R.anim.slide_down_exit
                    )
                )
            }

            ProfileMenuItem.ACCOUNT_DETAILS -> {
                activity.startActivity(
                    Intent(
                        activity,
                        AccountDetailsActivity::class.java
                    ), CoroutineLauncher.makeAnimationOptions(
                        activity,
                        R.anim.slide_up, R.anim.slide_down_exit
                    )
                )
            }

            ProfileMenuItem.OUR_BLOG -> {
                // Connectivity is checked on the application context. When offline, only a short
                // toast is shown and no navigation happens.
                if (isNetworkConnected(activity.applicationContext))
                    // The blog address is read from the current user held by the activity's view
                    // model and opened under the tag "blog" with the visit_our_blog title.
                    Navigator.openWebViewDefault(
                        activity,
                        "blog",
                        activity.viewModel.userRepository.currentUser().blogUrl,
                        R.string.visit_our_blog
                    )
                else Toast.makeText(
                    activity.applicationContext,
                    R.string.ERROR_no_internet,
                    Toast.LENGTH_SHORT
                ).show()
            }

            ProfileMenuItem.LEGAL -> {
                // Legal uses request code 2, which is distinct from the 710 used by the store
                // entries.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        LegalActivity::class.java
                    ), 2,
                    CoroutineLauncher.makeAnimationOptions(
                        activity,
                        R.anim.slide_up, R.anim.slide_down_exit
                    )
                )
            }
            // The profile tab's own entries are not in this menu.
            else -> Unit
        }
    }
}

/**
 * Builds the navigation graph content for the screen and binds the activity into the screen_list
 * destination.
 */
class ManageAccountNavGraph(
    private val activity: ManageAccountActivity,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Registers the "screen_list" destination; 126 is the mask of the omitted optional arguments
        a_2.l(builder, "screen_list", null, b_2(true, -818869705, ScreenContent(activity, 3)), 126)
    }
}
