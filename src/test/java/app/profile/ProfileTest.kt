package app.profile

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.SignedIn.settle
import start.SignedIn.signIn
import start.SignedIn.standIn
import stubs.backend.StubBackend

/** The Profile tab shows the signed-in user's name from the backend. */
@RunWith(HostRunner::class)
class ProfileTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()

    @Test fun profileTabShowsSignedInUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "ben@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Ben") }
        assertTrue(shown("Ben") && !shown("Anna"))
    }
}
