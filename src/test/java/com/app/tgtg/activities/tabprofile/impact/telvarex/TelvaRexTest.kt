package com.app.tgtg.activities.tabprofile.impact.telvarex

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn

/** The Profile tab's money saved card opens the money saved screen, which shows what the user's collected bags saved. */
@RunWith(HostRunner::class)
class TelvaRexTest : JobTest() {
    @Test fun moneySavedScreenShowsTheCollectedBagsSavings() {
        // Ben has collected one bread bag (worth €105, paid €35).
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "ben@example.com")).setup().get()
        SignedIn.collect(backend, "ben@example.com", "1001")
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("€70") }
        compose.onNodeWithText("Money saved").performClick()
        val screen = Robolectric.buildActivity(TelvaRexActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle { screen.binding.totalCard.valueView.text.toString() == "€70" }
        // The total card shows the backend's total; the month list shows this month's bag, its value and price.
        val texts = shownTexts(screen.window.decorView)
        assertEquals(texts.toString(), "€70", screen.binding.totalCard.valueView.text.toString())
        assertTrue(texts.toString(), texts.containsAll(listOf("Total saved", "Swipe to see more months", "€105", "€35")))
    }
}
