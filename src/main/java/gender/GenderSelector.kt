/*
 * Lists every UserGender with no selected state kept. A tap reports the gender's name to onAction
 * and then answers with it at once, so repeated taps answer again.
 */
package gender

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.UserGender

/** The gender question: one row per answer; a tap answers (and is tracked as that answer). */
@Composable
fun GenderSelector(onAnswer: (UserGender) -> Unit, onAction: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.menu_title_gender), fontSize = 22.sp)
        // The label comes from the enum name rather than a string resource: "MALE" becomes "Male",
        // the same in every language.
        UserGender.entries.forEach { gender ->
            Text(
                gender.name.lowercase().replaceFirstChar { it.uppercase() },
                Modifier.fillMaxWidth().clickable {
                    // Tracking runs before the answer, so it is recorded even if onAnswer leaves
                    // the screen.
                    onAction(gender.name)
                    onAnswer(gender)
                }.padding(vertical = 16.dp),
            )
        }
    }
}
