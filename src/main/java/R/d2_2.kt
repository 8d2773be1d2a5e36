// Stands for androidx.compose.material3.SheetState: b() is hide(). A wrapper (like T.m_2 for the
// composer) around the real state s, which the real sheet is given.
@file:OptIn(ExperimentalMaterial3Api::class)

package R

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

class d2_2(@JvmField val s: SheetState) {
    /** hide() */
    suspend fun b() = s.hide()

    /** show() */
    suspend fun show() = s.show()
}
