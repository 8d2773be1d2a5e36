package app.charity

import android.app.DownloadManager
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.charity.documents.DocumentType
import app.di.MainApplication
import com.app.tgtg.activities.charity.legacy.CharityDocumentsActivity
import com.app.tgtg.activities.main.MainCharityActivity
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import com.app.tgtg.model.remote.user.requests.RedeemOrderRequest
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn

/** A charity opens a collected order from its donation history and taps "pickup confirmation": the PDF downloads and the documents screen opens on it. */
@RunWith(HostRunner::class)
class CharityPickupDocumentTest : JobTest() {
    @Test fun charityOpensItsPickupConfirmation() {
        val next = SignedIn.signIn(backend, "carla@example.com")
        val api = ApplicationProvider.getApplicationContext<MainApplication>().appModule.apiServiceProvider.get() as ApiService
        runBlocking { api.createOrder("1003", CreateOrderRequestV8(1, null)).getOrThrow().orderId!!.let { api.redeemOrder(it, RedeemOrderRequest(it)) } }
        val home = Robolectric.buildActivity(MainCharityActivity::class.java, next).setup().get()
        SignedIn.settle { shown("Green Grocer - Norrebro") }
        SignedIn.click("Green Grocer - Norrebro")
        val order = SignedIn.open(home) as CharityOrderActivity
        fun link() = SignedIn.views(order.window.decorView).filterIsInstance<TextView>().firstOrNull { "pickup confirmation" in it.text }
        SignedIn.settle { link() != null }
        (link()!!.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link()!!) }
        SignedIn.settle { order.viewModel.downloadId != -1L }
        // The host's download manager: fetches the stand-in's PDF to the request's destination and announces it.
        val request = shadowOf(shadowOf(order.getSystemService(DownloadManager::class.java)).getRequest(order.viewModel.downloadId))
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        order.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, order.viewModel.downloadId))
        SignedIn.settle { shadowOf(order).peekNextStartedActivity() != null }
        val docs = shadowOf(order).nextStartedActivity
        assertEquals(CharityDocumentsActivity::class.java.name, docs.component!!.className)
        assertEquals(DocumentType.PICKUP_DOCUMENT, docs.getSerializableExtra("TYPE"))
    }
}
