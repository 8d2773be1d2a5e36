package app.charity

import com.app.tgtg.activities.main.MainCharityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.click
import start.SignedIn.settle
import start.SignedIn.signIn

/** A charity's user signs in to the charity home (the charity's name and the bags offered to it) and opens a bag, then its products. */
@RunWith(HostRunner::class)
class CharityHomeTest : JobTest() {
    @Test fun charityUserSignsInToCharityHome() {
        val next = signIn(backend, "carla@example.com")
        assertEquals(MainCharityActivity::class.java.name, next!!.component!!.className)
        Robolectric.buildActivity(MainCharityActivity::class.java, next).setup()
        settle { shown("City Food Bank") && shown("Vegetable box") }
        assertTrue(shown("City Food Bank") && shown("Vegetable box"))
        click("Vegetable box")
        settle { shown("Carrots") }
        assertTrue(shown("Products") && shown("Carrots"))
        click("Products")
        settle { !shown("Vegetable box") && shown("Potatoes") }
        assertTrue(!shown("Vegetable box") && shown("Potatoes"))
    }
}
