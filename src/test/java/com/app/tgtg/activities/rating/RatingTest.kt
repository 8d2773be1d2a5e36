package com.app.tgtg.activities.rating

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.data.impact.AppPreferences
import app.di.Navigator
import kotlinx.serialization.json.jsonObject
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.OrderSwiper
import com.app.tgtg.model.remote.order.OrderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn
import start.StandInTest
import start.SignedIn.pass

/** A collected order is rated from its order view: a star opens the rating questions, whose close sends the rating with the answers given. */
@RunWith(HostRunner::class)
class RatingTest : StandInTest() {
    private fun openOrder(main: MainActivity) =
        Navigator.openOrderViewDefault(main, "o1", null, OrderType.MAGICBAG, null).let { SignedIn.open(main).also { pass(3000) } }

    @Test fun rateCollectedOrder() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        AppPreferences.setLatLng(55.6761, 12.5683)
        AppPreferences.setLocationName("Selected location")
        SignedIn.reserve(main, "1001")
        backend.pay("o1")
        SignedIn.tap(openOrder(main).window.decorView, "Collect")
        val swiper = SignedIn.windows().flatMap { SignedIn.views(it) }.filterIsInstance<OrderSwiper>().single()
        swiper.progress = 100
        shadowOf(swiper).onSeekBarChangeListener.onStopTrackingTouch(swiper)
        pass(3000)

        val order = openOrder(main)
        val star = SignedIn.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("5") == true }
        generateSequence(star) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        pass(2000)
        assertNotNull(SignedIn.open(order) as RatingActivity)
        pass(3000)
        // The first yes/no question (after the feedback page) is sent as went_for_quara_rio.
        SignedIn.click("Next")
        pass(1000)
        SignedIn.click("Yes")
        pass(1000)
        SignedIn.click("Close")
        SignedIn.settle { backend.rating("o1") != null }
        assertEquals("true", backend.rating("o1")!!.jsonObject["went_for_quara_rio"].toString())
    }
}
