/*
 * Opens MainActivity signed in, switches to the Profile tab and clicks the Badges card. The intent
 * this starts must target BadgesActivity, which the test then builds from that intent. Two badges
 * must show, and clicking the first must bring up its description.
 */
package com.app.tgtg.activities.badges

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import start.SignedIn.settle
import start.SignedIn.signIn
import start.SignedIn.texts

/** The Profile tab's badges card opens the badges screen: the user's badges from the backend, and a tapped badge's details. */
@RunWith(HostRunner::class)
class BadgesTest : JobTest() {
    @Test fun badgesCardOpensTheBadgesAndABadgesDetails() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "ben@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Badges") }
        // The card is scrolled into view before the click.
        compose.onNodeWithText("Badges").performScrollTo().performClick()
        settle { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BadgesActivity::class.java.name, intent.component!!.className)
        // Robolectric does not launch started activities, so the captured intent is used to build
        // the screen here.
        Robolectric.buildActivity(BadgesActivity::class.java, intent).setup()
        settle { shown("Five rescues") }
        assertTrue(texts().toString(), shown("First rescue") && shown("Five rescues"))
        compose.onNodeWithText("First rescue").performClick()
        settle { shown("You rescued your first bag.") }
        assertTrue(texts().toString(), shown("You rescued your first bag."))
    }
}
