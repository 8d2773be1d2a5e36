/*
 * Composes the lambda that InvitationOptionContent returns inside a Compose test rule, and finds
 * its label by text.
 */
package app.order.ui2

import T.MutableIntStateOf
import T.m_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** A compiled-form tab label, driven through the composer adapters, shows its text as Text would. */
@RunWith(HostRunner::class)
class InvitationOptionContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tabLabelShowsItsText() {
        // Starts at 0, the same value passed as the first argument below.
        val tabIndex = MutableIntStateOf(mutableIntStateOf(0))
        compose.setContent {
            // Called inside setContent, so currentComposer is the composer running this content.
            InvitationOptionContent(0, "Pending", tabIndex).invoke(m_2.of(currentComposer), 0)
        }
        compose.onNodeWithText("Pending").assertIsDisplayed()
    }
}
