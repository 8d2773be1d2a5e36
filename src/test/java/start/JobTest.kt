package start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import stubs.backend.StubBackend

/** The base of the job tests that read Compose screens: the stand-in started before the app, the Compose rule, and whether a text shows. */
abstract class JobTest {
    companion object {
        lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun startBackend() { backend = SignedIn.standIn() }

        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    protected fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()
}
