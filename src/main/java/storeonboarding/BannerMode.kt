package storeonboarding

import android.app.Activity
import android.webkit.JavascriptInterface

/**
 * The JavaScript interface ("Android") of the store sign-up web page: the page calls [onSubmit]
 * when its sign-up form is sent, and [onSubmitted] then runs on the UI thread (the fragment's
 * PaymentAction kind 2 tracks the submit and loads the store URL).
 */
class BannerMode(private val activity: Activity, private val onSubmitted: () -> Any) {
    @JavascriptInterface
    fun onSubmit() {
        activity.runOnUiThread { onSubmitted() }
    }
}
