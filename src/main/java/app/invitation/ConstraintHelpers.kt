package app.invitation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppTypography

/** The invitation's state line as InvitationStateContent animates between them. */
object ConstraintHelpers {
    /** An invitation still waiting for its recipient to accept it. */
    @Composable
    fun PendingContent() {
        Text(stringResource(R.string.invitation_pending), Modifier.padding(vertical = 8.dp), style = AppTypography.body)
    }

    /** No invitation, or one that is no longer pending: the invitation status heading. */
    @Composable
    fun DefaultContent() {
        Text(stringResource(R.string.classes_spacing), Modifier.padding(vertical = 8.dp), style = AppTypography.sectionTitle)
    }
}
