package survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import app.nps.rating.NpsItem
import com.app.tgtg.R
import theme.TypographyTheme

/** The 0 to 10 question of an NPS survey for [item]; a tap stores the score and hands the item to [onSubmit]. */
@Composable
fun npsSurvey(item: NpsItem, onSubmit: (NpsItem) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(stringResource(R.string.nps_rating_title, item.itemName), style = TypographyTheme.title)
        if (item.showItemName) Text(item.itemName, style = TypographyTheme.body)
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            for (score in 0..10) {
                OutlinedButton(
                    onClick = {
                        item.rating = score
                        onSubmit(item)
                    },
                    modifier = Modifier.size(28.dp),
                    contentPadding = PaddingValues(0.dp),
                ) { Text(score.toString()) }
            }
        }
    }
}
