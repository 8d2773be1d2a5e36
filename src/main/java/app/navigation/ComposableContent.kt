/*
 * Renders one of two Compose screens, picked by selector, from a three-argument lambda that
 * receives padding, a composer and changed flags. Selector 0 gets CharityHomeViewModel from the
 * current ViewModelStoreOwner and passes it to L_2.P, together with an item-click CallbackHandler
 * and a history NavCallback. Any other selector gets ProfileViewModel and shows OrderHistoryScreen
 * with a history NavCallback. Both branches first test whether rendering may be skipped. Each Z
 * call is matched later in the same branch by a t(false) call, and the callbacks are cached in
 * composer slots so they are rebuilt only when navController changes.
 */
package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import J2.L_2
import T.m_2
import T.r_2
import Y1.a_2
import Y7.l_2
import Z1.b_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavHostController
import f0.c
import app.home.CharityHomeViewModel
import app.profile2.ProfileViewModel
import app.ui4.ItemScreenHelpers

class ComposableContent(val navController: NavHostController, val selector: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1, p2 and p3 must be PaddingValues, m_2 and a Number, or the casts throw.
        renderContent(p1 as PaddingValues, p2 as m_2, (p3 as Number).toInt())
        return Unit
    }

    fun renderContent(paddingValues: PaddingValues, composer: m_2, changed: Int) {
        when (selector) {
            0 -> {
                // Skips the content when paddingValues is unchanged and the composer allows skipping
                if ((((if ((changed and 6) == 0) changed or (if ((composer as r_2).g(
                            paddingValues
                        )
                    ) 4 else 2) else changed) and 0x13) == 18)
                ) {
                    // Worked case: changed 16 with g(paddingValues) false gives 16 or 2 = 18, and
                    // 18 and 0x13 = 18, so G() decides. If g is true it gives 20, masked to 16,
                    // and the content is built. Any changed value without bit 16 always builds.
                    // Only when G() is true does U() run and the branch return early.
                    val composerImpl = composer as r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // Padding is applied to f0.l_2.b and then chained with d_2.c; the order-history
                // branch below omits the d_2.c step.
                val modifier = androidx.compose.foundation.layout.c_2.o(f0.l_2.b, paddingValues)
                    .c(androidx.compose.foundation.layout.d_2.c)
                val composerImpl = composer as r_2
                composerImpl.Z(1890788296)
                val storeOwner = b_2.a(composerImpl)
                // With no owner the composition fails here, rather than creating a view model
                // without one.
                if (storeOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                }
                val factory = com.google.android.material.timepicker.a_2.p(storeOwner, composerImpl)
                composerImpl.Z(1729797275)
                // Owners that provide default creation extras pass them on; any other owner falls
                // back to a_2.b.
                val extras = if (storeOwner is HasDefaultViewModelProviderFactory) (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else a_2.b
                val viewModel = l_2.v0(CharityHomeViewModel::class.java, storeOwner, factory, extras, composerImpl)
                composerImpl.t(false)
                composerImpl.t(false)
                // l_2.v0 is given the class, owner, factory and extras; this cast throws
                // ClassCastException if its result is not a CharityHomeViewModel.
                val charityViewModel = viewModel as CharityHomeViewModel
                // Callbacks are remembered per navController
                composerImpl.Z(698781217)
                val itemClickChanged = composerImpl.i(navController)
                var rememberedItemClick = composerImpl.P()
                // A new CallbackHandler is built and stored with k0 only when i returns true for
                // navController or the slot read by P still holds T.l_2.b. Otherwise the stored
                // instance is reused, so the same lambda object is passed on while the controller
                // stays the same.
                if (itemClickChanged || rememberedItemClick === T.l_2.b) {
                    rememberedItemClick = CallbackHandler(navController, 0)
                    composerImpl.k0(rememberedItemClick)
                }
                val onItemClick = rememberedItemClick as (Any?) -> Any?
                composerImpl.t(false)
                composerImpl.Z(698791473)
                val historyClickChanged = composerImpl.i(navController)
                var rememberedHistoryClick = composerImpl.P()
                if (historyClickChanged || rememberedHistoryClick === T.l_2.b) {
                    // NavCallback selector 0 hands "reservation_history" to o_2.n.
                    rememberedHistoryClick = NavCallback(navController, 0)
                    composerImpl.k0(rememberedHistoryClick)
                }
                val onHistoryClick = rememberedHistoryClick as () -> Any?
                composerImpl.t(false)
                L_2.P(modifier, null, charityViewModel, onItemClick, onHistoryClick, composerImpl, 0, 2)
                return
            }

            else -> {
                // Skips the content when paddingValues is unchanged and the composer allows skipping
                if ((((if ((changed and 6) == 0) changed or (if ((composer as r_2).g(
                            paddingValues
                        )
                    ) 4 else 2) else changed) and 0x13) == 18)
                ) {
                    val composerImpl = composer as r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.o(f0.l_2.b, paddingValues)
                val composerImpl = composer as r_2
                composerImpl.Z(1890788296)
                val storeOwner = b_2.a(composerImpl)
                if (storeOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                }
                val factory = com.google.android.material.timepicker.a_2.p(storeOwner, composerImpl)
                composerImpl.Z(1729797275)
                val extras = if (storeOwner is HasDefaultViewModelProviderFactory) (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else a_2.b
                val viewModel = l_2.v0(ProfileViewModel::class.java, storeOwner, factory, extras, composerImpl)
                composerImpl.t(false)
                composerImpl.t(false)
                // The lookup matches the home branch, but the result is cast to ProfileViewModel.
                val profileViewModel = viewModel as ProfileViewModel
                // The callback is remembered per navController
                composerImpl.Z(698815249)
                val historyClickChanged = composerImpl.i(navController)
                var rememberedHistoryClick = composerImpl.P()
                if (historyClickChanged || rememberedHistoryClick === T.l_2.b) {
                    // Selector 1 gives the same "reservation_history" route as selector 0, but it
                    // is cached in its own slot.
                    rememberedHistoryClick = NavCallback(navController, 1)
                    composerImpl.k0(rememberedHistoryClick)
                }
                val onHistoryClick = rememberedHistoryClick as () -> Any?
                composerImpl.t(false)
                ItemScreenHelpers.OrderHistoryScreen(modifier, null, profileViewModel, onHistoryClick, composerImpl, 0, 2)
                return
            }
        }
    }
}
