package app.profile

import app.config.AppConfig
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn
import start.SignedIn.settle
import start.SignedIn.signIn

/** The Profile tab shows the signed-in user's name from the backend, and the cards of what they saved, earned and collect. */
@RunWith(HostRunner::class)
class ProfileTest : JobTest() {
    @Test fun profileTabShowsSignedInUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "ben@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Ben") }
        assertTrue(shown("Ben") && !shown("Anna"))
    }

    /** Fay (who has a loyalty card) collected one bag: the CO2e card shows its kg, the badges card her first badge, and her loyalty card shows. */
    @Test fun profileCardsShowSavedBadgesAndLoyaltyCard() {
        SignedIn.collect(backend, "fay@example.com", "1001")
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "fay@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        val kg = if (AppConfig.getInstance().isImperial) "4 lbs CO2e" else "2 kg CO2e"
        settle { shown(kg) }
        assertTrue(shown(kg) && shown("1 badge unlocked"))
        assertTrue(SignedIn.windows().flatMap { SignedIn.views(it) }.any { it is LoyaltyCardView })
    }
}
