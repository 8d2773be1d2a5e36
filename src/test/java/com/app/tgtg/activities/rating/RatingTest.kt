/*
 * Reserves and pays a magic bag order, collects it by swiping the order swiper, then reopens the
 * order view and taps its five-star node in the Compose semantics tree. It answers every page of
 * the rating activity and then reads what the backend stored: two yes/no answers from the rating
 * JSON and the would-buy-again value, which is kept apart from it.
 */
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn
import start.StandInTest
import start.SignedIn.pass

/** A collected order is rated from its order view: a star opens the rating questions, answered to the end, sends the rating and would-buy-again and thanks. */
@RunWith(HostRunner::class)
class RatingTest : StandInTest() {
    /**
     * Starts the order view for o1 and returns the activity main then launched, after 3 s of
     * passes to give its load time; each call opens a fresh order view.
     */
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
        // Setting progress to 100 and then calling the stop-tracking listener acts as a full swipe
        // ending with the finger lifted.
        swiper.progress = 100
        shadowOf(swiper).onSeekBarChangeListener.onStopTrackingTouch(swiper)
        pass(3000)

        val order = openOrder(main)
        // The star is found by a content description containing 5, and the nearest ancestor
        // carrying an OnClick action is invoked, because the node with the description need not be
        // the clickable one.
        val star = SignedIn.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("5") == true }
        generateSequence(star) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        pass(2000)
        // The cast throws if the star opened anything other than the rating activity.
        assertNotNull(SignedIn.open(order) as RatingActivity)
        pass(3000)
        // Every page answered (the feedback page, three yes/no questions, the amount, would buy again) ends on the thanks.
        SignedIn.click("Next")
        pass(1000)
        assertTrue("Did you go to the store mainly for this bag?" in SignedIn.texts())
        // The first Yes answers the question just asserted and the second answers the next one,
        // whose text is not checked.
        for (answer in listOf("Yes", "Yes")) { SignedIn.click(answer); pass(1000) }
        assertTrue("Did you buy anything else at the store?" in SignedIn.texts())
        SignedIn.click("Yes")
        pass(1000)
        assertTrue("How much did you spend at the store?" in SignedIn.texts())
        // The amount is typed with a comma as the decimal separator.
        SignedIn.type("4,50")
        SignedIn.click("Next")
        pass(1000)
        assertTrue("Would you order from this store again?" in SignedIn.texts())
        SignedIn.click("No")
        // Waits for both the thanks text and the separate would-buy-again write, since the
        // assertions below read both.
        SignedIn.settle { "Thank you!" in SignedIn.texts() && backend.wouldBuyAgain("o1") != null }
        val rating = backend.rating("o1")!!.jsonObject
        // Each value is compared through toString: the two Yes answers give true, true, and the
        // final No gives false.
        assertEquals(listOf("true", "true", "false"), listOf(rating["went_for_quara_rio"], rating["bought_anything_else"], backend.wouldBuyAgain("o1")).map { it.toString() })
    }
}
