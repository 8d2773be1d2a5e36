/*
 * A composable-content function object that draws one of several screens with a composer it is
 * handed, choosing the screen by sourceFk. invoke casts its four untyped arguments and forwards
 * them to one of two methods: renderPager draws a demographics or rating page, and renderScreen
 * draws either the payment options sheet or the TorlaNia rewards screen. host, payload and extra
 * are cast separately in each branch, so every sourceFk needs objects of the matching types. The
 * payment options branch emits groups, remembered slots and a Box layout node directly through the
 * composer, so every start call needs its matching end in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.payment

import T.composeWith
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf as modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.actions.StateActions
import app.box.BoxMeasure
import app.effects.Effects
import app.hilt.HiltFactories
import app.navigation.NavActions
import app.node.NodeGroups
import app.nodehash.NodeHashes
import app.outline.ComposeOutlines
import app.owner.ViewModelOwners
import app.paymentoptions.PaymentOptionsScreen
import app.rating.RatingQuestion
import app.rewardsscreen.TorlaNiaScreen
import app.state.ComposeStates
import app.torlania.RewardSelectedAction as RewardClickActions
import app.torlania.RewardStatus
import app.torlania.TorlaNiaAction as TorlaNiaActions
import app.torlania.TorlaNiaViewModel
import app.viewmodel.ViewModels
import app.visibility.Visibility
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.model.remote.DemographicsScreens
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.specialrewards.response.SpecialRewardsResponse

/**
 * sourceFk is read both in invoke and in the render methods, so one value decides the whole path:
 * 1 draws the demographics page, 2 the rating page, 0 payment options, and any other value the
 * TorlaNia screen.
 */
class ScreenLambda(
    private val sourceFk: Int,
    private val host: Any?,
    private val payload: Any?,
    private val extra: Any?
) : (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (sourceFk) {
            0 -> {
                renderScreen(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer)
            }
            1 -> {
                // p2 and p4 arrive boxed and are read through Number as the page index and an int
                // flag value.
                renderPager(p1 as PagerScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            }
            2 -> {
                renderPager(p1 as PagerScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            }
            else -> {
                renderScreen(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer)
            }
        }
    }

    /** Runs a composable with the caller's composer. */
    fun renderPager(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        when (sourceFk) {
            1 -> {
                // DemographicsQuestionsFragment
                val frag = host as DemographicsQuestionsFragment
                val questions = payload as DemographicsScreens
                val nav = extra as Function0<Unit>
                composeWith(composer) { frag.renderScreen(questions, nav) }
            }
            else -> {
                // RatingQuestionsFragment
                val frag = host as RatingQuestionsFragment
                val question = payload as RatingQuestion
                val nav = extra as Function0<Unit>
                // The fragment draws the question of this page itself (its type at that index).
                composeWith(composer) { frag.renderQuestion(page, Modifier, nav) }
            }
        }
    }

    fun renderScreen(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer) {
        when (sourceFk) {
            0 -> {
                // PaymentOptionsFragment
                val frag = host as PaymentOptionsFragment
                val methodState = ComposeStates.collectAsState(frag.viewModel.paymentMethod, composer)
                val priceState = ComposeStates.collectAsState(frag.viewModel.priceSpecificationFlow, composer)
                val optionsState = ComposeStates.collectAsState(frag.viewModel.availableMethods, composer)
                val processingState = ComposeStates.collectAsState(frag.viewModel.pendingRequests, composer)

                // The loading flag is created only when the slot still holds Composer.Empty, which
                // happens on the first composition. It starts false and is reused on every
                // recomposition after that.
                composer.startReplaceableGroup(545843427)
                var loadingValue = composer.rememberedValue()
                if (loadingValue === Composer.Empty) {
                    loadingValue = ComposeStates.mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(loadingValue)
                }
                val isLoading = loadingValue as MutableState<Boolean>
                composer.endReplaceableGroup()

                // Restarts the effect whenever the observed list changes
                val methodsKeyState = payload as State<List<*>>
                val methodsKey = methodsKeyState.value
                composer.startReplaceableGroup(545847980)
                // The non-short-circuit or makes every changed call run, because each one compares
                // against and records its own slot.
                val effectChanged = composer.changedInstance(frag) or composer.changed(methodsKeyState) or
                        composer.changed(priceState)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === Composer.Empty) {
                    effect = PaymentMethodsEffect(frag, methodsKeyState, priceState, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceableGroup()
                Effects.launchedEffect(methodsKey, effect as Function2<Any?, Any?, Any?>, composer)

                // extra must be the MutableState behind the sheet; the close lambda and the
                // confirm action are both bound to it.
                val sheetState = extra as MutableState<Boolean>

                // Box layout node
                composer.startReplaceableGroup(733328855)
                val modifier = Modifier
                val measurePolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition the node is created from ComposeUiNode.Constructor; on
                // recomposition the node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeStates.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeStates.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or when the stored value
                // differs from the current compoundKeyHash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHashes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.materializeAndStartGroup(
                    0,
                    materializer,
                    SkippableUpdater<ComposeUiNode>(composer),
                    composer,
                    2058660585
                )
                val boxScope = BoxScopeInstance

                // method and price may be null. options is cast without a null check, so
                // availableMethods must hold a list.
                val method = methodState.value as PaymentMethods?
                val price = priceState.value as PriceSpecification?
                val options = optionsState.value as List<*>
                // currentItem() is called once per field. A null item leaves pickupInterval, logo
                // and name all null.
                val pickupInterval = frag.viewModel.currentItem()?.pickupInterval
                val logo = frag.viewModel.currentItem()?.logoPicture?.currentUrl
                val name = frag.viewModel.currentItem()?.displayName
                // hasBankFee is true whenever any bankTransactionFee is set, whatever its amount.
                val hasBankFee = frag.viewModel.paymentRepository.paymentSettings().bankTransactionFee != null
                val showCardWarning = frag.viewModel.paymentRepository.paymentSettings().showCardIssueWarning
                // Any nonzero count of pending requests marks the screen as processing, for
                // example 2 gives true and 0 gives false.
                val isProcessing = (processingState.value as Number).toInt() != 0

                composer.startReplaceableGroup(495323514)
                val storedClose = composer.rememberedValue()
                // A stored close action is reused from the slot; otherwise
                // ComposeOutlines.rememberStateLambda supplies one bound to sheetState.
                val onClose = (
                    if (storedClose === Composer.Empty) {
                        ComposeOutlines.rememberStateLambda(sheetState, 11, composer)
                    } else {
                        storedClose
                    }
                ) as Function0<Unit>
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(495328097)
                // The back and navigate callbacks are rebuilt only when the fragment instance
                // changes, so a new fragment gets callbacks bound to itself.
                val navChanged = composer.changedInstance(frag)
                var nav = composer.rememberedValue()
                if (navChanged || nav === Composer.Empty) {
                    nav = PaymentOptionsActions(frag, 10)
                    composer.updateRememberedValue(nav)
                }
                val onNavigateBack = nav as Function0<Unit>
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(495351469)
                val navigateChanged = composer.changedInstance(frag)
                var navigate = composer.rememberedValue()
                if (navigateChanged || navigate === Composer.Empty) {
                    navigate = PaymentOptionsCallbacks(frag, 3)
                    composer.updateRememberedValue(navigate)
                }
                val onNavigate = navigate as Function1<Any?, Unit>
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(495356584)
                // The confirm action is also rebuilt when the methodState object changes, not when
                // its value changes.
                val confirmChanged = composer.changed(methodState) or composer.changedInstance(frag)
                var confirm = composer.rememberedValue()
                if (confirmChanged || confirm === Composer.Empty) {
                    confirm = StateActions(3, sheetState, frag, methodState)
                    composer.updateRememberedValue(confirm)
                }
                val onNavigateToConfirm = confirm as Function0<Unit>
                composer.endReplaceableGroup()

                // The argument order matters here: showCardWarning comes before hasBankFee.
                // isLoading is passed as the MutableState itself, not as its value.
                PaymentOptionsScreen.content(
                    method,
                    price,
                    options,
                    onClose,
                    pickupInterval,
                    logo,
                    name,
                    showCardWarning,
                    hasBankFee,
                    isProcessing,
                    onNavigateBack,
                    onNavigate,
                    isLoading,
                    onNavigateToConfirm,
                    composer,
                    3072,
                    384
                )
                // The overlay shows only while isLoading is false. It is aligned to the bottom
                // centre of the Box and fades in and out over 300 ms.
                Visibility.animatedVisibility(
                    !isLoading.value,
                    with(boxScope) { modifier.align(Alignment.BottomCenter) },
                    fadeIn(animationSpec = tween(300)),
                    fadeOut(animationSpec = tween(300)),
                    null,
                    PaymentOptionsSingletons.overlayContent,
                    composer,
                    200064,
                    16
                )
                // This closes the groups still open from the Box node onward; without it the
                // composer's groups would be left unbalanced.
                NodeGroups.endGroups(composer, false, true, false, false)
            }
            else -> {
                // TorlaNiaActivity
                val activity = host as TorlaNiaActivity
                // Rewards are collected on every composition, and nothing is drawn while the
                // response is null.
                val userRewards = ComposeStates.collectAsState(activity.viewModel.rewards, composer)
                    .value as SpecialRewardsResponse?
                if (userRewards != null) {
                    val state = payload as NavHostController
                    val showLoading = extra as MutableState<Boolean>

                    // claimed and redeemed stay null when the response has no torlaNia list.
                    // valueOf throws for a status that matches no RewardStatus constant.
                    val claimed = userRewards.torlaNia?.filter {
                        RewardStatus.valueOf(it.status) == RewardStatus.CLAIMED
                    }
                    val redeemed = userRewards.torlaNia?.filter {
                        RewardStatus.valueOf(it.status) == RewardStatus.REDEEMED ||
                                RewardStatus.valueOf(it.status) == RewardStatus.EXPIRED
                    }
                    // Expired rewards count together with redeemed ones, so a single expired
                    // reward is enough to make hasUsedRewards true.
                    val hasUsedRewards = redeemed?.isNotEmpty() ?: false

                    composer.startReplaceableGroup(1890788296)
                    // The view model is resolved from the current ViewModelStoreOwner, which is
                    // required. A Hilt factory is built for that owner, and the owner's default
                    // creation extras are used when it provides them.
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        )
                    val factory = HiltFactories.createFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val model = ViewModels.get(TorlaNiaViewModel::class.java, owner, factory, extras, composer)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val vm = model as TorlaNiaViewModel

                    composer.startReplaceableGroup(-1061230924)
                    // The back and reward-click actions are rebuilt only when the activity
                    // instance changes.
                    val backChanged = composer.changedInstance(activity)
                    var back = composer.rememberedValue()
                    if (backChanged || back === Composer.Empty) {
                        back = TorlaNiaActions(activity, 1)
                        composer.updateRememberedValue(back)
                    }
                    val onBack = back as Function0<Unit>
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(-1061225941)
                    val clickChanged = composer.changedInstance(activity)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === Composer.Empty) {
                        // The click action also captures showLoading, the MutableState taken from
                        // extra.
                        click = RewardClickActions(activity, showLoading, 0)
                        composer.updateRememberedValue(click)
                    }
                    val onClick = click as Function1<SpecialReward, Unit>
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(-1061217144)
                    // See-more is keyed on the NavHostController rather than the activity, so a
                    // new controller gets a new action.
                    val seeMoreChanged = composer.changedInstance(state)
                    var seeMore = composer.rememberedValue()
                    if (seeMoreChanged || seeMore === Composer.Empty) {
                        seeMore = NavActions(state, 8)
                        composer.updateRememberedValue(seeMore)
                    }
                    val onSeeMore = seeMore as Function0<Unit>
                    composer.endReplaceableGroup()

                    // Only claimed rewards are listed. Redeemed and expired ones affect only the
                    // hasUsedRewards flag.
                    TorlaNiaScreen.content(
                        claimed,
                        hasUsedRewards,
                        vm,
                        onBack,
                        onClick,
                        onSeeMore,
                        composer,
                        0,
                        0
                    )
                }
            }
        }
    }
}
