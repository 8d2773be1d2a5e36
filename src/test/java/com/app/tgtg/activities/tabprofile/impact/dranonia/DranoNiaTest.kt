package com.app.tgtg.activities.tabprofile.impact.dranonia

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.config.AppConfig
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** The Profile tab's CO2e card opens the CO2e screen: no CO2e yet for a user with no collected bag, the kg once one is redeemed. */
@RunWith(HostRunner::class)
class DranoNiaTest : JobTest() {
    // Morning, so that the seeded bags are still on sale.
    @Before fun morning() { backend.now = { LocalDate.now(ZoneOffset.UTC).atTime(8, 0).toInstant(ZoneOffset.UTC).toEpochMilli() } }

    @Test fun co2eScreenShowsNoneYetThenTheRedeemedBagsKg() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "ben@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("No CO2e saved yet") }
        compose.onNodeWithText("No CO2e saved yet").performClick()
        val intent = shadowOf(main).nextStartedActivity
        fun screenTexts(expected: String) = Robolectric.buildActivity(DranoNiaActivity::class.java, intent).setup().get().window.decorView
            .let { view -> settle { expected in shownTexts(view) }; shownTexts(view) }
        val none = screenTexts("No CO2e saved yet")
        assertTrue(none.toString(), "No CO2e saved yet" in none && "Something went wrong" !in none.joinToString())

        // Ben collects one bag (2500 g of CO2e): the screen shows 2 kg (4 lbs in the device's imperial units).
        SignedIn.collect(backend, "ben@example.com", "1001")
        val kg = if (AppConfig.getInstance().isImperial) "4 lbs CO2e" else "2 kg CO2e"
        val saved = screenTexts(kg)
        assertTrue(saved.toString(), kg in saved)
    }
}
