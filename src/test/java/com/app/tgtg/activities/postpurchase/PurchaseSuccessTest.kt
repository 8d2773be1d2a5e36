package com.app.tgtg.activities.postpurchase

import android.Manifest
import android.app.NotificationManager
import android.content.ClipboardManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.app.tgtg.R
import app.data.impact.AppPreferences
import androidx.navigation.fragment.NavHostFragment
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.postpurchase.email.EmailPromptFragment
import com.app.tgtg.activities.postpurchase.phone.PhonePromptFragment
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
    /** Signs [email] in, reserves a Bread bag and pays it: gives the purchase's success screen. */
    private fun paid(email: String): PostPurchaseActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, email)).setup().get()
        SignedIn.pickLocation()
        return paid(main)
    }

    /** Reserves a Bread bag from [main] and pays it: gives the purchase's success screen. */
    private fun paid(main: MainActivity): PostPurchaseActivity {
        SignedIn.reserve(main, "1001")
        backend.pay(runBlocking { SignedIn.api().listActiveOrders() }.getOrThrow().orders.single().orderId)
        SignedIn.settle { shadowOf(main).peekNextStartedActivity()?.component?.className == PostPurchaseActivity::class.java.name }
        return (SignedIn.open(main) as PostPurchaseActivity).also { SignedIn.pass(3000) }
    }

    private fun tap(screen: View, text: String) {
        SignedIn.views(screen).first { it is TextView && it.isShown && it.text == text }.performClick()
        SignedIn.pass(1000)
    }

    @Test fun paidOrderShowsSuccess() {
        val bags = AppPreferences.getUserImpact().magicBagCount
        val success = paid("anna@example.com")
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
        tap(screen, "Not now")
        SignedIn.settle { shadowOf(success).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(success).nextStartedActivity.component?.className)
    }

    /** A new Facebook user (terms sheet in Germany) browses, buys a bag and, having no email address, is asked for one after the purchase; Skip goes on. */
    @Test @Config(qualifiers = "de-rDE") fun providerUserIsAskedForEmail() {
        val (login, terms) = SignedIn.termsSheet { it.btnFacebook }
        terms.btnContinue.performClick()
        SignedIn.pass(1000)
        SignedIn.facebookAnswers(login, "fb-token-1")
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.mainFrom(login)).also { SignedIn.pickLocation() }.setup().get()
        SignedIn.settle { "Bread bag" in SignedIn.shownTexts(main.window.decorView) }
        val success = paid(main)
        shadowOf(success.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        val screen = success.window.decorView
        SignedIn.views(screen).first { it.id == 2131362110 }.performClick()
        SignedIn.pass(2000)
        assertEquals(R.id.explainEmailFragment, success.navController.currentDestination?.id)
        SignedIn.views(screen).first { it is TextView && it.isShown && it.text == "Add email" }.performClick()
        SignedIn.pass(2000)
        assertEquals(R.id.emailPromptFragment, success.navController.currentDestination?.id)
        assertTrue("What is your email?" in SignedIn.shownTexts(screen))
        // One Skip, with the field empty, goes on past the prompts to the main screen (no second email prompt).
        val prompt = (success.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments.single() as EmailPromptFragment
        prompt.binding.submitButton.performClick()
        val started = mutableListOf<String?>()
        SignedIn.settle { generateSequence { shadowOf(success).nextStartedActivity }.forEach { started += it.component?.className }; MainActivity::class.java.name in started }
        assertTrue(started.toString(), MainActivity::class.java.name in started)
    }

    /** hal has an email and no phone: each answer goes on to the next prompt he needs, and the last to the main screen. */
    @Test fun promptsGoOnToDiscover() {
        val success = paid("hal@example.com")
        val screen = success.window.decorView
        shadowOf(success.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(success.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        SignedIn.views(screen).first { it.id == 2131362110 }.performClick()
        SignedIn.pass(1000)
        tap(screen, "Turn on notifications")
        assertEquals(R.id.phoneExplanationFragment, success.navController.currentDestination?.id)
        tap(screen, "Add phone number")
        assertEquals(R.id.phonePromptFragment, success.navController.currentDestination?.id)
        val prompt = (success.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments.single() as PhonePromptFragment
        prompt.binding!!.firstInput.setText("22334455")
        prompt.binding!!.submitButton.performClick()
        // The main screen opens (with, for a user with notifications off, its opt-in over it).
        val started = mutableListOf<String?>()
        SignedIn.settle { generateSequence { shadowOf(success).nextStartedActivity }.forEach { started += it.component?.className }; MainActivity::class.java.name in started }
        assertTrue(started.toString(), MainActivity::class.java.name in started)
    }
}
