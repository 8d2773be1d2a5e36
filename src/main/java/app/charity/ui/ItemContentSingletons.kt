package app.charity.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.TypographyTheme

/** The charity home's shared section contents. */
object ItemContentSingletons {
    /** The heading over the charity's reservations. */
    val content: @Composable (List<*>) -> Unit = {
        Text(stringResource(R.string.charity_content_title_active), Modifier.padding(horizontal = 16.dp), style = TypographyTheme.body)
    }
}
