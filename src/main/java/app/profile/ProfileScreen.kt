package app.profile

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.badges.ScreenLambda
import com.app.tgtg.R

/** The profile tab: the header (the user's name, settings) over the profile page (with its pending orders), once loaded. */
@Composable
fun ProfileScreen(fragment: ProfileFragment, view: ComposeView) {
    val viewModel = fragment.viewModel
    // loadProfile puts the page, with its pending orders, in pendingOrdersFlow.
    val pending = viewModel.pendingOrdersFlow.collectAsState().value
    val profile = viewModel.profileFlow.collectAsState().value
    val page = pending ?: profile
    val rewardCardVisible = remember { mutableStateOf(false) }
    val dimens = remember { mutableIntStateOf(R.dimen.default_margin) }
    val showGenericError = viewModel.doneFlow.collectAsState()
    Scaffold(topBar = { ScreenLambda(fragment, 11)(T.m_2.of(currentComposer), 0) }, content = ProfileContent(fragment, page, rewardCardVisible, dimens, showGenericError))
}
