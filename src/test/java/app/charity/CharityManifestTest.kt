/*
 * Runs a charity's manifest download from start to finish. The backend's day is set to tomorrow,
 * the charity user reserves bag 1003, and the test then opens the order from the charity home.
 * downloadDocument taps the order's link and plays the part of the system download manager: it
 * fetches the file itself, writes it to the requested destination and broadcasts completion. Once
 * that broadcast arrives, the documents screen opens, and its view model shows which type and
 * which file it holds.
 */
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
import java.io.File
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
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

/** A charity taps its order's "list of donated food": the manifest downloads and opens in the documents screen. */
@RunWith(HostRunner::class)
class CharityManifestTest : JobTest() {
    @Test fun charityOpensItsManifest() {
        backend.now = { LocalDate.now(ZoneOffset.UTC).plusDays(1).atTime(6, 0).toInstant(ZoneOffset.UTC).toEpochMilli() }
        val next = SignedIn.signIn(backend, "carla@example.com")
        // Takes the client from the application's module, so the reservation is made under the
        // signed-in user's token.
        val api = ApplicationProvider.getApplicationContext<MainApplication>().appModule.apiServiceProvider.get() as ApiService
        runBlocking { api.createOrder("1003", CreateOrderRequestV8(1, null)) }
        val home = Robolectric.buildActivity(MainCharityActivity::class.java, next).setup().get()
        SignedIn.settle { shown("Green Grocer - Norrebro") }
        SignedIn.click("Green Grocer - Norrebro")
        val order = SignedIn.open(home) as CharityOrderActivity
        downloadDocument(order, "donated food")
        val docs = SignedIn.open(order) as CharityDocumentsActivity
        SignedIn.pass(2000)
        // Robolectric has no PDF renderer, so the page itself can't be drawn here: the screen has the order's manifest, downloaded.
        assertEquals(DocumentType.MANIFEST, docs.viewModel.type)
        // The !! fails the test if no manifest file was stored for this order.
        val file = docs.viewModel.repository.getExistingFile(DocumentType.MANIFEST, docs.viewModel.orderId!!.value)!!
        // The file must start with the PDF header and contain the order's line text.
        assertTrue(file.readText().let { it.startsWith("%PDF") && "1 x Vegetable box" in it })
    }
}

/** Taps [order]'s link holding [linkText] and plays the host's download manager: it fetches the file to the request's destination and announces it. */
internal fun downloadDocument(order: CharityOrderActivity, linkText: String) {
    // Searched again on every call, so it reads the current view tree instead of a view found
    // earlier.
    fun link() = SignedIn.views(order.window.decorView).filterIsInstance<TextView>().firstOrNull { linkText in it.text }
    SignedIn.settle { link() != null }
    (link()!!.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link()!!) }
    // Waits until the view model holds an id other than -1, which the wait treats as no download
    // started yet.
    SignedIn.settle { order.viewModel.downloadId != -1L }
    val request = shadowOf(shadowOf(order.getSystemService(DownloadManager::class.java)).getRequest(order.viewModel.downloadId))
    // The test fetches the request's URI and writes the bytes to its destination, creating the
    // parent directories first.
    File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
    // Announces completion with the same id, as the system download manager would.
    order.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, order.viewModel.downloadId))
    // Waits until an activity has been started, which the caller then opens.
    SignedIn.settle { shadowOf(order).peekNextStartedActivity() != null }
}
