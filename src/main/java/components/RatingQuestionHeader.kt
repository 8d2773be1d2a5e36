package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A rating page's heading: its title over a line of explanation. */
@Composable
fun RatingQuestionHeader(modifier: Modifier, title: String, body: String) {
    Column(modifier.padding(16.dp)) {
        Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(body, modifier = Modifier.padding(top = 8.dp))
    }
}
