package app.profile

import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.settle
import start.SignedIn.signIn

/** The Profile tab shows the signed-in user's name from the backend. */
@RunWith(HostRunner::class)
class ProfileTest : JobTest() {
    @Test fun profileTabShowsSignedInUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "ben@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Ben") }
        assertTrue(shown("Ben") && !shown("Anna"))
    }
}
