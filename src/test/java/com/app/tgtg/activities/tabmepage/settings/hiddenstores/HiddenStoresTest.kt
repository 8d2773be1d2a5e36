/*
 * Opens Hidden stores from the Profile tab's settings and submits a wrong code, then a store's
 * code, through the same search field and unlock button. It then removes the unlocked store
 * through the edit icon, a row's delete button and a confirmation dialog. The local submit helper
 * sets the field, clicks and settles, so each following check reads the screen after that step.
 * Whether the store is listed is judged by the joined text of every shown view in the window.
 */
package com.app.tgtg.activities.tabmepage.settings.hiddenstores

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.databinding.ControlsBinding
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn
import start.SignedIn.views
import start.SignedIn.windows

/** From the settings the user unlocks a hidden store with its code: a wrong code is refused, the store's code lists its bag, and editing the list removes it. */
@RunWith(HostRunner::class)
class HiddenStoresTest : JobTest() {
    @Test fun unlockHiddenStoreWithItsCode() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val account = open(main)
        settle { shown("Hidden stores") }
        compose.onNodeWithText("Hidden stores").performClick()
        val hidden = open(account) as HiddenStoresActivity
        settle()
        // Both codes go through this helper; the error for a refused code is read from the
        // binding's errorText view afterwards.
        fun submit(code: String) {
            (hidden.binding.searchInput as EditText).setText(code)
            (hidden.binding.btnUnlockStore as android.widget.Button).performClick()
            settle()
        }

        submit("NOPE1")
        assertEquals(hidden.getString(R.string.hidden_store_code_invalid), (hidden.binding.errorText as TextView).text.toString())
        // sushi1 is the code expected to unlock Sushi Bar, which is then looked for anywhere in
        // the window's shown texts.
        submit("sushi1")
        settle { "Sushi Bar" in shownTexts(hidden.window.decorView).joinToString() }
        assertTrue(shownTexts(hidden.window.decorView).joinToString(), "Sushi Bar" in shownTexts(hidden.window.decorView).joinToString())
        // Edit (the bar's icon), the row's delete and the confirmation's Unhide remove it again.
        (hidden.binding.controls as ControlsBinding).icon.performClick()
        settle()
        // Takes the first delete button that is shown, skipping any with the same id that are
        // hidden.
        views(hidden.window.decorView).first { it.id == R.id.delete_button && it.isShown }.performClick()
        // The confirmation is looked for across every window, not only the screen's own, and
        // matched by the unhide string, so no other button in the dialog is pressed.
        windows().flatMap { views(it) }.first { it is Button && it.text == hidden.getString(R.string.unhide) }.performClick()
        settle { "Sushi Bar" !in shownTexts(hidden.window.decorView).joinToString() }
        assertFalse(shownTexts(hidden.window.decorView).joinToString(), "Sushi Bar" in shownTexts(hidden.window.decorView).joinToString())
    }
}
