package com.app.tgtg.activities.postpurchase

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.Button
import com.app.tgtg.R
import app.data.impact.AppPreferences
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn
import start.StandInTest

/** Once a reserved bag is paid, the payment sheet opens the purchase's success screen: it counts the bag and shares its link; Done goes on to the prompts. */
@RunWith(HostRunner::class)
class PurchaseSuccessTest : StandInTest() {
    @Test fun paidOrderShowsSuccess() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        SignedIn.pickLocation()
        val bags = AppPreferences.getUserImpact().magicBagCount
        SignedIn.reserve(main, "1001")
        backend.pay("o1")
        SignedIn.settle { shadowOf(main).peekNextStartedActivity()?.component?.className == PostPurchaseActivity::class.java.name }
        val success = SignedIn.open(main) as PostPurchaseActivity
        SignedIn.pass(3000)
        val screen = success.window.decorView
        assertTrue(SignedIn.shownTexts(screen).containsAll(listOf("Share", "Copy link", "Done", "Reserved")))
        assertEquals(bags + 1, AppPreferences.getUserImpact().magicBagCount)
        // Copy link shares the bag's link.
        SignedIn.views(screen).first { it is Button && it.text == "Copy link" }.performClick()
        SignedIn.pass(500)
        val shared = shadowOf(success).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://links.example/item/1001/", shared.getStringExtra(Intent.EXTRA_TEXT))
        // Done goes on to the prompts: with notifications off, the notification prompt.
        shadowOf(success.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        SignedIn.views(screen).first { it.id == 2131362110 }.performClick()
        SignedIn.pass(1000)
        assertEquals(R.id.notificationPromptFragment, success.navController.currentDestination?.id)
    }
}
