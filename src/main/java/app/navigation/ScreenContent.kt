/*
 * Renders the Compose content of one navigation destination, chosen by the index fixed at
 * construction, when the navigation host invokes this object with an animation scope, a back stack
 * entry, a composer and change flags. invoke casts those untyped arguments and hands them to
 * content, which switches on the index. Indexes 0 and 1 draw a scrollable container built from
 * Constants and ComposableContent lambdas. Indexes 2, 3, 5 and the default branch first obtain a
 * view model from the current ViewModelStoreOwner, and 4 sets up modal sheets before an intro
 * screen. Indexes 2 to 5 and the default branch keep their navigation callbacks in the composer's
 * remembered slots, rebuilt only when navController changes, so the same callback objects survive
 * recompositions.
 */
package app.navigation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.animation.AnimatedContentScope
import app.charity.CharityItemViewModel
import app.charity2.CharityItemViewModel as CharityMapViewModel
import composable.ComposableFunction4
import composelambda.ComposeLambdaFactory
import androidx.lifecycle.viewmodel.CreationExtras
import creation.EmptyCreationExtras
import app.util.ComposeHelpers
import app.intro.IntroScreenHost
import layout.ScrollableContainer
import app.badge.ui.ModuleInitializer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.owner.ViewModelOwners as LocalViewModelStoreOwner
import app.owner.current
import app.charity.screen.CharityItemScreen
import app.charitycontent.CharityItemScreen as CharityItemDetailScreen
import resources.ResourceUtils
import runtime.ComposableSingletons
import T.Composer
import T.ComposerImpl
import app.db.async.ModalSheets
import app.quarario.OrderViewModel
import theme.ThemeColors

/**
 * Holds the controller that every callback navigates with and the index that selects the
 * destination; both are vals, so one instance always renders the same destination.
 */
class ScreenContent(
    val navController: NavHostController,
    val index: Int
) : ComposableFunction4 {

    /**
     * Has to run inside composition with the composer it is given. Each branch opens and closes
     * its own groups in matching pairs, so the composer's group structure stays balanced whichever
     * index is taken.
     */
    fun content(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer
    ) {
        // Marker returned by rememberedValue() while nothing has been stored yet
        val empty = ComposableSingletons.EMPTY
        when (index) {
            // Indexes 0 and 1 render the same container. They differ only in their group keys and
            // in the index handed to Constants and ComposableContent.
            0 -> ScrollableContainer.render(
                null, null, ComposeLambdaFactory.create(composer, -431379884, Constants(navController, 0)),
                null, null, 0, 0L, ThemeColors.BACKGROUND, null,
                ComposeLambdaFactory.create(composer, -345375202, ComposableContent(navController, 0)), composer, 817889664,
                379
            )
            1 -> ScrollableContainer.render(
                null, null, ComposeLambdaFactory.create(composer, 769851723, Constants(navController, 1)),
                null, null, 0, 0L, ThemeColors.BACKGROUND, null,
                ComposeLambdaFactory.create(composer, 1815972501, ComposableContent(navController, 1)), composer, 817889664, 379
            )
            2 -> {
                // The cast is needed for startGroup, changed and the remembered-value calls; a
                // composer of any other type makes it throw ClassCastException.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(1890788296)
                // A null owner means no ViewModelStoreOwner is provided at this point in the tree,
                // so there is nothing to scope the view model to and the branch fails at once with
                // IllegalStateException.
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl)
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )

                val factory = com.google.android.material.timepicker.a_2.p(
                    owner, composerImpl
                )
                composerImpl.startGroup(1729797275)
                // Only owners implementing HasDefaultViewModelProviderFactory contribute their
                // default creation extras; every other owner gets the empty extras object.
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
                // The class literal selects which view model type is requested; the untyped result
                // is cast to that same class once both groups are closed.
                val viewModel = ComposeHelpers.createViewModel(
                    CharityMapViewModel::class.java,
                    owner,
                    factory,
                    extras, composerImpl
                )
                // These two calls close the inner extras group and then the outer owner group, in
                // reverse order of opening; dropping either one would leave the groups unbalanced.
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val charityMapViewModel = viewModel as CharityMapViewModel

                // Re-create the callback only when the controller changed or nothing is remembered yet
                composerImpl.startGroup(-1615166427)
                // changed stores navController in the slot table and returns true when it differs
                // from the value stored in the previous composition. Example: the first
                // composition finds the empty marker and stores a new
                // NavGraphBuilderAction(navController, 1); a later recomposition with the same
                // controller skips the branch and reuses that stored object.
                val controllerChanged = composerImpl.changed(navController)
                var remembered: Any? = composerImpl.rememberedValue()
                if (controllerChanged || remembered === empty) {
                    remembered = NavGraphBuilderAction(navController, 1)
                    composerImpl.updateRememberedValue(remembered)
                }
                // The remembered value is typed Any?, so this unchecked cast restores the
                // one-argument callback type that charityItemScreen receives.
                val onItemClick = remembered as (Any?) -> Unit
                composerImpl.endGroup(false)

                // A separate group gives this callback its own remembered slot, so storing it does
                // not overwrite the click callback kept above.
                composerImpl.startGroup(-1615161415)
                val navigateChanged = composerImpl.changed(navController)
                var rememberedNavigate: Any? = composerImpl.rememberedValue()
                if (navigateChanged || rememberedNavigate === empty) {
                    rememberedNavigate = NavCallback(navController, 2)
                    composerImpl.updateRememberedValue(rememberedNavigate)
                }
                val navigate = rememberedNavigate as () -> Unit
                composerImpl.endGroup(false)

                CharityItemDetailScreen.charityItemScreen(
                    charityMapViewModel, onItemClick, navigate, composerImpl, 0
                )
            }
            // Same owner, extras and view model lookup as index 2, but for CharityItemViewModel,
            // with a single remembered back callback built as NavCallback index 3.
            3 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(1890788296)
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl)
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )

                val factory = com.google.android.material.timepicker.a_2.p(
                    owner, composerImpl
                )
                composerImpl.startGroup(1729797275)
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
                val viewModel = ComposeHelpers.createViewModel(
                    CharityItemViewModel::class.java,
                    owner,
                    factory,
                    extras, composerImpl
                )
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val charityItemViewModel = viewModel as CharityItemViewModel

                composerImpl.startGroup(-1615146439)
                val controllerChanged = composerImpl.changed(navController)
                var remembered: Any? = composerImpl.rememberedValue()
                if (controllerChanged || remembered === empty) {
                    remembered = NavCallback(navController, 3)
                    composerImpl.updateRememberedValue(remembered)
                }
                val back = remembered as () -> Unit
                composerImpl.endGroup(false)

                CharityItemScreen(
                    charityItemViewModel,
                    back,
                    composerImpl,
                    0
                )
            }
            4 -> {
                // Runs before this branch opens its callback group and takes the composer as
                // given, without the ComposerImpl cast used below.
                ModalSheets.setup(
                    54, 0,
                    composer, ModuleInitializer(3), true
                )

                // Only the callback group needs ComposerImpl here, because this branch creates no
                // view model.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-1615133075)
                val controllerChanged = composerImpl.changed(navController)
                var remembered: Any? = composerImpl.rememberedValue()
                if (controllerChanged || remembered === empty) {
                    remembered = NavCallback(navController, 4)
                    composerImpl.updateRememberedValue(remembered)
                }
                val buyItemCallback = remembered as () -> Unit
                composerImpl.endGroup(false)

                // The remembered NavCallback index 4 is the only callback IntroScreen receives
                // from this class.
                IntroScreenHost.IntroScreen(
                    null,
                    buyItemCallback,
                    composerImpl, 0, 1
                )
            }
            // Creates an OrderViewModel, then builds two callbacks, NavCallback indexes 5 and 6,
            // each in its own group with its own remembered slot, and passes both to
            // showCollectionScreen.
            5 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(1890788296)
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl)
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )

                val factory = com.google.android.material.timepicker.a_2.p(
                    owner, composerImpl
                )
                composerImpl.startGroup(1729797275)
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
                val viewModel = ComposeHelpers.createViewModel(
                    OrderViewModel::class.java,
                    owner,
                    factory,
                    extras, composerImpl
                )
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val orderViewModel = viewModel as OrderViewModel

                composerImpl.startGroup(-1902585048)
                val backChanged = composerImpl.changed(navController)
                var rememberedBack: Any? = composerImpl.rememberedValue()
                if (backChanged || rememberedBack === empty) {
                    rememberedBack = NavCallback(navController, 5)
                    composerImpl.updateRememberedValue(rememberedBack)
                }
                val back = rememberedBack as () -> Unit
                composerImpl.endGroup(false)

                composerImpl.startGroup(-1902583253)
                // Each callback group tracks navController separately, so a new controller
                // rebuilds both callbacks independently.
                val enterCodeChanged = composerImpl.changed(navController)
                var rememberedEnterCode: Any? = composerImpl.rememberedValue()
                if (enterCodeChanged || rememberedEnterCode === empty) {
                    rememberedEnterCode = NavCallback(navController, 6)
                    composerImpl.updateRememberedValue(rememberedEnterCode)
                }
                val enterCode = rememberedEnterCode as () -> Unit
                composerImpl.endGroup(false)

                // back and enterCode keep their identity across recompositions while the
                // controller stays the same, since both come from the remembered slots.
                ComposeHelpers.showCollectionScreen(null, orderViewModel, back, enterCode, composerImpl, 0, 1)
            }

            else -> {
                // Any index other than 0 to 5, negatives included, ends up here. It renders
                // CharityItemScreen the same way index 3 does, but with NavCallback index 7 as its
                // back callback.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(1890788296)
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl)
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )

                val factory = com.google.android.material.timepicker.a_2.p(
                    owner, composerImpl
                )
                composerImpl.startGroup(1729797275)
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
                val viewModel = ComposeHelpers.createViewModel(
                    CharityItemViewModel::class.java,
                    owner,
                    factory,
                    extras, composerImpl
                )
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val charityItemViewModel = viewModel as CharityItemViewModel

                // This group key differs from the one used for index 3, so the default branch
                // keeps its own remembered callback slot.
                composerImpl.startGroup(-1902563402)
                val controllerChanged = composerImpl.changed(navController)
                var remembered: Any? = composerImpl.rememberedValue()
                if (controllerChanged || remembered === empty) {
                    remembered = NavCallback(navController, 7)
                    composerImpl.updateRememberedValue(remembered)
                }
                val back = remembered as () -> Unit
                composerImpl.endGroup(false)

                CharityItemScreen(charityItemViewModel, back, composerImpl, 0)
            }
        }
    }

    /**
     * The entry point reached through ComposableFunction4. Each untyped argument is cast to its
     * expected type, so a wrong argument type throws ClassCastException before any content is
     * emitted, and the result is always Unit.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val animatedContentScope = scope as AnimatedContentScope
        val backStackEntry = entry as NavBackStackEntry
        val currentComposer = composer as Composer
        // The changed flags are read but not used
        (changed as Number).toInt()
        // The change flags are not forwarded, so content receives only the scope, the entry and
        // the composer.
        content(animatedContentScope, backStackEntry, currentComposer)
        return Unit
    }
}
