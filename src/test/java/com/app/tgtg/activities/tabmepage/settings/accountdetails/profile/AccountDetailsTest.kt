package com.app.tgtg.activities.tabmepage.settings.accountdetails.profile

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account.details.AccountDetailsFragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.signIn

/** The user changes their name in the account details; the backend takes it and the row shows it. */
@RunWith(HostRunner::class)
class AccountDetailsTest : JobTest() {
    private fun AccountDetailsActivity.rows() = supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().single().binding!!

    @Test fun changeName() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val settings = open(main)
        settle { shown("Account details") }
        compose.onNodeWithText("Account details").performClick()
        val account = open(settings).also { settle() } as AccountDetailsActivity
        account.rows().miName.performClick()
        val edit = open(account) as EditDataActivity
        edit.binding.name.setText("Anna Berg")
        edit.binding.controls.button.performClick()
        // The edit screen closes only once the backend took the change; a refusal puts the old name back.
        settle { edit.isFinishing }
        assertTrue(edit.isFinishing)

        compose.onNodeWithText("Account details").performClick()
        val again = open(settings).also { settle() } as AccountDetailsActivity
        assertEquals("Anna Berg", again.rows().miName.subTitleView.text.toString())
    }
}
