/*
 * Supplies the content of a button row: a centred text showing the use-vouchers string in the
 * primary colour and the button typography. The singleton has the three-argument function shape
 * that a row content slot takes, and it passes the row scope, composer and change flags unchanged
 * to the composable lambda it builds.
 */
package app.charity2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.app.tgtg.R
import theme.ThemeColors
import theme.TypographyTheme

object ButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable (RowScope) -> Unit = {
            Text(
                text = stringResource(R.string.use_vouchers_txt),
                color = ThemeColors.primary,
                textAlign = TextAlign.Center,
                style = TypographyTheme.button
            )
        }
        // A composable lambda is compiled to a function that takes the composer explicitly.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (RowScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }
}
