/*
 * Maps each rating reason to its label string and lists reasons as a single-choice radio group.
 * The caller holds selected and changes it from onSelect, so the list itself keeps no state.
 */
package reasons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R
import com.app.tgtg.model.local.RatingReasons

/** A reason's label. */
fun RatingReasons.label(): Int = when (this) {
    // The when has no else, so it must name every RatingReasons entry. A new entry won't compile
    // until it gets a label here.
    RatingReasons.CONTENT_NOT_FRESH -> R.string.rating_reason_not_fresh
    RatingReasons.CONTENT_TOO_LITTLE -> R.string.rating_reason_too_little
    RatingReasons.CONTENT_NOT_AS_EXPECTED -> R.string.rating_reason_not_as_expected
    RatingReasons.SERVICE_UNFRIENDLY -> R.string.rating_reason_unfriendly
    RatingReasons.SERVICE_LONG_WAIT -> R.string.rating_reason_long_wait
    RatingReasons.SERVICE_NOT_READY -> R.string.rating_reason_not_ready
    RatingReasons.POSITIVE_GOOD_VALUE -> R.string.rating_reason_good_value
    RatingReasons.POSITIVE_TASTY_FOOD -> R.string.rating_reason_tasty_food
    RatingReasons.POSITIVE_FRIENDLY_STAFF -> R.string.rating_reason_friendly_staff
}

/** A question with one reason to pick; picking one answers it. */
@Composable
fun ReasonsList(title: String, reasons: List<RatingReasons>, selected: RatingReasons?, onSelect: (RatingReasons) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, fontSize = 20.sp)
        // Rows follow the order of reasons, and an empty list shows only the title.
        reasons.forEach { reason ->
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(reason) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The row and its radio button both call onSelect with the same reason, so a tap
                // on either does the same. Tapping the reason already chosen calls onSelect again.
                // A null selected leaves every button off, and a reason listed twice shows both
                // rows chosen.
                RadioButton(selected = reason == selected, onClick = { onSelect(reason) })
                Text(stringResource(reason.label()))
            }
        }
    }
}
