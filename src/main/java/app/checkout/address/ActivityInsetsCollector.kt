/*
 * Applies each inset value from the activity's flow to the fragment's secondary root layout as top
 * and bottom padding.
 */
package app.checkout.address

import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment

/**
 * Declared as Nothing, so it never returns normally and ends only by cancellation or an exception.
 */
suspend fun collectActivityInsets(activity: AccountDetailsActivity, fragment: XmlCheckoutAddressFragment): Nothing =
    activity.insetsFlow.collect { insets ->
        val view = fragment.binding.secondaryRootLayout
        view.setPadding(
            view.paddingLeft,
            insets.top,
            view.paddingRight,
            insets.bottom
        )
    }
