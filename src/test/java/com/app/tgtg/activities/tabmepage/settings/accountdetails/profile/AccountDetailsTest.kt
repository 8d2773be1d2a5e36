package com.app.tgtg.activities.tabmepage.settings.accountdetails.profile

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account.details.AccountDetailsFragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn
import start.SignedIn.views
import start.SignedIn.windows

/**
 * The user changes their name in the account details (the backend takes it and the row shows it),
 * and saves a home address (the form for it then shows it and offers to delete it) and edits it; a changed gender
 * shows in its row, and the email and country rows keep their values; the email editor opens on the
 * address, refuses another user's and sends a verification link to a free one.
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

    private fun Activity.accountDetails(): AccountDetailsActivity {
        compose.onNodeWithText("Account details").performClick()
        return open(this).also { settle() } as AccountDetailsActivity
    }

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
        account.rows().miEmail.performClick()
        val edit = open(account) as EditDataActivity
        settle { edit.binding.email.text.toString() == "anna@example.com" }
        assertEquals("anna@example.com", edit.binding.email.text.toString())
        // Another user's address is refused; a free one is sent its verification link.
        fun send(email: String, expected: String) {
            edit.binding.email.setText(email)
            edit.binding.controls.button.performClick()
            settle { windows().any { expected in shownTexts(it) } }
            assertTrue(windows().flatMap { shownTexts(it) }.toString(), windows().any { expected in shownTexts(it) })
            windows().flatMap { views(it) }.filterIsInstance<Button>().last { it.isShown }.performClick()
        }
        send("ben@example.com", "Email not changed")
        send("anna.new@example.com", "We sent a verification link to anna.new@example.com. Open it to confirm your new email.")
    }
}
