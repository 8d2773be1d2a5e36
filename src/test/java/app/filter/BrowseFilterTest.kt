package app.filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.browse2.BrowseFragment
import com.app.tgtg.R
import com.app.tgtg.activities.filter.FilterSelectorButtonView
import com.app.tgtg.activities.main.MainActivity
import com.google.android.material.slider.RangeSlider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn

/** Browse > Filter: the sheet draws with labelled buttons and titled sections, and keeps a dragged pickup-time range; a food type chosen and applied leaves only its bags in the list, and Reset brings them all back. */
@RunWith(HostRunner::class)
class BrowseFilterTest : JobTest() {
    @Test fun appliedFilterNarrowsTheList() {
        val next = SignedIn.signIn(backend, "anna@example.com")
        SignedIn.pickLocation()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.findViewById<BottomNavigationView>(R.id.divider).selectedItemId = 2131362814
        SignedIn.settle { "Bread bag" in SignedIn.shownTexts(main.window.decorView) }
        val browse = main.supportFragmentManager.fragments.filterIsInstance<BrowseFragment>().single()
        browse.binding.searchAndFilter.filterBox.performClick()
        SignedIn.pass(2000)
        val sheet = (main.supportFragmentManager.findFragmentByTag("FiltersBottomSheetFragment") as DialogFragment).dialog!!.window!!.decorView
        // The sheet draws (its pickup-time slider holds its range) and its buttons carry their labels.
        sheet.findViewById<RangeSlider>(R.id.price_slider).draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        // A drag of the pickup-time slider keeps the chosen range: its label names the new times.
        val slider = sheet.findViewById<RangeSlider>(R.id.price_slider)
        val times = sheet.findViewById<TextView>(R.id.time_title_text)
        val allDay = times.text.toString()
        val y = slider.height / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to slider.trackSidePadding.toFloat(), MotionEvent.ACTION_MOVE to slider.width / 3f, MotionEvent.ACTION_UP to slider.width / 3f))
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        assertTrue(times.text.toString(), slider.values[0] > 0f && times.text.toString() != allDay)
        SignedIn.views(sheet).first { it is FilterSelectorButtonView && "Meal" in SignedIn.shownTexts(it) }.performClick()
        sheet.findViewById<android.view.View>(R.id.apply_button).performClick()
        SignedIn.settle { SignedIn.shownTexts(main.window.decorView).let { "Deli flash box" in it && "Bread bag" !in it } }
        val texts = SignedIn.shownTexts(main.window.decorView)
        assertTrue(texts.toString(), "Deli flash box" in texts && "Bread bag" !in texts)
        // Opened again, the sheet titles its sections; its Reset clears the choice, and applied, the list holds every bag again.
        browse.binding.searchAndFilter.filterBox.performClick()
        SignedIn.pass(2000)
        val again = (main.supportFragmentManager.findFragmentByTag("FiltersBottomSheetFragment") as DialogFragment).dialog!!.window!!.decorView
        assertTrue(SignedIn.shownTexts(again).containsAll(listOf("Pickup day", "Diet preferences", "Food types")))
        SignedIn.views(again).first { it is TextView && it.text.toString() == "Reset" }.performClick()
        again.findViewById<android.view.View>(R.id.apply_button).performClick()
        SignedIn.settle { "Bread bag" in SignedIn.shownTexts(main.window.decorView) }
        assertTrue("Bread bag" in SignedIn.shownTexts(main.window.decorView))
    }
}
