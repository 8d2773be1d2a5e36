/*
 * Composable destination body that gets a MonthlyOrdersViewModel from the ambient
 * ViewModelStoreOwner and shows the monthly orders screen with it. The factory comes from a_2.p,
 * and the extras come from the owner when it offers defaults.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultViewModelCreationExtras
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui4.ItemScreenHelpers
import com.google.android.material.timepicker.a_2

/**
 * checkNotNull throws IllegalStateException when no owner is provided, so this must run inside a
 * composition that supplies LocalViewModelStoreOwner.
 */
internal val ComposableScreenContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val factory = a_2.p(viewModelStoreOwner)
    val extras = if (viewModelStoreOwner is HasDefaultViewModelCreationExtras) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        // Owners without default extras give the ViewModel request CreationExtras.Empty.
        CreationExtras.Empty
    }
    val viewModel = viewModel(
        MonthlyOrdersViewModel::class.java,
        viewModelStoreOwner,
        factory = factory,
        extras = extras,
    )
    ItemScreenHelpers.MonthlyOrdersScreen(
        viewModel = viewModel
    )
}
