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
import androidx.compose.ui.unit.dp
import app.answer.ActionBar
import app.helpdesk.HelpdeskViewModel

/**
 * The help center's topic screen in compiled form (run with the caller's composer): the action bar
 * and the topics offered; a tap picks the topic.
 */
fun TopicContent(viewModel: HelpdeskViewModel, composer: m_2, changed: Int) {
    ActionBar(viewModel, composer, 0)
    val body: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            viewModel.topics.forEach { topic ->
                Text(
                    text = topic,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                        .clickable { viewModel.selectedTopic.value = topic },
                )
            }
        }
    }
    composeWith(composer, body)
}
