package app.profile2

import android.app.Activity
import app.di.Navigator

/**
 * The account menu's help entries (FAQs, contact us, account deletion) open the help center by
 * the flag of the entry. The help center reads none of these flags, so each opens it at its start.
 */
fun Navigator.openHelpCenter(
    activity: Activity,
    isFAQ: Boolean = false,
    isContactUs: Boolean = false,
    isDeleteAccount: Boolean = false,
) = openHelpCenter(activity)
