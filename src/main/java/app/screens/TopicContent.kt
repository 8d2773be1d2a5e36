@file:Suppress("UNCHECKED_CAST")

package app.screens

import T.composeWith
import T.m_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.unit.dp
import app.answer.ActionBar
import app.helpdesk.HelpdeskViewModel
import com.app.tgtg.activities.helpdesk.ui.question.QuestionFragment

/**
 * The help center's topic screen in compiled form (run with the caller's composer): the action bar
 * and the topics offered; a tap picks the topic and opens the question screen.
 */
fun TopicContent(viewModel: HelpdeskViewModel, composer: m_2, changed: Int) {
    ActionBar(viewModel, composer, 0)
    val body: @Composable () -> Unit = {
        val activity = LocalContext.current as FragmentActivity
        // Below the action bar, which the same root holds.
        Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 56.dp, end = 16.dp)) {
            viewModel.topics.forEach { topic ->
                Text(
                    text = viewModel.topicName(topic),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                        .clickable {
                            viewModel.selectedTopic.value = topic
                            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, QuestionFragment()).addToBackStack(null).commit()
                        },
                )
            }
        }
    }
    composeWith(composer, body)
}
