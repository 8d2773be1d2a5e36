/*
 * Renders one of several Compose screens or widgets from a single Function2<Composer, Int, Unit>
 * object, picked by id, using the two captured values cast to whatever that branch expects. Each
 * branch follows the same pattern: it reads what it needs from first and second, caches callbacks,
 * states and helpers in the composer's slots with rememberedValue and updateRememberedValue, then
 * calls a composable with them. A cached value is rebuilt only when its slot is empty or when a
 * changed or changedInstance check on its inputs reports a difference. Every startReplaceableGroup
 * must be matched by endReplaceableGroup in the same order on every composition, or slot reads
 * misalign. A branch given first or second of the wrong type fails at the cast with
 * ClassCastException.
 */
package app.navigation

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.backnav.ComposeLambdas
import app.charity.CharityItem
import app.charity.ui.CharityCardContent
import app.discover.DiscoverBannerAction
import app.discover.DiscoverFragment
import app.order.dialog.OrderDialogFragment
import app.order.rating.RatingChangeAction
import app.profile.ProfileContent
import app.profile.ProfileFragment
import app.rating.lambdas.MeasurerLambda
import app.rating.lambdas.PageCountLambda
import app.rating.questions.ui.NextQuestionAction
import app.rating.questions.ui.OrderEffect
import app.rating.questions.ui.PageChangeEffect
import rating.questions.ui.RatingQuestionsContent
import app.ui.actions.PagerAction
import app.ui.alert.showDismissableAlert
import app.ui.base.InsetsValues
import app.ui.buttons.ButtonLabelContent
import app.ui.components.intStateOf
import app.ui.components.showInfoDialog
import app.ui.compose.wrapComposable
import app.ui.constraint.ConstraintScope
import app.ui.constraint.LayoutMeasurer
import app.ui.constraint.policy.measurePolicyFor
import app.ui.focus.FocusTarget
import app.ui.graphics.BoxShapes
import app.ui.insets.currentInsetsHolder
import app.ui.loading.loadingOverlay
import app.ui.material.ModalState
import app.ui.material.iconView
import app.ui.material.scaffoldView
import app.ui.material.textView
import app.ui.pager.pagerStateFor
import app.ui.platform.CompositionLocals
import app.ui.runtime.IntState
import app.ui.runtime.ScopeCanceller
import app.ui.runtime.compositionScope
import app.ui.runtime.iconPainter
import app.ui.runtime.launchEffect
import app.ui.semantics.semanticsOf
import app.ui.shape.roundedShape
import app.ui.state.collectState
import app.ui.state.updatedState
import app.ui.text.TextAlignment
import theme.AppColors
import theme.ThemeColors
import app.ui.topbar.TopBarContent
import app.ui.typography.TextStyleHolder
import app.ui.util2.AppUtils
import app.util.ComposeHelpers
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composable content lambda; [id] selects which content is rendered
 * from the two captured values.
 */
@OptIn(InternalComposeApi::class)
class ScreenLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * The changed argument is the caller's Compose change bitmask and is passed through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) = renderContent(composer, changed)
    private fun renderContent(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Ids 0 to 7 have their own branches; any other id, negatives included, falls into else,
        // which requires first to be an Order and second an OrderDialogFragment.
        when (id) {
            0 -> {
                val merged = first as ModalState
                // The finish callback is cached in this group's slot and rebuilt when a different
                // Activity instance arrives, so the callback never keeps an earlier activity.
                composer.startReplaceableGroup(1524382844)
                val ctx = second as Activity
                val invalid = composer.changedInstance(ctx)
                val finishCallback = composer.rememberedValue().let {
                    if (invalid || it === Composer.Empty) {
                        val newFn = ActivityLambda(ctx, 5)
                        composer.updateRememberedValue(newFn)
                        newFn
                    } else {
                        it
                    }
                } as Function0<*>
                composer.endReplaceableGroup()
                // The alert gets the ModalState from first and the cached callback; identical
                // callback identity across recompositions keeps the alert's inputs stable.
                showDismissableAlert(merged, finishCallback, composer, 0, 0)
            }
            1 -> {
                // first is compared with item.id to pick the icon, for example first "a" with
                // item.id "a" gives selectedIcon, any other value gives unselectedIcon; the
                // content description is empty.
                val val1 = first as String
                val item = second as CharityItem
                iconView(
                    iconPainter(if (val1 == item.id) item.selectedIcon else item.unselectedIcon, composer),
                    "", null, 0L, composer, 48, 12
                )
            }
            2 -> {
                // Both captured values must be zero-argument callbacks; they are handed to
                // CharityCardContent, which wrapComposable turns into composable content under a
                // fixed key.
                val s3 = first as Function0<*>; val s2 = second as Function0<*>
                kotlin.jvm.internal.p_2.a(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.a), 16f
                    ),
                    roundedShape(12), null, null, null,
                    wrapComposable(composer, 450806750, CharityCardContent(s3, s2, 0)),
                    composer, 196614, 28
                )
            }
            3 -> {
                val state = first as DiscoverFragment
                // The banner shows only while the collected badgeBannerVisible value is true; when
                // it is false nothing is emitted and second is never cast, so second only needs to
                // be a UserBadgeBannerDetail while the banner is visible.
                if (collectState(state.viewModel().badgeBannerVisible, composer).value as Boolean) {
                    val badgeBanner = second as UserBadgeBannerDetail
                    composer.startReplaceableGroup(-102487126)
                    // The dismiss callback depends only on the fragment instance, so a new
                    // DiscoverFragment yields a new callback and the same one is reused otherwise.
                    val invalidDismiss = composer.changedInstance(state)
                    val dismissCallback = composer.rememberedValue().let {
                        if (invalidDismiss || it === Composer.Empty) {
                            val dismiss = DiscoverBannerAction(state, 6)
                            composer.updateRememberedValue(dismiss)
                            dismiss
                        } else {
                            it
                        }
                    } as Function0<*>
                    composer.endReplaceableGroup()
                    showInfoDialog(null, badgeBanner, dismissCallback, composer, 0, 1)
                }
            }
            4 -> {
                // This IntState has no keys: it is created once with its start value on first
                // composition, and any later change to it survives recomposition instead of being
                // reset.
                composer.startReplaceableGroup(415482568)
                val function2 = composer.rememberedValue().let {
                    if (it === Composer.Empty) {
                        val newState = intStateOf(2131166075)
                        composer.updateRememberedValue(newState)
                        newState
                    } else {
                        it
                    }
                } as IntState
                composer.endReplaceableGroup()
                val args = first as ProfileFragment
                // profilePage and insets are read as plain values here, while loading and
                // contentState stay State objects so they can be read later or inside
                // ProfileContent.
                val profilePage = collectState(args.viewModel().profilePage, composer).value as ProfilePageResponse?
                val insets = collectState(args.viewModel().insets, composer).value as InsetsValues?
                val loading = collectState(args.viewModel().loading, composer)
                val contentState = collectState(args.viewModel().contentState, composer)
                composer.startReplaceableGroup(415495751)
                // The boolean flag starts false, is created once and is shared with ProfileContent
                // together with the IntState above.
                val rememberScrollState = composer.rememberedValue().let {
                    if (it === Composer.Empty) {
                        val scrollState = mutableStateOf(false, structuralEqualityPolicy())
                        composer.updateRememberedValue(scrollState)
                        scrollState
                    } else {
                        it
                    }
                } as MutableState<*>
                composer.endReplaceableGroup()
                val fillModifier = androidx.compose.foundation.layout.d_2.c
                // Left and right padding are both zero; only top and bottom come from insets or
                // resources.
                val horizontal = 0f
                // Insets are given in px; fall back to dimension resources when missing
                val topPx = insets?.top
                // Each conversion sits in its own group so the conditional composable call
                // occupies a consistent slot whether insets are present or not; with insets null,
                // topDp is null and the resource dimension below is used instead.
                composer.startReplaceableGroup(415504215)
                val topDp = if (topPx == null) null else ComposeHelpers.pxToDp(topPx, composer)
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(415503919)
                // second is cast to ComposeView only when the top inset is missing, so a missing
                // inset with a non-ComposeView second throws here.
                val topDp1 = topDp
                    ?: ComposeHelpers.pxFloatToDp((second as ComposeView).resources.getDimension(2131166108), composer)
                composer.endReplaceableGroup()
                val bottomPx = insets?.bottom
                composer.startReplaceableGroup(415512279)
                val bottomDp = if (bottomPx == null) null else ComposeHelpers.pxToDp(bottomPx, composer)
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(415511895)
                // Same fallback as the top: for example, insets with bottom present skip the
                // resource read entirely and use the converted pixel value.
                val bottomDp1 = bottomDp
                    ?: ComposeHelpers.pxFloatToDp((second as ComposeView).resources.getDimension(2131165286), composer)
                composer.endReplaceableGroup()
                // The scaffold receives the fill modifier padded with the computed top and bottom
                // dp, a top bar built from the fragment, and ProfileContent fed with the page
                // data, shared states and content state.
                scaffoldView(
                    androidx.compose.foundation.layout.c_2.s(fillModifier, horizontal, topDp1, horizontal, bottomDp1),
                    wrapComposable(composer, -90489592, TopBarContent(args, 11)), null, null, null, 0, 0L, 0L, null,
                    wrapComposable(
                        composer, 876479571,
                        ProfileContent(args, profilePage, rememberScrollState, function2, contentState)
                    ),
                    composer, 805306416, 508
                )
                // The overlay is composed only while loading is true, after the scaffold, and
                // disappears on the next composition that reads false.
                if (loading.value as Boolean) {
                    loadingOverlay(composer, 0)
                }
            }
            5 -> {
                composer.startReplaceableGroup(-638180906)
                val function3 = first as Function0<*>
                // changed compares the callback by equality, so an equal but different function
                // object does not force a new wrapped click handler.
                val invalidButton = composer.changed(function3)
                var buttonClick = composer.rememberedValue()
                if (invalidButton || buttonClick === Composer.Empty) {
                    buttonClick = ComposeLambdas.wrap(17, function3, composer)
                    composer.updateRememberedValue(buttonClick)
                }
                composer.endReplaceableGroup()
                // second is the button's label string, shown through ButtonLabelContent.
                ComposeHelpers.button(
                    buttonClick as Function0<*>, null, false, null, null, null, null, null, null,
                    wrapComposable(composer, -2101274479, ButtonLabelContent(second as String, 0)),
                    composer, 805306368, 510
                )
            }
            6 -> {
                val text = first as String
                val alignment = TextAlignment(6)
                // second may be null, in which case the text falls back to
                // ThemeColors.defaultStyle.
                val textStyleHolder = second as TextStyleHolder?
                textView(
                    text, null, 0L, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, null,
                    textStyleHolder ?: ThemeColors.defaultStyle, composer, 0, 0, 65022
                )
            }
            7 -> {
                val page = first as RatingQuestionsFragment
                // questionCount is recomputed from the collected list on every composition and
                // drives both the pager and the content below.
                val questions = collectState(page.viewModel().questions, composer).value as List<*>
                val questionCount = questions.size
                composer.startReplaceableGroup(-1742885033)
                // The page-count lambda is rebuilt whenever the count changes, for example when
                // the list grows from 3 to 4 a new PageCountLambda with 4 is cached, so the pager
                // state sees the new size.
                val countChanged = composer.changed(questionCount)
                var pageCount = composer.rememberedValue()
                if (countChanged || pageCount === Composer.Empty) {
                    pageCount = PageCountLambda(questionCount, 1)
                    composer.updateRememberedValue(pageCount)
                }
                composer.endReplaceableGroup()
                val pagerState = pagerStateFor(pageCount as Function0<*>, composer)
                // Coroutine scope bound to this composition
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                var scopeHolder = composer.rememberedValue()
                if (scopeHolder === Composer.Empty) {
                    // The composition-bound scope is wrapped in ScopeCanceller and created once;
                    // only its coroutineScope is handed to the actions below.
                    scopeHolder = ScopeCanceller(compositionScope(EmptyCoroutineContext, composer))
                    composer.updateRememberedValue(scopeHolder)
                }
                composer.endReplaceableGroup()
                val coroutineScope = (scopeHolder as ScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1742881300)
                // Two independent boolean flags, both starting false, are created once and shared
                // between NextQuestionAction and RatingQuestionsContent.
                var firstToggleValue = composer.rememberedValue()
                if (firstToggleValue === Composer.Empty) {
                    firstToggleValue = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(firstToggleValue)
                }
                val firstToggle = firstToggleValue as MutableState<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1742878740)
                var secondToggleValue = composer.rememberedValue()
                if (secondToggleValue === Composer.Empty) {
                    secondToggleValue = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(secondToggleValue)
                }
                val secondToggle = secondToggleValue as MutableState<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1742876281)
                var focusTargetValue = composer.rememberedValue()
                if (focusTargetValue === Composer.Empty) {
                    // A single FocusTarget is kept for the composition's lifetime and shared by
                    // the page-change effect and the content.
                    focusTargetValue = FocusTarget()
                    composer.updateRememberedValue(focusTargetValue)
                }
                val focusTarget = focusTargetValue as FocusTarget
                composer.endReplaceableGroup()
                val focusManager = composer.consume(CompositionLocals.focusManager)
                // Whether the keyboard currently takes up space at the bottom
                composer.startReplaceableGroup(-664428688)
                composer.startReplaceableGroup(-1466917860)
                val insetsHolder = currentInsetsHolder(composer)
                composer.endReplaceableGroup()
                composer.consume(CompositionLocals.density)
                // imeVisible is true whenever the IME's bottom inset is above zero; updatedState
                // keeps it current without recreating consumers.
                val imeVisible = updatedState(insetsHolder.ime.current().bottom > 0, composer)
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1742869230)
                // The non-short-circuit or is needed: every changed or changedInstance call
                // consumes a slot, so all four must run each time to keep later slot reads
                // aligned.
                val nextInvalid = composer.changedInstance(focusManager) or composer.changedInstance(coroutineScope) or
                    composer.changedInstance(page) or composer.changed(pagerState)
                var nextAction = composer.rememberedValue()
                if (nextInvalid || nextAction === Composer.Empty) {
                    // NextQuestionAction takes firstToggle before secondToggle, whereas
                    // RatingQuestionsContent below takes secondToggle before firstToggle, so
                    // argument order must be kept as written when editing either call.
                    nextAction = NextQuestionAction(focusManager, coroutineScope, page, pagerState, firstToggle, secondToggle)
                    composer.updateRememberedValue(nextAction)
                }
                val function1 = nextAction as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1742849274)
                val pagerInvalid = composer.changedInstance(focusManager) or composer.changedInstance(coroutineScope) or
                    composer.changedInstance(page) or composer.changed(pagerState)
                var pagerAction = composer.rememberedValue()
                if (pagerInvalid || pagerAction === Composer.Empty) {
                    // This action uses the same four inputs as the one above and is rebuilt under
                    // the same conditions.
                    pagerAction = PagerAction(focusManager, coroutineScope, page, pagerState, 4)
                    composer.updateRememberedValue(pagerAction)
                }
                val function2 = pagerAction as Function0<*>
                composer.endReplaceableGroup()
                val order = second as Order
                composer.startReplaceableGroup(-1742841971)
                // The order effect depends only on the fragment instance and the pager state; it
                // is handed to launchEffect together with the order from second.
                val orderInvalid = composer.changedInstance(page) or composer.changed(pagerState)
                var orderEffect = composer.rememberedValue()
                if (orderInvalid || orderEffect === Composer.Empty) {
                    orderEffect = OrderEffect(page, pagerState, null)
                    composer.updateRememberedValue(orderEffect)
                }
                val function3 = orderEffect as Function2<*, *, *>
                composer.endReplaceableGroup()
                launchEffect(order, function3, composer)
                // Reading currentPageState here makes this composition depend on the page, and the
                // value goes to launchEffect with the page-change effect.
                val currentPage: Int = (pagerState.currentPageState.value as Number).toInt()
                composer.startReplaceableGroup(-1742834772)
                val pageInvalid = composer.changedInstance(page) or composer.changed(pagerState)
                var pageEffect = composer.rememberedValue()
                if (pageInvalid || pageEffect === Composer.Empty) {
                    pageEffect = PageChangeEffect(page, pagerState, focusTarget, null)
                    composer.updateRememberedValue(pageEffect)
                }
                val function4 = pageEffect as Function2<*, *, *>
                composer.endReplaceableGroup()
                launchEffect(currentPage, function4, composer)
                // The content modifier paints the screen background with a rectangle shape before
                // the other layout modifiers are applied.
                val contentModifier = androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.a_2.e(Modifier, AppColors.screenBackground, BoxShapes.rectangle)
                            .then(androidx.compose.foundation.layout.d_2.a),
                        1.0f
                    )
                )
                // The measurer, constraint scope and remeasure flag each use the same group key in
                // consecutive groups; only their position tells them apart, so their order must
                // not change.
                composer.startReplaceableGroup(-270267587)
                composer.startReplaceableGroup(-3687241)
                var measurerValue = composer.rememberedValue()
                if (measurerValue === Composer.Empty) {
                    measurerValue = LayoutMeasurer()
                    composer.updateRememberedValue(measurerValue)
                }
                composer.endReplaceableGroup()
                val measurer = measurerValue as LayoutMeasurer
                composer.startReplaceableGroup(-3687241)
                var scopeValue = composer.rememberedValue()
                if (scopeValue === Composer.Empty) {
                    scopeValue = ConstraintScope()
                    composer.updateRememberedValue(scopeValue)
                }
                composer.endReplaceableGroup()
                val constraintScope = scopeValue as ConstraintScope
                composer.startReplaceableGroup(-3687241)
                var remeasureValue = composer.rememberedValue()
                if (remeasureValue === Composer.Empty) {
                    remeasureValue = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(remeasureValue)
                }
                composer.endReplaceableGroup()
                // measurePolicyFor returns a pair: the measure policy for the layout and a
                // callback that the content receives as onHelpersChanged.
                val policyAndCallback = measurePolicyFor(constraintScope, remeasureValue as MutableState<*>, measurer, composer)
                val measurePolicy = policyAndCallback.first
                val onHelpersChanged = policyAndCallback.second
                // The layout combines the semantics-wrapped modifier, the question content built
                // from all values above, and the measure policy returned earlier.
                androidx.compose.ui.layout.a_2.a(
                    semanticsOf(contentModifier, false, MeasurerLambda(measurer, 1)),
                    wrapComposable(
                        composer, -819894182,
                        RatingQuestionsContent(
                            constraintScope, onHelpersChanged, order, page, pagerState, function2, questionCount,
                            function1, imeVisible, secondToggle, firstToggle, focusTarget
                        )
                    ),
                    measurePolicy, composer, 48, 0
                )
                // Closes the group opened before the measurer, scope and flag were remembered.
                composer.endReplaceableGroup()
            }
            else -> {
                composer.startReplaceableGroup(1675232646)
                val order = first as Order
                // The rating state is seeded only once from the order's overall rating, falling
                // back to 0 when it is null; for example null gives 0 and 4 gives 4, and a later
                // order does not reseed it.
                val ratingState = composer.rememberedValue().let {
                    if (it === Composer.Empty) {
                        val overallRating = order.getOverallRating()
                        val state = mutableStateOf(overallRating ?: 0, structuralEqualityPolicy())
                        composer.updateRememberedValue(state)
                        state
                    } else {
                        it
                    }
                } as MutableState<*>
                composer.endReplaceableGroup()
                // The current rating is read on each composition from ratingState, which is also
                // handed to RatingChangeAction.
                val rating = (ratingState.value as Number).toInt()
                composer.startReplaceableGroup(1675237524)
                val orderChanged = composer.changedInstance(order)
                val fragment = second as OrderDialogFragment
                // The change callback is rebuilt when either the order or the fragment instance
                // differs from the last composition.
                val invalidRating = orderChanged or composer.changedInstance(fragment)
                var onRatingChange = composer.rememberedValue()
                if (invalidRating || onRatingChange === Composer.Empty) {
                    onRatingChange = RatingChangeAction(order, ratingState, fragment, 4)
                    composer.updateRememberedValue(onRatingChange)
                }
                composer.endReplaceableGroup()
                // The stars receive the current integer rating and the cached change callback.
                AppUtils.ratingStars(null, rating, 0L, 0L, onRatingChange as Function1<*, *>, composer, 0, 13)
            }
        }
    }
}
