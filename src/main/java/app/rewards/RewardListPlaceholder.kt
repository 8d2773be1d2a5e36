package app.rewards

import T.m_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The rewards list's only row while the rewards have not loaded (a null list): a progress
 * indicator. Called as a lazy item's content (scope, composer, changed flags).
 */
class RewardListPlaceholder : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val real = if (composer is m_2) composer.c else composer as Composer
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        (body as (Composer, Int) -> Unit)(real, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = RewardListPlaceholder()
    }
}
