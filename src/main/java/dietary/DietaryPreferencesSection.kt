/*
 * Keeps the ticked diets in a remembered state list. Each checkbox change updates that list and
 * reports the diet's name through onAction. Save reports "Save", then passes a copy of the list to
 * onAnswer. The Save button stays disabled while nothing is ticked.
 */
package dietary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.DietaryPreferences

/** The diet question: any number of diets ticked, then saved together. */
@Composable
fun DietaryPreferencesSection(onAnswer: (List<DietaryPreferences>) -> Unit, onAction: (String) -> Unit) {
    // remember keeps the list across recompositions but not across configuration changes. Its
    // order is the order in which diets were ticked.
    val chosen = remember { mutableStateListOf<DietaryPreferences>() }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.menu_title_dietary), fontSize = 22.sp)
        // One row per enum entry, in declaration order.
        DietaryPreferences.entries.forEach { diet ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // onAction fires on both ticking and unticking, with the diet's enum name.
                Checkbox(checked = diet in chosen, onCheckedChange = {
                    if (it) chosen.add(diet) else chosen.remove(diet)
                    onAction(diet.name)
                })
                Text(stringResource(diet.res))
            }
        }
        // toList copies the list, so later ticks do not change what onAnswer received. The
        // tracking call comes before the answer.
        Button(onClick = {
            onAction("Save")
            onAnswer(chosen.toList())
        }, enabled = chosen.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.save))
        }
    }
}
