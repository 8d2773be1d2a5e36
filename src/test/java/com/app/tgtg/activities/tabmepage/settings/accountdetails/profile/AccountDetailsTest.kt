package com.app.tgtg.activities.tabmepage.settings.accountdetails.profile

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account.details.AccountDetailsFragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import app.account.edit.EditDataEventHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn.api
import start.SignedIn.open
import start.SignedIn.pass
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn
import start.SignedIn.views
import start.SignedIn.windows

/**
 * The user changes their name in the account details (the backend takes it and the row shows it),
 * and saves a home address (the form for it then shows it and offers to delete it) and edits it; a changed gender
 * shows in its row, and the email and country rows keep their values; the email editor opens on the
 * address with Save, refuses another user's and sends a verification link to a free one, whose pending
 * change its Cancel drops; a phone number, gender and diet can be removed, a diet changed, and a refused phone number is not kept.
 */
@RunWith(HostRunner::class)
class AccountDetailsTest : JobTest() {
    private fun AccountDetailsActivity.rows() = supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().single().binding!!

    private fun settings(email: String): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, email)).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        return open(main).also { settle { shown("Account details") } }
    }

    /** Drops the screens started before (the main screen's delayed opt-in prompt), so [open] takes the one a tap starts next. */
    private fun Activity.tap(view: () -> Unit): Activity {
        generateSequence { shadowOf(this).nextStartedActivity }.count()
        view()
        return open(this)
    }

    private fun Activity.accountDetails(): AccountDetailsActivity =
        tap { compose.onAllNodesWithText("Account details").onLast().performClick() }.also { settle() } as AccountDetailsActivity // the Profile tab's header names it too

    private fun AccountDetailsActivity.edit(row: View) = tap { row.performClick() } as EditDataActivity

    private fun AccountDetailsActivity.homeAddressForm(): XmlCheckoutAddressFragment {
        rows().miHomeAddress.performClick()
        settle { supportFragmentManager.fragments.any { it is XmlCheckoutAddressFragment && it.addressAdapter != null } }
        return supportFragmentManager.fragments.filterIsInstance<XmlCheckoutAddressFragment>().single()
    }

    @Test fun saveHomeAddress() {
        val settings = settings("ben@example.com")
        val form = settings.accountDetails().homeAddressForm()
        assertEquals(View.GONE, form.binding.btnDeleteAddress.visibility)
        form.binding.address1EtBlock.editText.setText("Norregade 5")
        form.binding.postalCodeEtBlock.editText.setText("1165")
        form.binding.cityEtBlock.editText.setText("Copenhagen")
        form.binding.btnSaveAddress.performClick()
        settle { form.activity == null || form.isRemoving }
        assertTrue(form.activity == null || form.isRemoving)

        val again = settings.accountDetails().homeAddressForm()
        assertEquals(View.VISIBLE, again.binding.btnDeleteAddress.visibility)
        assertEquals(listOf("Norregade 5", "1165", "Copenhagen"), listOf(again.binding.address1EtBlock.text, again.binding.postalCodeEtBlock.text, again.binding.cityEtBlock.text))
        // A changed street updates that address: the form shows it next time.
        again.binding.address1EtBlock.editText.setText("Vestergade 7")
        again.binding.btnSaveAddress.performClick()
        settle { again.activity == null || again.isRemoving }
        assertEquals("Vestergade 7", settings.accountDetails().homeAddressForm().binding.address1EtBlock.text)
    }

    @Test fun changeName() {
        val settings = settings("anna@example.com")
        val account = settings.accountDetails()
        account.rows().miName.performClick()
        val edit = open(account) as EditDataActivity
        edit.binding.name.setText("Anna Berg")
        edit.binding.controls.button.performClick()
        // The edit screen closes only once the backend took the change; a refusal puts the old name back.
        settle { edit.isFinishing }
        assertTrue(edit.isFinishing)

        val again = settings.accountDetails()
        assertEquals("Anna Berg", again.rows().miName.subTitleView.text.toString())
    }

    @Test fun genderShowsAndEmailAndCountryStay() {
        val settings = settings("erik@example.com")
        val account = settings.accountDetails()
        account.rows().miGender.performClick()
        val edit = open(account) as EditDataActivity
        edit.binding.genderGroup.check(2)
        edit.binding.controls.button.performClick()
        settle { edit.isFinishing }

        val rows = settings.accountDetails().rows()
        assertEquals("Female", rows.miGender.subTitleView.text.toString())
        assertEquals("erik@example.com", rows.miEmail.subTitleView.text.toString())
        assertEquals("Denmark", rows.miCountry.subTitleView.text.toString())
    }

    @Test fun changeEmail() {
        val account = settings("anna@example.com").accountDetails()
        fun emailEditor() = account.edit(account.rows().miEmail).also { e -> settle { e.binding.email.text.isNotEmpty() } }
        val edit = emailEditor()
        assertEquals("anna@example.com", edit.binding.email.text.toString())
        assertTrue(edit.binding.controls.button.isShown)
        // Resending the verification link keeps the fields off until the backend has answered.
        EditDataEventHandler(edit, 11)(edit.binding.cancelEmailBtn)
        assertFalse(edit.binding.email.isEnabled)
        settle { edit.binding.email.isEnabled }
        assertTrue(edit.binding.email.isEnabled)
        // Another user's address is refused; a free one is sent its verification link.
        fun send(email: String, expected: String) {
            edit.binding.email.setText(email)
            edit.binding.controls.button.performClick()
            settle { windows().any { expected in shownTexts(it) } }
            assertTrue(windows().flatMap { shownTexts(it) }.toString(), windows().any { expected in shownTexts(it) })
            windows().flatMap { views(it) }.filterIsInstance<Button>().last { it.isShown }.performClick()
        }
        send("ben@example.com", "Email not changed")
        send("anna.example", "Email not changed")
        send("anna.new@example.com", "We sent a verification link to anna.new@example.com. Open it to confirm your new email.")
        settle { edit.binding.cancelEmailBtn.isShown }
        assertTrue(edit.binding.cancelEmailBtn.isShown)
        assertEquals("anna.new@example.com", runBlocking { api().getEmailStatus() }.getOrThrow().pendingEmail)
        // Another new address sent while that one waits is the one its popup names.
        send("anna.next@example.com", "We sent a verification link to anna.next@example.com. Open it to confirm your new email.")

        // Opened again (the row takes one tap in 600 ms), the editor shows the pending change: Cancel drops it at the backend, Back leaves.
        pass(1000)
        val again = emailEditor()
        settle { again.binding.cancelEmailBtn.isShown }
        again.binding.cancelEmailBtn.performClick()
        settle { !again.binding.verifyEmailLayout.isShown }
        assertNull(runBlocking { api().getEmailStatus() }.getOrThrow().pendingEmail)
        assertFalse(again.binding.verifyEmailLayout.isShown)
        again.binding.backButton.performClick()
        assertTrue(again.isFinishing)
    }

    /** A phone number, a gender and a diet that are set can each be removed: the rows are empty once the backend took it. */
    @Test fun removePhoneGenderAndDiet() {
        val settings = settings("gus@example.com")
        val account = settings.accountDetails()
        listOf(account.rows().miPhoneNumber, account.rows().miGender, account.rows().miDietary).forEach { row ->
            val edit = account.edit(row)
            edit.binding.removeButton.performClick()
            settle { edit.isFinishing }
            assertTrue(edit.isFinishing)
        }
        val rows = settings.accountDetails().rows()
        assertEquals(listOf("", "", ""), listOf(rows.miPhoneNumber, rows.miGender, rows.miDietary).map { it.subTitleView.text.toString() })
    }

    /** The diet editor keeps its controls in the window: Remove, and Save once another diet is picked, which keeps it. */
    @Test fun changeDiet() {
        val settings = settings("gus@example.com")
        val account = settings.accountDetails()
        val edit = account.edit(account.rows().miDietary)
        edit.binding.list.getChildAt(2).performClick() // Vegan
        pass(500)
        val inWindow = { v: View -> android.graphics.Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height } }
        assertTrue(inWindow(edit.binding.removeButton) && inWindow(edit.binding.controls.button))
        edit.binding.controls.button.performClick()
        settle { edit.isFinishing }
        assertEquals("Vegan", settings.accountDetails().rows().miDietary.subTitleView.text.toString())
    }

    /** A phone number the backend refuses is not kept: the editor says something went wrong and stays open on the old number. */
    @Test fun refusedPhoneNumber() {
        val account = settings("ben@example.com").accountDetails()
        val edit = account.edit(account.rows().miPhoneNumber)
        edit.binding.phone.setText("15-ab")
        edit.binding.controls.button.performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(edit.getString(R.string.err_general), ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        assertEquals("15112345678", edit.viewModel.userRepository.getUserData().phoneNumber)
    }
}
