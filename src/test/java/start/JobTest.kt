package start

import android.app.Activity
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.Rule
import org.robolectric.Robolectric

/** The base of the job tests that read Compose screens: the Compose rule, and whether a text shows. */
abstract class JobTest : StandInTest() {
    @get:Rule val compose = createEmptyComposeRule()

    protected fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()

    /** Signs [email] in, opens Profile > Settings and taps its [entry]: gives the main screen and the settings menu. */
    protected fun settingsEntry(email: String, entry: String): Pair<MainActivity, Activity> {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, email)).setup().get()
        SignedIn.pass(3000)
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        SignedIn.settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val settings = SignedIn.open(main)
        SignedIn.settle { shown("Vouchers") }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(entry))
        compose.onAllNodesWithText(entry).onLast().performClick() // the Profile tab's header may name it too
        return main to settings
    }
}
