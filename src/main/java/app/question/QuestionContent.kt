@file:Suppress("UNCHECKED_CAST")

package app.question

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.content.Intent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.answer.ActionBar
import app.helpdesk.HelpdeskViewModel
import theme.AppTextStyles

/**
 * The help center's question screen in compiled form (run with the caller's composer): the action
 * bar, the picked topic, the store of the order asked about, if any, and Contact us, which opens the
 * contact form on that order.
 */
fun QuestionContent(viewModel: HelpdeskViewModel, composer: m_2, changed: Int) {
    ActionBar(viewModel, composer, 0)
    val body: @Composable () -> Unit = {
        val topic = viewModel.selectedTopic.collectAsState().value
        Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 56.dp, end = 16.dp)) {
            if (topic != null) {
                Text(text = viewModel.topicName(topic), style = AppTextStyles.heading)
            }
            val store = viewModel.params?.order?.storeName
            if (store != null) {
                Text(text = store, modifier = Modifier.padding(top = 8.dp))
            }
            val context = LocalContext.current
            TextButton(onClick = { context.startActivity(Intent(context, ContactUsActivity::class.java).putExtra("entryData", viewModel.supportState())) }) {
                Text(stringResource(R.string.help_contact_us))
            }
        }
    }
    composeWith(composer, body)
}
