package app.sections

import T.composeWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import functions.ComposableFunction
import theme.AppTypography

// Profile page sections in the compiled form their restart lambda (app.order.ui.ProfileLambda)
// calls, with the caller's composer; a set bit in defaults keeps that parameter's default.
object SectionCards {
    /** A section: its title [titleRes], its count [value] and [text] when there are, then its [content]. */
    @JvmStatic
    fun sectionWithContent(titleRes: Int, value: Int?, text: String?, content: ComposableFunction?, composer: T.m_2, changed: Int, defaults: Int) =
        composeWith(composer) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(titleRes), style = AppTypography.sectionTitle)
                if (value != null) Text(value.toString(), style = AppTypography.headline)
                if (text != null) Text(text, style = AppTypography.body)
                content?.invoke(Unit, T.m_2.of(currentComposer), 0)
            }
        }

    /** A section titled [titleRes] listing [items], with where they come from ([source]) below. */
    @JvmStatic
    fun sourcedItems(modifier: Modifier?, source: String, items: List<*>?, titleRes: Int, composer: T.m_2, changed: Int, defaults: Int) =
        composeWith(composer) {
            Column((if (defaults and 1 != 0 || modifier == null) Modifier else modifier).padding(16.dp)) {
                Text(stringResource(titleRes), style = AppTypography.sectionTitle)
                items?.forEach { Text(it.toString(), style = AppTypography.body) }
                Text(source, style = AppTypography.body)
            }
        }
}
