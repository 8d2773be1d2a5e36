package com.app.tgtg.activities.tabmepage.settings.vouchers

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.signIn

/** From the Profile tab the user opens the vouchers and adds codes: an unknown one is refused, a seeded one opens, and its card lists the stores it holds in. */
@RunWith(HostRunner::class)
class VouchersTest : JobTest() {
    @Test fun addVoucherCodes() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val account = open(main)
        settle { shown("Vouchers") }
        compose.onNodeWithText("Vouchers").performClick()
        assertTrue(open(account) is VoucherActivity)
        settle { shown("No vouchers here yet.") }

        // The list's add action, in the top bar, opens the code sheet.
        compose.onNodeWithText("Add voucher").performClick()
        settle { shown("Add") }
        compose.onNode(hasSetTextAction()).performTextReplacement("NOPE1")
        compose.onNodeWithText("Add").performClick()
        settle { shown("No voucher has that code.") }
        assertTrue(shown("No voucher has that code."))

        compose.onNode(hasSetTextAction()).performTextReplacement("bakeries15")
        compose.onNodeWithText("Add").performClick()
        settle { shown("Voucher") && shown("Bakeries") }
        assertTrue(shown("Bakeries"))
        // The added voucher's card opens its store filter: the stores it holds in.
        compose.onNodeWithText("Bakeries").performClick()
        settle { shown("Coffee House") }
        assertTrue(shown("Corner Bakery") && shown("Coffee House") && !shown("Green Grocer"))
    }
}
