// Stands for androidx.activity.compose.BackHandler(enabled, onBack) in compiled form, run with the
// caller's composer: setup(changed, default, composer, onBack, enabled).
@file:Suppress("UNCHECKED_CAST")

package app.db.async

import T.m_2
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

object ModalSheets {
    @JvmStatic
    fun setup(changed: Int, default: Int, composer: m_2, onBack: () -> Any?, enabled: Boolean) {
        val body: @Composable () -> Unit = { BackHandler(enabled) { onBack() } }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
    }
}
