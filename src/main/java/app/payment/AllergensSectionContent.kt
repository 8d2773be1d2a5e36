package app.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.ui4.ItemScreenHelpers.ItemAllergensDialog

class AllergensSectionContent(
    private val fragment: PaymentOptionsFragment,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val f = fragment

        // Observe error state from viewModel and switch to the error screen
        val errorState = f.viewModel.viewState.collectAsState().value
        // This runs on every recomposition, so navigate is called again each time while the error
        // state stays non-null; as a single top it adds the state screen once.
        if (errorState != null) {
            f.navController?.navigate("errorView") { launchSingleTop = true }
        }

        // Keyed on the fragment, so the same lambda survives recomposition and changes only when
        // the fragment does.
        val onBack = remember(f) { FragmentActionFunction(f, 0) }
        val onClaim = remember(f) { { f.handleBackPressed() } }
        val basicItem = f.viewModel.basicItem()
        // Null when basicItem() is null or has no information.
        val allergensInfo = f.viewModel.basicItem()?.information?.allergensInfo
        val onLinkClicked = remember(f) { f::openLegalLink }
        ItemAllergensDialog(onBack, onClaim, basicItem, allergensInfo, onLinkClicked)
    }
}
