package titles

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

// The titles of the rating questions' star rows.
object BannerType {
    val contentTitle: String
        @Composable get() = stringResource(R.string.rating_content_title)

    val serviceTitle: String
        @Composable get() = stringResource(R.string.rating_service_title)
}
