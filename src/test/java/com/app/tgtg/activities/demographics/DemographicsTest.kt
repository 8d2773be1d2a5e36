/*
 * Signs in a user the backend will ask for demographics and clicks the Complete your profile
 * button in whichever window shows it. On the opened screen the test picks a gender, types a birth
 * year and saves. The check reads the stored answers back from the backend as JSON.
 */
package com.app.tgtg.activities.demographics

import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.click
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.signIn
import start.SignedIn.shownTexts
import start.SignedIn.type
import start.SignedIn.views
import start.SignedIn.windows

/** A user the backend asks about themselves gets the complete-profile prompt; the answers are stored for the user. */
@RunWith(HostRunner::class)
class DemographicsTest : JobTest() {
    @Test fun answersReachTheBackend() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "dora@example.com")).setup().get()
        settle { windows().any { "Complete your profile" in shownTexts(it) } }
        // Searches the views of every window, not only the activity's, for a Button with that
        // text.
        windows().flatMap { views(it) }.first { it is android.widget.Button && it.text.toString() == "Complete your profile" }.performClick()
        open(main)
        settle { shown("Female") }
        click("Female")
        settle { shown("Save") }
        type("1990")
        settle { shown("1990") }
        click("Save")
        // Waits for both the stored birth_year and the thank-you text, so the assertions that
        // follow do not race the save.
        settle { backend.demographics("dora@example.com")?.get("birth_year") != null && shown("Thank you!") }
        assertTrue(shown("Thank you!"))
        assertEquals("""{"gender":"FEMALE","birth_year":1990}""", backend.demographics("dora@example.com").toString())
    }
}
