@file:Suppress("UNCHECKED_CAST")

package app.charitycontent

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.charity2.CharityItemViewModel
import com.app.tgtg.R

/** The charity item screen, for compiled-form callers that hand in their composer. */
object CharityItemScreen {
    /**
     * A spinner until the item has loaded, then its content (back runs [onBackPressed]) and a
     * button that hands the item's id to [onItemClick] (its products).
     */
    @JvmStatic
    fun charityItemScreen(
        viewModel: CharityItemViewModel, onItemClick: Function1<Any?, Unit>, onBackPressed: Function0<Unit>,
        composer: m_2, changed: Int,
    ) {
        val body: @Composable () -> Unit = { Screen(viewModel, onItemClick, onBackPressed) }
        composeWith(composer, body)
    }

    @Composable
    private fun Screen(viewModel: CharityItemViewModel, onItemClick: (Any?) -> Unit, onBackPressed: () -> Unit) {
        val item = viewModel.mutableCharityItem.collectAsState().value
        if (item == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            CharityItemContent.charityItemContent(null, item, 0f, 0f, onBackPressed, m_2.of(currentComposer), 0, 1)
            Button(
                onClick = { viewModel.itemId()?.let { onItemClick(it.value) } },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text(stringResource(R.string.charity_products_title)) }
        }
    }
}
