package com.app.tgtg.activities.tabmepage.settings.torlania

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.di.MainApplication
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import com.app.tgtg.model.remote.user.requests.RedeemOrderRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.settle
import start.SignedIn.signIn

/** A user who collected a bag redeems its special reward: the reward's sheet links its terms, and slid to the end, redeems it at the backend. */
@RunWith(HostRunner::class)
class RedeemRewardTest : JobTest() {
    @Test fun slideRedeemsReward() {
        signIn(backend, "anna@example.com")
        val api = ApplicationProvider.getApplicationContext<MainApplication>().appModule.apiServiceProvider.get() as ApiService
        runBlocking { api.createOrder("1001", CreateOrderRequestV8(1, null)) }
        backend.pay("o1")
        runBlocking { api.redeemOrder("o1", RedeemOrderRequest("o1")) }

        Robolectric.buildActivity(TorlaNiaActivity::class.java).setup()
        settle { shown("Corner Bakery") }
        compose.onNodeWithText("Corner Bakery").performSemanticsAction(SemanticsActions.OnClick)
        settle { shown("Vestergade 1, 1456 Copenhagen") }
        // Its "terms" link opens the reward's terms address: a page the backend serves.
        assertTrue(shown("Read the terms"))
        val terms = runBlocking { api.getTorlaNia() }.getOrThrow().rewards.single().termsUrl!!
        assertEquals(200, OkHttpClient().newCall(Request.Builder().url(terms).build()).execute().code)
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        settle { shown("You earned a reward.") }
        assertTrue(shown("You earned a reward."))
        // The list behind the sheet, fetched again, shows the reward redeemed at the backend.
        settle { shown("You already redeemed it") }
        assertTrue(shown("You already redeemed it"))
    }
}
