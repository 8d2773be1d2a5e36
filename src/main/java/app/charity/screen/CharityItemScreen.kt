/*
 * Shows a charity item's products under a top bar whose back button calls onBackPressed. The first
 * CharityItemScreen wraps ProductList in a composable lambda for composeWith with the caller's
 * composer. The second takes the composer from the wrapper's c field and calls the first. The
 * changed flags are not read.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST")

package app.charity.screen

import T.composeWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.charity.CharityItemState
import app.charity.CharityItemViewModel
import app.charity.ProductRow
import app.charity.ProductsSuccess
import com.app.tgtg.R

/**
 * The products a charity item holds (its inventory), for compiled-form callers that hand in their
 * composer: a bar with back, then a spinner while loading, the products, or the error text.
 */
fun CharityItemScreen(viewModel: CharityItemViewModel, onBackPressed: () -> Unit, composer: Composer, changed: Int) {
    // The lambda must be typed @Composable because ProductList can't be called directly from this
    // non-composable function.
    val body: @Composable () -> Unit = { ProductList(viewModel, onBackPressed) }
    composeWith(composer, body)
}

/** The same with the composer wrapper the compiled-form code holds. */
fun CharityItemScreen(viewModel: CharityItemViewModel, onBackPressed: () -> Unit, composer: T.m_2, changed: Int) =
    CharityItemScreen(viewModel, onBackPressed, composer.c, changed)

@Composable
private fun ProductList(viewModel: CharityItemViewModel, onBackPressed: () -> Unit) {
    // collectAsState subscribes while the screen is composed, so each new value of viewModel.state
    // recomposes the body below.
    val state = viewModel.state.collectAsState().value
    // The body picks one branch per state. ProductsSuccess lists its products lazily, one
    // ProductRow each. Loading shows a spinner, and every other state, BannerType.ERROR included,
    // falls to the generic error text. A new state subclass therefore shows the error until it
    // gets its own branch.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.charity_products_title)) },
                navigationIcon = { IconButton(onClick = onBackPressed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        },
    ) { padding ->
        when (state) {
            is ProductsSuccess -> LazyColumn(Modifier.padding(padding)) { items(state.products) { ProductRow(it) } }
            // Loading is a singleton object, so it is matched by equality. The scaffold padding
            // keeps the centred spinner clear of the top bar.
            CharityItemState.Loading -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            else -> Text(stringResource(R.string.generic_error), Modifier.padding(padding).padding(16.dp))
        }
    }
}
