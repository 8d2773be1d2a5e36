package com.app.tgtg.activities.postpurchase

import android.app.NotificationManager
import android.content.ClipboardManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.app.tgtg.R
import app.data.impact.AppPreferences
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.databinding.btnFacebook
import start.HostRunner
import start.SignedIn
import start.StandInTest

/** Once a reserved bag is paid, the payment sheet opens the purchase's success screen: it counts the bag and copies its link; Done goes on to the prompts, and Not now past them. */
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
        // Copy link puts the bag's link on the clipboard.
        SignedIn.views(screen).first { it is Button && it.text == "Copy link" }.performClick()
        SignedIn.pass(500)
        assertEquals("https://links.example/item/1001/", success.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        // Done goes on to the prompts: with notifications off, the notification prompt.
        shadowOf(success.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        SignedIn.views(screen).first { it.id == 2131362110 }.performClick()
        SignedIn.pass(1000)
        assertEquals(R.id.notificationPromptFragment, success.navController.currentDestination?.id)
        // Not now goes on past the prompts anna needs none of (she has an email and a phone) to the main screen.
        SignedIn.views(screen).first { it is TextView && it.isShown && it.text == "Not now" }.performClick()
        SignedIn.settle { shadowOf(success).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(success).nextStartedActivity.component?.className)
    }

    /** A new Facebook user (terms sheet in Germany) browses, buys a bag and, having no email address, is asked for one after the purchase. */
    @Test @Config(qualifiers = "de-rDE") fun providerUserIsAskedForEmail() {
        val (login, terms) = SignedIn.termsSheet { it.btnFacebook }
        terms.btnContinue.performClick()
        SignedIn.pass(1000)
        SignedIn.facebookAnswers(login, "fb-token-1")
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.mainFrom(login)).also { SignedIn.pickLocation() }.setup().get()
        SignedIn.settle { "Bread bag" in SignedIn.shownTexts(main.window.decorView) }
        SignedIn.reserve(main, "1001")
        backend.pay(runBlocking { SignedIn.api().listActiveOrders() }.getOrThrow().orders.single().orderId.toString())
        SignedIn.settle { shadowOf(main).peekNextStartedActivity()?.component?.className == PostPurchaseActivity::class.java.name }
        val success = SignedIn.open(main) as PostPurchaseActivity
        SignedIn.pass(3000)
        shadowOf(success.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        val screen = success.window.decorView
        SignedIn.views(screen).first { it.id == 2131362110 }.performClick()
        SignedIn.pass(2000)
        assertEquals(R.id.explainEmailFragment, success.navController.currentDestination?.id)
        SignedIn.views(screen).first { it is TextView && it.isShown && it.text == "Add email" }.performClick()
        SignedIn.pass(2000)
        assertEquals(R.id.emailPromptFragment, success.navController.currentDestination?.id)
        assertTrue("What is your email?" in SignedIn.shownTexts(screen))
    }
}
