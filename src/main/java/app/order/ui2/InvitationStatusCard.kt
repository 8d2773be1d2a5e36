/*
 * Shows the classes_spacing string as one Text padded 16 dp on every side, matching
 * InvitationDetailCard and InvitationHintCard in layout.
 */
package app.order.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

@Composable
fun ColumnScope.InvitationStatusCard() {
    stringResource(R.string.classes_spacing).let { text ->
        Text(
            text = text,
            modifier = Modifier.padding(16.dp)
        )
    }
}
