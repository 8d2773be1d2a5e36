/*
 * Reaches the store recommendation form from settings and checks its labels. It then types a store
 * name and phone number, clicks send, and reads the single support request the backend recorded
 * for this user. After that it checks the thank-you texts. All text checks read the store login
 * activity's decor view.
 */
package com.app.tgtg.activities.tabmepage.storelogin

import android.widget.EditText
import androidx.compose.ui.test.performClick
import com.app.tgtg.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.views

/** Profile > Settings > Recommend a store: the labelled form sends the store's name and phone to support as a recommendation, and a thank-you screen follows. */
@RunWith(HostRunner::class)
class RecommendStoreTest : JobTest() {
    @Test fun recommendingAStoreReachesSupport() {
        val (_, account) = settingsEntry("ben@example.com", "Recommend a store")
        // The cast throws if the screen that opens is not StoreLoginActivity.
        val storeLogin = open(account) as StoreLoginActivity
        // The lookups below call .input on the result of findViewById with no null check, so the
        // field must already exist.
        settle { storeLogin.findViewById<android.view.View>(R.id.storeName) != null }
        // EditText hints are added to the shown texts, so a label that appears only as a hint
        // still counts toward the form.
        val form = shownTexts(storeLogin.window.decorView) + views(storeLogin.window.decorView).mapNotNull { (it as? EditText)?.hint?.toString() }
        assertTrue(form.toString(), form.containsAll(listOf("Store name", "Phone", "Send recommendation")))
        storeLogin.findViewById<com.app.tgtg.customview.InputFieldView>(R.id.storeName).input.setText("Bakery Nord")
        storeLogin.findViewById<com.app.tgtg.customview.InputFieldView>(R.id.phone).input.setText("32123456")
        storeLogin.findViewById<android.view.View>(R.id.button).performClick()
        settle { backend.supportRequests("ben@example.com").isNotEmpty() }
        // single() fails when zero or more requests are recorded, so one click must send exactly
        // one.
        val sent = backend.supportRequests("ben@example.com").single().toString()
        // The typed 32123456 must arrive as +4532123456, and the request JSON must hold
        // is_recommendation set to true.
        assertTrue(sent, "Bakery Nord" in sent && "+4532123456" in sent && "\"is_recommendation\":true" in sent)
        // The success screen thanks the user.
        settle { "Thank you" in shownTexts(storeLogin.window.decorView) }
        assertTrue(shownTexts(storeLogin.window.decorView).containsAll(listOf("Thank you", "We will get in touch with the store.")))
    }
}
