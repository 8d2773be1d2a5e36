/*
 * Builds a collected charity order and follows it through the charity screens. The test signs in
 * against the test's backend, then uses the app's own API service to create and redeem an order
 * for item "1003". It then launches the charity home and opens that order, and checks the
 * collected line. Finally it downloads the pickup document and inspects the intent Robolectric
 * recorded for the documents screen.
 */
package app.charity

import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.charity.documents.DocumentType
import app.di.MainApplication
import com.app.tgtg.activities.charity.legacy.CharityDocumentsActivity
import com.app.tgtg.activities.main.MainCharityActivity
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import com.app.tgtg.model.remote.user.requests.RedeemOrderRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn

/** A charity opens a collected order from its donation history and sees when and by whom it was collected, and taps "pickup confirmation": the PDF downloads and the documents screen opens on it. */
@RunWith(HostRunner::class)
class CharityPickupDocumentTest : JobTest() {
    @Test fun charityOpensItsPickupConfirmation() {
        val next = SignedIn.signIn(backend, "carla@example.com")
        // The service comes from the application's DI module, so these calls go through the same
        // client the screens use.
        val api = ApplicationProvider.getApplicationContext<MainApplication>().appModule.apiServiceProvider.get() as ApiService
        // Create and redeem must both finish before home is built, or the history would not list
        // the order as collected. The redeem request reuses the new order's id.
        runBlocking { api.createOrder("1003", CreateOrderRequestV8(1, null)).getOrThrow().orderId!!.let { api.redeemOrder(it, RedeemOrderRequest(it)) } }
        val home = Robolectric.buildActivity(MainCharityActivity::class.java, next).setup().get()
        // Waits until the store's row shows before clicking it.
        SignedIn.settle { shown("Green Grocer - Norrebro") }
        SignedIn.click("Green Grocer - Norrebro")
        val order = SignedIn.open(home) as CharityOrderActivity
        // Waits for the collector's name before asserting on it.
        SignedIn.settle { SignedIn.shownTexts(order.window.decorView).any { "by Carla" in it } }
        // The message is the list of shown texts, so a failure reports what was on screen.
        assertTrue(SignedIn.shownTexts(order.window.decorView).toString(), SignedIn.shownTexts(order.window.decorView).any { it.startsWith("Collected on") && "by Carla" in it })
        downloadDocument(order, "pickup confirmation")
        // nextStartedActivity takes the oldest intent the activity started.
        val docs = shadowOf(order).nextStartedActivity
        assertEquals(CharityDocumentsActivity::class.java.name, docs.component!!.className)
        assertEquals(DocumentType.PICKUP_DOCUMENT, docs.getSerializableExtra("TYPE"))
    }
}
