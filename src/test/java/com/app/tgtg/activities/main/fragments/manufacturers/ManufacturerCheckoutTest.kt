package com.app.tgtg.activities.main.fragments.manufacturers

import android.view.View
import app.payment.PaymentFragment
import app.payment.PaymentOptionsFragment
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.requests.AddressType
import com.app.tgtg.model.remote.user.requests.GetAddressesRequest
import com.app.tgtg.model.remote.user.requests.UpdateAddressRequest
import com.app.tgtg.model.remote.user.requests.UserAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowChoreographer
import start.HostRunner
import start.SignedIn
import start.StandInTest

/** Buy on a delivered item from Discover's row: the checkout takes a delivery address (an incomplete one is refused, a kept one is offered), makes the order and goes on to its payment. */
@RunWith(HostRunner::class)
class ManufacturerCheckoutTest : StandInTest() {
    @After fun resume() = ShadowChoreographer.setPaused(false)

    /** Opens the Granola box from Discover's row, taps Buy and accepts the note: gives the page and its checkout sheet. */
    private fun checkout(email: String): Pair<ManufacturerItemDetailsActivity, PaymentOptionsFragment> {
        val main = SignedIn.discover(backend, email, "Granola box")
        val card = SignedIn.views(main.window.decorView).first { it is android.widget.TextView && it.isShown && it.text == "Granola box" }
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val item = SignedIn.open(main) as ManufacturerItemDetailsActivity
        SignedIn.settle { item.binding.btnPositiveMnu.isShown && item.binding.btnPositiveMnu.isEnabled }
        val sheet = SignedIn.openCheckout(item, item.binding.btnPositiveMnu) as PaymentOptionsFragment
        SignedIn.tap(sheet.dialog!!.window!!.decorView, "Got it")
        return item to sheet
    }

    @Test fun buyMakesOrder() {
        val (item, sheet) = checkout("anna@example.com")
        SignedIn.payBy(sheet.dialog!!.window!!.decorView, "Card")
        // The order holds a box and waits for its payment (not aborted).
        assertEquals(9, backend.stock("3001"))
        assertTrue(item.supportFragmentManager.findFragmentByTag("PaymentFragment") is PaymentFragment)
    }

    /** Opens [email]'s checkout and taps Add a delivery address: gives the sheet and the address form its step shows. */
    private fun addressForm(email: String): Pair<PaymentOptionsFragment, XmlCheckoutAddressFragment> {
        val (_, sheet) = checkout(email)
        SignedIn.tap(sheet.dialog!!.window!!.decorView, "Add a delivery address")
        return sheet to sheet.parentFragmentManager.fragments.filterIsInstance<XmlCheckoutAddressFragment>().single()
    }

    @Test fun addsDeliveryAddress() {
        // The address step shows the form; saving it goes back to the checkout, which shows the address, kept as the work address picked.
        val (sheet, form) = addressForm("fay@example.com")
        form.binding.officeRadio.performClick()
        form.binding.address1EtBlock.editText.setText("Norregade 5")
        form.binding.postalCodeEtBlock.editText.setText("1165")
        form.binding.cityEtBlock.editText.setText("Copenhagen")
        form.binding.btnSaveAddress.performClick()
        SignedIn.settle { sheet.navController?.currentBackStackEntry?.destination?.route == "checkout" }
        SignedIn.pass(2000)
        assertTrue(SignedIn.texts().toString(), SignedIn.texts().any { it.startsWith("Norregade 5") })
        assertEquals(AddressType.WORK, runBlocking { SignedIn.api().getAddresses(GetAddressesRequest(null)) }.getOrThrow().addresses!!.single().userAddressType)
    }

    @Test fun refusesAddressWithoutCity() {
        val (sheet, form) = addressForm("fia@example.com")
        form.binding.address1EtBlock.editText.setText("Norregade 5")
        form.binding.cityEtBlock.editText.setText("")
        form.binding.btnSaveAddress.performClick()
        SignedIn.pass(2000)
        // The stand-in refuses it (its violations name the city): the form stays, with the city marked.
        assertEquals("parcelAddress", sheet.navController?.currentBackStackEntry?.destination?.route)
        assertEquals("required", form.binding.cityEtBlock.editText.error?.toString())
        // Back to the checkout: the form leaves, and its error popup with it.
        sheet.handleBackPressed()
        SignedIn.pass(1000)
    }

    @Test fun offersKeptAddress() {
        // An address kept from an earlier purchase is the user's default: the next checkout shows it at once.
        SignedIn.signIn(backend, "gus@example.com")
        runBlocking { SignedIn.api().updateAddress(UpdateAddressRequest(UserAddress(addressLine1 = "Vesterbrogade 9", postalCode = "1620", city = "Copenhagen"))) }
        checkout("gus@example.com")
        SignedIn.settle { SignedIn.texts().any { it.startsWith("Vesterbrogade 9") } }
        assertTrue(SignedIn.texts().toString(), SignedIn.texts().any { it.startsWith("Vesterbrogade 9") } && "Add a delivery address" !in SignedIn.texts())
    }
}
