/*
 * Checks that hard-coded numeric resource ids resolve in the test host the same way the generated
 * R constants do. It covers a layout, a string, an animation's entry name and a theme attribute.
 */
package com.app.tgtg

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** The resource pipeline: the code's numeric ids resolve to the app's own resources. */
@RunWith(HostRunner::class)
class ResourcesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun numericIdsResolveToTheirResources() {
        // Inflation and the attribute lookup below both go through this themed context, so they
        // see AppTheme's attributes.
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val view = LayoutInflater.from(themed).inflate(2131558712, null, false)
        assertTrue(view is ConstraintLayout)
        assertEquals(context.getString(R.string.phone_prompt), context.getString(2132018914))
        assertTrue(context.getString(2132018914).isNotEmpty())
        assertEquals("slide_in_right", context.resources.getResourceEntryName(2130771997))
        val value = TypedValue()
        // With resolveRefs true, a reference is followed to its final value, which must equal
        // colorPrimary's color int.
        assertTrue(themed.theme.resolveAttribute(2130969233, value, true))
        assertEquals(context.getColor(R.color.colorPrimary), value.data)
    }
}
