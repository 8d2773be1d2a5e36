package app.data.impact

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** Older installs' location and radius move under the user's keys once, and stay there after a restart. */
@RunWith(HostRunner::class)
class PreferenceMigratorTest {
    @Test
    fun legacyLocationAndRadiusAreMigratedAndKept() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppPreferences.refreshSettings()
        context.getSharedPreferences("TGTG.PREF", 0).edit().putString("currentUserId", "42").commit()
        context.getSharedPreferences("TGTGp.PREF", 0).edit()
            .putString("location", "Selected location").putString("_selectedRadius", "FIVE_MILES").commit()

        PreferenceMigrator(context)
        AppPreferences.setLatLng(55.6, 12.5)

        // A later start reads the same files; the legacy keys are gone, so nothing is migrated again.
        AppPreferences.refreshSettings()
        PreferenceMigrator(context)
        assertEquals("Selected location", AppPreferences.getLocationName())
        assertEquals(8.045, AppPreferences.getDistance(), 0.0)
        assertEquals(55.6, AppPreferences.getSavedLocation().latitude, 0.0)
        val userPrefs = context.getSharedPreferences("TGTGp.PREF", 0)
        assertFalse(userPrefs.contains("location") || userPrefs.contains("_selectedRadius"))
    }
}
