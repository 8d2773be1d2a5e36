package app.constraint

import T.composeWith
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.TypographyTheme

// Order screen composables the compiled-form content lambdas (OnClickLambda) call with the
// caller's composer (T.m_2) and changed flags.
object ConstraintHelpers {
    /** A button showing [count]; a tap runs [onClick] while [enabled]. */
    @JvmStatic
    fun showCountButton(count: Int, changed: Int, composer: T.m_2, onClick: () -> Unit, enabled: Boolean) = composeWith(composer) {
        OutlinedButton(onClick = onClick, enabled = enabled) {
            Text(text = count.toString(), style = TypographyTheme.button)
        }
    }

    /** An option the user picks: a radio button, chosen while [selected]; a tap runs [onClick]. */
    @JvmStatic
    fun showClickableOption(changed: Int, composer: T.m_2, onClick: () -> Unit, selected: Boolean) = composeWith(composer) {
        RadioButton(selected = selected, onClick = onClick)
    }
}
