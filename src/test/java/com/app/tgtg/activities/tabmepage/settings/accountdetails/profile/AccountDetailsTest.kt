package com.app.tgtg.activities.tabmepage.settings.accountdetails.profile

import android.app.Activity
import android.view.View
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
import start.SignedIn.signIn

/**
 * The user changes their name in the account details (the backend takes it and the row shows it),
 * and saves a home address (the form for it then offers to delete the saved one).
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

        val again = settings.accountDetails().homeAddressForm()
        assertEquals(View.VISIBLE, again.binding.btnDeleteAddress.visibility)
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
}
