package app.serverselection

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.impact.PreferenceMigrator
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.activities.tabmepage.settings.tvVersion
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.settle
import start.SignedIn.signIn

/** Seven quick taps on the settings' version open the server selection, which lists the backend's environments by name; confirming keeps the pick. */
@RunWith(HostRunner::class)
class ServerSelectionTest : JobTest() {
    @Test fun pickTheStandIn() {
        Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Exactly seven clicks are made. The settle that follows waits for the picker's entry
        // before any radio button is touched.
        repeat(7) { settings.binding.tvVersion.performClick() }
        settle { shown("Stand-in") }
        assertTrue(shown("Stand-in"))
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton)).onFirst().performClick()
        compose.onNodeWithText("Confirm").performClick()
        settle()
        val saved = PreferenceMigrator.appsettings.getString("currentServer", null)
        // The stored value must hold both the environment's name and the backend's url. Passing
        // saved as the message prints it when the check fails.
        assertTrue(saved, saved!!.contains("Stand-in") && saved.contains(backend.url))
    }
}
