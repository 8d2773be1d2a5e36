package com.app.tgtg.activities.main.fragments.manufacturers.about

import android.view.View
import app.about.AboutQuizFragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn

/** The delivery tab shows the makers' story card; a tap opens the about pages: the story, the quiz of food types, then Next goes on to the closing page. */
@RunWith(HostRunner::class)
class ManufacturerAboutTest : JobTest() {
    @Test fun storyCardOpensAbout() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        SignedIn.pickLocation()
        main.findViewById<BottomNavigationView>(R.id.divider).selectedItemId = R.id.tab_manufacturer
        var card: View? = null
        SignedIn.settle { SignedIn.views(main.window.decorView).firstOrNull { it.id == R.id.about_layout && it.isShown }.also { card = it } != null }
        assertTrue(SignedIn.shownTexts(card!!).toString(), "The makers' story" in SignedIn.shownTexts(card!!))
        card!!.performClick()
        val about = SignedIn.open(main) as ManufacturerAboutActivity
        SignedIn.pass(1000)
        assertTrue(SignedIn.shownTexts(about.window.decorView).toString(), "Food saved from its makers" in SignedIn.shownTexts(about.window.decorView))
        about.findViewById<View>(R.id.next_button).performClick()
        SignedIn.pass(1000)
        val texts = SignedIn.shownTexts(about.window.decorView)
        // The second page is the quiz of food types; Next goes on from it.
        assertTrue(texts.toString(), "Fruit and vegetables" in texts && about.supportFragmentManager.findFragmentByTag("f${about.binding!!.aboutViewPager.currentItem}") is AboutQuizFragment)
        about.findViewById<View>(R.id.next_button).performClick()
        SignedIn.pass(1000)
        assertEquals(2, about.binding!!.aboutViewPager.currentItem)
    }
}
