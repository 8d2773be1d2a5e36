/*
 * Drives a signed-in main screen through Profile, Settings and Vouchers, adds a referral code in
 * the code sheet, and checks that the screen started next is VoucherClaimedActivity and shows its
 * heading. Each screen is taken with next right after the tap that starts it, so the chain main,
 * settings, vouchers and claimed holds only in that order.
 */
package com.app.tgtg.activities.tabmepage.settings.claimedvouchers

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.app.tgtg.R
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import android.app.Activity
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn

/** A friend's referral code added under Settings > Vouchers opens the claimed-voucher screen. */
@RunWith(HostRunner::class)
class VoucherClaimedTest : JobTest() {
    @Test fun referralCodeOpensClaimedScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val account = next(main)
        settle { shown("Vouchers") }
        compose.onNodeWithText("Vouchers").performClick()
        val vouchers = next(account)
        settle { shown("No vouchers here yet.") }
        compose.onNodeWithText("Add voucher").performClick()
        settle { shown("Add") }
        compose.onNode(hasSetTextAction()).performTextReplacement("FRIEND5")
        compose.onNodeWithText("Add").performClick()
        // The wait ends when either the sheet's Add is no longer shown or the vouchers screen is
        // finishing, and the next call then takes the screen that was started.
        settle { !shown("Add") || vouchers.isFinishing }
        val claimed = next(vouchers)
        assertTrue(claimed.javaClass.name, claimed is VoucherClaimedActivity)
        // Texts are collected from the claimed screen's whole decor view, and the check below
        // matches on a substring, so extra words around the heading still pass.
        val texts = shownTexts(claimed.window.decorView)
        assertTrue(texts.toString(), texts.any { "Voucher claimed" in it })
    }

    /** The screen [from] opened, past the push opt-in the main screen may have asked for first. */
    private fun next(from: Activity): Activity = generateSequence { open(from) }.first { it !is OptInActivity }
}
