/*
 * Reacts to values observed by the signup web screen, chosen by kind. Kind 0 takes the onboarding
 * settings and loads their onboarding URL into the fragment's WebView. Other kinds take a store
 * URL and, when it is present, open the My Store destination from the host StoreLoginActivity with
 * slide animations to and from the right. A null URL in either branch does nothing.
 */
package app.storelogin

import app.main.nav.BadgeDestinationType
import app.main.nav.MainActivityNavigator
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import com.app.tgtg.activities.tabmepage.storelogin.StoreSignupFragmentWeb
import com.app.tgtg.customview.WebView
import com.app.tgtg.model.remote.mystore.response.MyStoreOnboardingSettingsResponse

/** Observer callbacks of [StoreSignupFragmentWeb]; [kind] 0 loads the onboarding page, otherwise opens My Store. */
class StoreSignupCallback(
    private val fragment: StoreSignupFragmentWeb,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as MyStoreOnboardingSettingsResponse
                val url = it.myStoreOnboardingUrl
                if (url != null) {
                    (fragment.binding4!!.payload as WebView).loadUrl(url)
                }
            }
            else -> {
                val it = value as String?
                if (it != null) {
                    // The cast assumes the fragment is attached to a StoreLoginActivity. A
                    // detached fragment or a different host fails here.
                    val navigator = MainActivityNavigator(fragment.getActivity() as StoreLoginActivity)
                    navigator.destination = BadgeDestinationType.MY_STORE
                    navigator.enterAnim = R.anim.anim_slide_from_right_enter
                    navigator.exitAnim = R.anim.anim_slide_to_right_exit
                    navigator.navigate()
                }
            }
        }
    }
}
