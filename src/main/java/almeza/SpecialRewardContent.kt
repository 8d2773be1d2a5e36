/*
 * Renders either an order screen or a special reward card from one invoke method, with the branch
 * fixed by the variant that each constructor sets. The order branch takes PaddingValues as its
 * receiver. It emits a column holding an optional survey, the order header, a refund notice for
 * cancelled or refunded orders, and a row with a support button plus, for active orders, a
 * received button. The reward branch ignores the receiver. It emits a card with a logo row, store
 * text, reward text and then one of a terms-and-slide section, a redeemed animation with a
 * message, or a plain terms link. The nine fields store different types per variant, so each
 * branch casts them back to what its constructor put in. Every node goes through the same
 * sequence: open groups, build a policy, create or reuse the node, set policy, locals and key
 * hash, emit children, then close everything in reverse.
 */
package almeza

import androidx.compose.foundation.layout.HorizontalAlignElement
import animstate.CompositionResult
import animview.AnimationView
import buttons.OrderButtons
import callbacks.ConfirmAction
import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import core.NodeUpdater
import core.TaskScope
import functions.ComposableFunction
import helpers.GroupHelpers
import imageloading.RemoteImage
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import T.p_2
import lambdas.ActivityCallback
import layoutpolicy.Arrangements
import layoutpolicy.BoxPolicies
import layoutpolicy.ColumnPolicies
import layoutpolicy.PaddingValues
import layoutpolicy.RowPolicies
import layoutpolicy.RowScopeImpl
import material.IconComposable
import material.TextComposable
import node.LayoutGroups
import node.NodeOps
import orderheader.OrderHeader
import platform.PlatformLocals
import platform.UrlOpener
import rewardui.OpenUrlAction
import rewardui.SlideStyle
import T.Applier
import runtime.ComposeResources
import T.Composer
import runtime.ComposableSingletons as ComposerDefaults
import T.ComposerImpl
import runtime.FloatStateHolder as FloatState
import app.ui.compose.runtime.MutableState
import runtime.SkippableUpdater
import runtime.invoke
import runtime.ValueHolder as State
import scale.ContentScales
import scrolling.ScrollBehavior
import shapes.Shapes
import slider.SlideButton
import textstyle.TextStyle
import theme.AppColors
import theme.AppTypography
import ui.Alignments
import ui.BaseModifier as ModifierRoot
import app.torlania.TorlaNiaViewModel
import widgets.ComposeHelpers
import orderui.ComposeHelpers as AppComposeHelpers

/**
 * Composable content lambda: [variant] 0 draws the manufacturer order screen,
 * [variant] 1 draws the special reward card.
 */
class SpecialRewardContent : ComposableFunction {
    /**
     * Set to 0 by the order constructor and 1 by the reward constructor; invoke runs the order
     * branch for 0 and the reward branch for any other value.
     */
    val variant: Int
    /**
     * Holds the ScrollBehavior in variant 0 and the SpecialReward in variant 1. It is typed Any so
     * one slot can serve both constructors, and each branch casts it back.
     */
    val scrollOrReward: Any
    /**
     * Holds the Order in variant 0. In variant 1 it is a MutableState passed to isExpanded, which
     * decides whether the reward detail text is drawn.
     */
    val orderOrDetailsState: Any
    /**
     * Variant 0: AlmeZaActivity. Variant 1: the MutableState holding a Boolean
     * "redeemed" flag.
     */
    val activityOrRedeemedState: Any
    /**
     * Holds the header ComposableFunction that variant 0 passes to OrderHeader.render, and the
     * TaskScope that variant 1 hands to ConfirmAction.
     */
    val headerOrScope: Any
    /**
     * Variant 0: rating-visible State. Variant 1: TorlaNiaViewModel.
     */
    val ratingOrViewModel: Any
    /**
     * Used by both variants. Variant 0 wraps it for the refund notice, and variant 1 passes it to
     * ConfirmAction. In both, a changed callback makes the remembered wrapper get rebuilt on the
     * next composition.
     */
    val onAction: Function0<*>
    /**
     * Holds the support callback in variant 0. In variant 1 it is a float state: its value, read
     * through alphaOf, sets the slide label's alpha, and the same state is given to ConfirmAction.
     */
    val supportOrAlphaState: Any
    /**
     * Holds the received callback in variant 0 and the CompositionResult that variant 1 turns into
     * the animation's composition.
     */
    val receivedOrComposition: Any
    /**
     * Boolean state read by both variants. Variant 0 hides the received button while it is true.
     * Variant 1 reads it directly or through isActive to pick muted colors and to choose which
     * terms section to draw.
     */
    val toggleState: MutableState

    /**
     * Builds the order variant; each argument goes into the slot from which invoke's order branch
     * casts it back.
     */
    constructor(
        scrollBehavior: ScrollBehavior,
        order: Order,
        activity: AlmeZaActivity,
        headerContent: ComposableFunction,
        ratingVisibleState: MutableState,
        onAction: Function0<*>,
        onSupport: Function0<*>,
        onReceived: Function0<*>,
        toggleState: MutableState
    ) {
        variant = 0
        scrollOrReward = scrollBehavior
        orderOrDetailsState = order
        activityOrRedeemedState = activity
        headerOrScope = headerContent
        ratingOrViewModel = ratingVisibleState
        this.onAction = onAction
        supportOrAlphaState = onSupport
        receivedOrComposition = onReceived
        this.toggleState = toggleState
    }

    /**
     * Takes the receiver, composer and changed bitmask as untyped arguments, dispatches on variant
     * and returns Unit. The receiver is read only by the order branch, and the composer must be a
     * ComposerImpl or the casts below throw.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Empty-slot sentinel. Each remember block below compares a remembered value to it by
        // identity to tell a first composition from a later one.
        val empty = ComposerDefaults.EMPTY
        val topAlignment = Alignments.top
        val startAlignment = Alignments.start
        val baseModifier = ModifierRoot.instance
        val topStart = Alignments.topStart
        when (variant) {
            0 -> {
                // The order branch requires a PaddingValues receiver; any other type fails this
                // cast.
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                // When bits 2 and 4 of the incoming flags are both clear, the caller gave no
                // information about padding, so the composer is asked. It ORs in 4 if the padding
                // changed and 2 if it did not. For example, incoming 0 with unchanged padding
                // gives flags 2, and incoming 16 with changed padding gives 20.
                val flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                } else {
                    changedFlags
                }
                // Masking with 0x13 keeps bits 1, 2 and 16. The body is skipped only when the
                // result is 18, meaning bit 16 is set, padding is unchanged and bit 1 is clear,
                // and the composer also allows skipping. Flags 18 can skip, while flags 20 give 16
                // and always recompose.
                if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Outer column modifier, built on the base modifier from the padding receiver,
                    // the scroll behavior and the screen background color.
                    val contentModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.a_2.n(
                            androidx.compose.foundation.layout.c_2.o(baseModifier, padding),
                            scrollOrReward as ScrollBehavior
                        ),
                        AppColors.screenBackground
                    )
                    val order = orderOrDetailsState as Order
                    val activity = activityOrRedeemedState as AlmeZaActivity
                    val headerContent = headerOrScope as ComposableFunction
                    val ratingVisible = ratingOrViewModel as State
                    val onSupport = supportOrAlphaState as Function0<*>
                    val onReceived = receivedOrComposition as Function0<*>
                    val c = composer as ComposerImpl
                    // Opens the outer column's group. Every group and node opened in this branch
                    // has a matching close further down, in reverse order, and the nesting must
                    // stay paired for the composer to track positions.
                    c.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, startAlignment, c)
                    c.startReplaceableGroup(-1323940314)
                    // The compound key hash and current locals are captured here and written to
                    // the node after it is started. The hash is written only when inserting or
                    // when it differs from the remembered value.
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentLocalMap()
                    val factory = NodeOps.nodeFactory
                    val content = androidx.compose.ui.layout.a_2.j(contentModifier)
                    // Checked once and reused by the two later node emissions in this branch. If
                    // the applier is not an Applier, the branch throws NullPointerException
                    // instead of emitting a node.
                    val hasApplier = c.applier is Applier
                    if (!hasApplier) {
                        p_2.q()
                        throw NullPointerException()
                    }
                    // On first composition (inserting) a new node comes from the shared factory;
                    // on recomposition the node already at this position is reused, and only its
                    // policy, locals and hash are reapplied.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    val setMeasurePolicy = NodeOps.measurePolicySetter
                    // NodeUpdater.set writes the column policy and then the locals through the
                    // setters taken from NodeOps. The same setters are reused for the box and row
                    // nodes below.
                    NodeUpdater.set(c, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.localsSetter
                    NodeUpdater.set(c, locals, setLocals)
                    val setKeyHash = NodeOps.keyHashSetter
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        GroupHelpers.applyKeyHash(keyHash, c, keyHash, setKeyHash)
                    }
                    // Starts the node's content, passing the group key that the matching
                    // endContent later closes.
                    LayoutGroups.beginContent(c, content, c, 0, 2058660585)
                    c.startReplaceableGroup(1452085732)
                    // The survey needs both conditions. The order must allow rating, and the
                    // rating-visible state must hold true; the cast requires that state's value to
                    // be a Boolean.
                    if (order.canBeRated) {
                        if (ratingVisible.value as Boolean) {
                            activity.RenderNpsSurvey(order, c, 0)
                        }
                    }
                    // Closes the survey group on both paths, so the group exists whether or not
                    // the survey was emitted.
                    c.end(false)
                    // The header is drawn for every order, after the optional survey and before
                    // any refund notice.
                    OrderHeader.render(order, headerContent, c, 0)
                    c.startReplaceableGroup(1452094703)
                    // Only CANCELLED, REFUNDED and AUTO_REFUNDED orders get the spacer and refund
                    // box. Any other state, such as ACTIVE, goes straight to the end call that
                    // closes this group.
                    if (order.state == OrderState.CANCELLED || order.state == OrderState.REFUNDED
                        || order.state == OrderState.AUTO_REFUNDED
                    ) {
                        // The same value 16 feeds the spacer modifier above the box and the first
                        // and third values of the box modifier.
                        val spacing = 16f
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.d_2.e(baseModifier, spacing),
                            c
                        )
                        val boxModifier = androidx.compose.foundation.layout.c_2.t(baseModifier, spacing, 0.0f, spacing, 0.0f, 10)
                        c.startReplaceableGroup(733328855)
                        // Box policy with top-start alignment. The node steps that follow repeat
                        // the column's sequence, using the same factory and setters.
                        val boxPolicy = BoxPolicies.boxPolicy(topStart, false, c)
                        c.startReplaceableGroup(-1323940314)
                        val boxKeyHash = c.compoundKeyHash
                        val boxLocals = c.currentLocalMap()
                        val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                        // Reuses the applier check made for the outer column; the applier does not
                        // change within this call.
                        if (!hasApplier) {
                            p_2.q()
                            throw NullPointerException()
                        }
                        c.startReusableNode()
                        if (c.inserting) {
                            c.createNode(factory)
                        } else {
                            c.useNode()
                        }
                        NodeUpdater.set(c, boxPolicy, setMeasurePolicy)
                        NodeUpdater.set(c, boxLocals, setLocals)
                        if (c.inserting || c.rememberedValue() != boxKeyHash) {
                            GroupHelpers.applyKeyHash(boxKeyHash, c, boxKeyHash, setKeyHash)
                        }
                        LayoutGroups.beginContent(c, boxContent, c, 0, 2058660585)
                        c.startReplaceableGroup(-1094722255)
                        // The refund callback wrapper is built once and remembered. A new one is
                        // made only when changed reports a new onAction or when the slot still
                        // holds the empty sentinel.
                        val actionChanged = c.changed(onAction)
                        val rememberedRefund = c.rememberedValue()
                        val refundAction = (if (actionChanged || rememberedRefund === empty) {
                            GroupHelpers.rememberLambda(26, onAction, c)
                        } else {
                            rememberedRefund
                        }) as Function0<*>
                        c.end(false)
                        // The notice receives the order and the remembered wrapper, not onAction
                        // directly, so recompositions with the same onAction pass the same wrapper
                        // instance.
                        AppComposeHelpers.RefundedNotice(order, refundAction, c, 0)
                        // Closes the box's content and node, which ends the refund block.
                        LayoutGroups.endContent(c, false, true, false, false)
                    }
                    // Closes the refund group on both paths, matching the start call made before
                    // the state check.
                    c.end(false)
                    // Spacer using the value 24, emitted for every order before the button row.
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.d_2.l(baseModifier, 24f),
                        c
                    )
                    // The button row uses the spaceBetween arrangement with top alignment, and its
                    // modifier carries 16 as the last of its four values.
                    val spaceBetween = Arrangements.spaceBetween
                    val rowModifier = androidx.compose.foundation.layout.c_2.t(
                        androidx.compose.foundation.layout.d_2.d(baseModifier),
                        0.0f, 0.0f, 0.0f, 16f, 7
                    )
                    c.startReplaceableGroup(693286680)
                    val rowPolicy = RowPolicies.rowPolicy(spaceBetween, topAlignment, c)
                    c.startReplaceableGroup(-1323940314)
                    val rowKeyHash = c.compoundKeyHash
                    val rowLocals = c.currentLocalMap()
                    val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                    if (!hasApplier) {
                        p_2.q()
                        throw NullPointerException()
                    }
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(c, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(c, rowLocals, setLocals)
                    if (c.inserting || c.rememberedValue() != rowKeyHash) {
                        GroupHelpers.applyKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
                    }
                    LayoutGroups.beginContent(c, rowContent, c, 0, 2058660585)
                    c.startReplaceableGroup(-1094708081)
                    // Same remember pattern as the refund wrapper, using a different wrapper
                    // index, for the support callback.
                    val supportChanged = c.changed(onSupport)
                    val rememberedSupport = c.rememberedValue()
                    val supportAction = (if (supportChanged || rememberedSupport === empty) {
                        GroupHelpers.rememberLambda(27, onSupport, c)
                    } else {
                        rememberedSupport
                    }) as Function0<*>
                    c.end(false)
                    // The support button is always shown, whatever the order state.
                    OrderButtons.SupportButton(supportAction, c, 0)
                    c.startReplaceableGroup(-1094705880)
                    // The received button appears only for an ACTIVE order whose toggle state is
                    // false. As soon as the toggle turns true, the next composition leaves the
                    // button out.
                    if (order.state == OrderState.ACTIVE) {
                        if (!(toggleState.value as Boolean)) {
                            c.startReplaceableGroup(-1094702775)
                            // Uses a non-short-circuit or, so both comparisons run and are
                            // recorded on every composition. The wrapper is rebuilt if either the
                            // activity instance or the onReceived callback changed.
                            val receivedChanged = c.changedInstance(activity) or c.changed(onReceived)
                            var rememberedReceived = c.rememberedValue()
                            if (receivedChanged || rememberedReceived === empty) {
                                // This wrapper is built and stored with updateRememberedValue
                                // right here, where the refund and support wrappers go through
                                // GroupHelpers.rememberLambda.
                                rememberedReceived = ActivityCallback(18, activity, onReceived)
                                c.updateRememberedValue(rememberedReceived)
                            }
                            val receivedAction = rememberedReceived as Function0<*>
                            c.end(false)
                            OrderButtons.ReceivedButton(receivedAction, c, 0)
                        }
                    }
                    // Unwinds the row content, then the outer column content, and the final end
                    // closes the outermost group opened at the start of the branch.
                    LayoutGroups.endContent(c, false, false, true, false)
                    LayoutGroups.endContent(c, false, false, true, false)
                    c.end(false)
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                // The reward branch has no receiver parameter, so it adds no changed check of its
                // own. Masking with 0x11 keeps bits 1 and 16, and the body is skipped only for a
                // result of 16 when the composer allows skipping. Flags 17 give 17 and recompose.
                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Card modifier built from two dimension resources read through the composer.
                    // The second of these is also used below for the header row and the section
                    // spacing.
                    val cardModifier = androidx.compose.foundation.layout.c_2.q(
                        baseModifier,
                        ComposeResources.dimension(2131166088, composer),
                        ComposeResources.dimension(2131166091, composer)
                    )
                    // These casts only hold because the reward constructor put these exact types
                    // into the shared slots.
                    val reward = scrollOrReward as SpecialReward
                    val detailsState = orderOrDetailsState as MutableState
                    val redeemedState = activityOrRedeemedState as MutableState
                    val scope = headerOrScope as TaskScope
                    val viewModel = ratingOrViewModel as TorlaNiaViewModel
                    val alphaState = supportOrAlphaState as FloatState
                    val animationResult = receivedOrComposition as CompositionResult
                    val c = composer as ComposerImpl
                    c.startReplaceableGroup(-483455358)
                    val topArrangement = Arrangements.top
                    val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, c)
                    c.startReplaceableGroup(-1323940314)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentLocalMap()
                    val factory = NodeOps.nodeFactory
                    val content = androidx.compose.ui.layout.a_2.j(cardModifier)
                    // The applier is read once and checked before each node in the header and
                    // reward-text part. If it is not an Applier, the method throws
                    // NullPointerException before creating that node.
                    val applier = c.applier
                    if (applier !is Applier) {
                        p_2.q()
                        throw NullPointerException()
                    }
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    val setMeasurePolicy = NodeOps.measurePolicySetter
                    NodeUpdater.set(c, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.localsSetter
                    NodeUpdater.set(c, locals, setLocals)
                    val setKeyHash = NodeOps.keyHashSetter
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        GroupHelpers.applyKeyHash(keyHash, c, keyHash, setKeyHash)
                    }
                    LayoutGroups.beginContent(c, content, c, 0, 2058660585)
                    // Header row modifier, with a dimension resource as its last value, combined
                    // with the fill-width modifier that the store info column also uses.
                    val paddedRowModifier = androidx.compose.foundation.layout.c_2.t(
                        baseModifier, 0.0f, 0.0f, 0.0f,
                        ComposeResources.dimension(2131166091, c), 7
                    )
                    val fillWidth = androidx.compose.foundation.layout.d_2.a
                    val headerRowModifier = paddedRowModifier.then(fillWidth)
                    c.startReplaceableGroup(693286680)
                    val startArrangement = Arrangements.start
                    val rowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, c)
                    c.startReplaceableGroup(-1323940314)
                    val rowKeyHash = c.compoundKeyHash
                    val rowLocals = c.currentLocalMap()
                    val rowContent = androidx.compose.ui.layout.a_2.j(headerRowModifier)
                    if (applier !is Applier) {
                        p_2.q()
                        throw NullPointerException()
                    }
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(c, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(c, rowLocals, setLocals)
                    if (c.inserting || c.rememberedValue() != rowKeyHash) {
                        GroupHelpers.applyKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
                    }
                    LayoutGroups.beginContent(c, rowContent, c, 0, 2058660585)
                    // The row scope supplies the align and weight calls used for the logo and
                    // store info children of this row.
                    val rowScope = RowScopeImpl.instance
                    val storeLogoUrl = reward.storeLogoUrl
                    c.startReplaceableGroup(-1200646584)
                    val centerVertically = Alignments.centerVertically
                    // When a logo URL exists, the remote image uses a modifier built from the
                    // circle shape, the outline color and the values 1 and 40. It is vertically
                    // centered and passes ContentScales.crop.
                    if (storeLogoUrl != null) {
                        val circle = Shapes.circle
                        RemoteImage.show(
                            storeLogoUrl, null,
                            rowScope.align(
                                androidx.compose.foundation.layout.d_2.l(
                                    androidx.compose.foundation.a_2.g(
                                        androidx.compose.ui.draw.a_2.b(baseModifier, circle),
                                        1f, AppColors.outline, circle
                                    ),
                                    40f
                                ),
                                centerVertically
                            ),
                            ContentScales.crop, c, 1572912, 4024
                        )
                    }
                    // Logo and placeholder live in separate keyed groups. Both groups are opened
                    // and closed on every composition, but only one of them emits content, because
                    // the URL is either null or not.
                    c.end(false)
                    c.startReplaceableGroup(-1200646676)
                    // Placeholder logo when the store has none
                    if (storeLogoUrl == null) {
                        val circle = Shapes.circle
                        val placeholderModifier = rowScope.align(
                            androidx.compose.foundation.layout.d_2.l(
                                androidx.compose.foundation.a_2.g(
                                    androidx.compose.ui.draw.a_2.b(baseModifier, circle),
                                    1f, AppColors.outline, circle
                                ),
                                40f
                            ),
                            centerVertically
                        )
                        // The placeholder draws a painter resource with the same shape, outline
                        // and centering as the remote logo, so both cases take up the same slot in
                        // the row.
                        androidx.compose.foundation.a_2.c(
                            ComposeResources.painter(2131231015, c), null, placeholderModifier, null, null, 0.0f,
                            null, c, 48, 120
                        )
                    }
                    c.end(false)
                    // The store info column gets weight 1.0 in the row after being padded by a
                    // dimension resource, centered vertically and filled in width.
                    val storeInfoModifier = rowScope.weight(
                        rowScope.align(
                            androidx.compose.foundation.layout.c_2.t(
                                baseModifier, ComposeResources.dimension(2131166088, c),
                                0.0f, 0.0f, 0.0f, 14
                            ),
                            centerVertically
                        ).then(fillWidth),
                        1.0f, true
                    )
                    c.startReplaceableGroup(-483455358)
                    val storeInfoPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, c)
                    c.startReplaceableGroup(-1323940314)
                    val storeInfoKeyHash = c.compoundKeyHash
                    val storeInfoLocals = c.currentLocalMap()
                    val storeInfoContent = androidx.compose.ui.layout.a_2.j(storeInfoModifier)
                    if (applier !is Applier) {
                        p_2.q()
                        throw NullPointerException()
                    }
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(c, storeInfoPolicy, setMeasurePolicy)
                    NodeUpdater.set(c, storeInfoLocals, setLocals)
                    if (c.inserting || c.rememberedValue() != storeInfoKeyHash) {
                        GroupHelpers.applyKeyHash(storeInfoKeyHash, c, storeInfoKeyHash, setKeyHash)
                    }
                    LayoutGroups.beginContent(c, storeInfoContent, c, 0, 2058660585)
                    val storeName = reward.storeName
                    val bodyStyle = AppTypography.bodyMedium
                    // The store name uses mutedText when isActive reports the toggle state as
                    // active, and primaryText otherwise.
                    TextComposable.show(
                        storeName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyWith(
                            5, 16744446,
                            if (AppComposeHelpers.isActive(toggleState)) AppColors.mutedText else AppColors.primaryText,
                            0L, 0L, 0L, null, bodyStyle, null, null, null, null
                        ),
                        c, 0, 0, 65534
                    )
                    val addressModifier = androidx.compose.foundation.layout.c_2.t(
                        baseModifier, 0.0f, ComposeResources.dimension(2131166093, c), 0.0f, 0.0f, 13
                    )
                    // The address is offset by another dimension resource and reads
                    // toggleState.value directly, not through isActive, to choose between
                    // mutedText and primaryText.
                    TextComposable.show(
                        reward.storeAddress, addressModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null,
                        TextStyle.copyWith(
                            5, 16744446,
                            if (toggleState.value as Boolean) AppColors.mutedText else AppColors.primaryText,
                            0L, 0L, 0L, null, bodyStyle, null, null, null, null
                        ),
                        c, 0, 0, 65532
                    )
                    // Closes the store info column content; the ends that follow unwind that
                    // column's groups and then the header row's groups.
                    LayoutGroups.endContent(c, false, true, false, false)
                    c.end(false)
                    c.end(true)
                    c.end(false)
                    c.end(false)
                    // The reward text column is start-aligned and fills the width, and it reuses
                    // the top arrangement and start alignment policy.
                    val rewardTextModifier = HorizontalAlignElement(startAlignment).then(fillWidth)
                    c.startReplaceableGroup(-483455358)
                    val rewardTextPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, c)
                    c.startReplaceableGroup(-1323940314)
                    val rewardTextKeyHash = c.compoundKeyHash
                    val rewardTextLocals = c.currentLocalMap()
                    val rewardTextContent = androidx.compose.ui.layout.a_2.j(rewardTextModifier)
                    if (applier !is Applier) {
                        p_2.q()
                        throw NullPointerException()
                    }
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(c, rewardTextPolicy, setMeasurePolicy)
                    NodeUpdater.set(c, rewardTextLocals, setLocals)
                    if (c.inserting || c.rememberedValue() != rewardTextKeyHash) {
                        GroupHelpers.applyKeyHash(rewardTextKeyHash, c, rewardTextKeyHash, setKeyHash)
                    }
                    LayoutGroups.beginContent(c, rewardTextContent, c, 0, 2058660585)
                    val rewardFullText = reward.rewardFullText
                    val headingStyle = AppTypography.headingLarge
                    // The reward text uses the large heading style, in mutedText while the toggle
                    // is true and in highlightText otherwise.
                    TextComposable.show(
                        rewardFullText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyWith(
                            5, 16744446,
                            if (toggleState.value as Boolean) AppColors.mutedText else AppColors.highlightText,
                            0L, 0L, 0L, null, headingStyle, null, null, null, null
                        ),
                        c, 0, 0, 65534
                    )
                    c.startReplaceableGroup(-1200547810)
                    // The detail text appears only while isExpanded reports the details state as
                    // expanded. Its string comes from rewardDetail and is drawn in the small body
                    // style.
                    if (AppComposeHelpers.isExpanded(detailsState)) {
                        val detailModifier = androidx.compose.foundation.layout.c_2.t(
                            baseModifier, 0.0f, ComposeResources.dimension(2131166088, c), 0.0f, 0.0f, 13
                        )
                        val detail = AppComposeHelpers.rewardDetail(reward, c)
                        val smallStyle = AppTypography.bodySmall
                        TextComposable.show(
                            detail, detailModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.copyWith(
                                5, 16744446,
                                if (AppComposeHelpers.isActive(toggleState)) AppColors.mutedText else AppColors.highlightText,
                                0L, 0L, 0L, null, smallStyle, null, null, null, null
                            ),
                            c, 0, 0, 65532
                        )
                    }
                    // Closes the detail group, the reward text column's content, its node and its
                    // outer groups, in that order.
                    c.endReplaceableGroup()
                    c.endReplaceableGroup()
                    c.endNode()
                    c.endReplaceableGroup()
                    c.endReplaceableGroup()
                    // When the toggle is active, the redeem section is drawn. Otherwise only the
                    // plain terms link in the last else branch is shown.
                    if (AppComposeHelpers.isActive(toggleState)) {
                        c.startReplaceableGroup(-1580757276)
                        // If the reward is not yet redeemed, the terms row and slide control are
                        // drawn. If it is, the success animation and message are drawn instead,
                        // each path in its own keyed group.
                        if (!(redeemedState.value as Boolean)) {
                            c.startReplaceableGroup(-1580763321)
                            val termsColumnModifier = androidx.compose.foundation.layout.d_2.r(
                                androidx.compose.foundation.layout.c_2.t(
                                    baseModifier, 0.0f, ComposeResources.dimension(2131166091, c), 0.0f, 0.0f, 13
                                )
                            )
                            c.startReplaceableGroup(-483455358)
                            val termsColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, c)
                            c.startReplaceableGroup(-1323940314)
                            // From here on the nodes use the compositionLocals, inInsertMode and
                            // currentApplier accessors and the NodeOps factory and updater
                            // functions. They still follow the same create-or-reuse and set steps
                            // as the nodes above.
                            val termsColumnKeyHash = p_2.n(c)
                            val termsColumnLocals = c.compositionLocals()
                            val termsColumnFactory = NodeOps.factory()
                            val termsColumnContent = androidx.compose.ui.layout.a_2.j(termsColumnModifier)
                            if (c.currentApplier() !is Applier) {
                                p_2.q()
                                throw NullPointerException()
                            }
                            c.startReusableNode()
                            if (c.inInsertMode()) {
                                c.createNode(termsColumnFactory)
                            } else {
                                c.useNode()
                            }
                            NodeUpdater.set(c, termsColumnPolicy, NodeOps.measurePolicyUpdater())
                            NodeUpdater.set(c, termsColumnLocals, NodeOps.localsUpdater())
                            val termsColumnKeySetter = NodeOps.keyHashUpdater()
                            if (c.inInsertMode() || c.rememberedValue() != termsColumnKeyHash) {
                                GroupHelpers.applyKeyHash(termsColumnKeyHash, c, termsColumnKeyHash, termsColumnKeySetter)
                            }
                            // Here the node content is invoked directly with a SkippableUpdater,
                            // and group 2058660585 is opened explicitly, whereas earlier nodes
                            // passed that key to beginContent.
                            termsColumnContent.invoke(SkippableUpdater.of(c), c, 0)
                            c.startReplaceableGroup(2058660585)
                            val termsRowModifier = androidx.compose.foundation.layout.d_2.p(baseModifier)
                            c.startReplaceableGroup(693286680)
                            val termsRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlignment, c)
                            c.startReplaceableGroup(-1323940314)
                            val termsRowKeyHash = p_2.n(c)
                            val termsRowLocals = c.compositionLocals()
                            val termsRowFactory = NodeOps.factory()
                            val termsRowContent = androidx.compose.ui.layout.a_2.j(termsRowModifier)
                            if (c.currentApplier() !is Applier) {
                                p_2.q()
                                throw NullPointerException()
                            }
                            c.startReusableNode()
                            if (c.inInsertMode()) {
                                c.createNode(termsRowFactory)
                            } else {
                                c.useNode()
                            }
                            NodeUpdater.set(c, termsRowPolicy, NodeOps.measurePolicyUpdater())
                            NodeUpdater.set(c, termsRowLocals, NodeOps.localsUpdater())
                            val termsRowKeySetter = NodeOps.keyHashUpdater()
                            if (c.inInsertMode() || c.rememberedValue() != termsRowKeyHash) {
                                GroupHelpers.applyKeyHash(termsRowKeyHash, c, termsRowKeyHash, termsRowKeySetter)
                            }
                            termsRowContent.invoke(SkippableUpdater.of(c), c, 0)
                            c.startReplaceableGroup(2058660585)
                            // Accent-colored icon drawn from a painter resource at the start of
                            // the terms row.
                            IconComposable.show(ComposeResources.painter(2131231674, c), null, null, AppColors.accent, c, 3120, 4)
                            // The URL opener comes from the composition locals, so the terms link
                            // uses whatever opener the surrounding tree provides.
                            val urlOpener = c.consume(PlatformLocals.urlOpener) as UrlOpener
                            val termsModifier = androidx.compose.foundation.layout.c_2.t(
                                baseModifier, ComposeResources.dimension(2131166097, c),
                                ComposeResources.dimension(2131166089, c), 0.0f, 0.0f, 12
                            )
                            val active = AppComposeHelpers.isActive(toggleState)
                            val termsUrl = reward.termsUrl
                            c.startReplaceableGroup(1219813577)
                            // The OpenUrlAction (mode 0) is remembered and rebuilt only when the
                            // opener instance changes or the slot is empty.
                            val openerChanged = c.changedInstance(urlOpener)
                            var rememberedOpen = c.rememberedValue()
                            if (openerChanged || rememberedOpen === empty) {
                                rememberedOpen = OpenUrlAction(urlOpener, 0)
                                c.updateRememberedValue(rememberedOpen)
                            }
                            val openTerms = rememberedOpen as Function1<*, *>
                            c.endReplaceableGroup()
                            // The terms text gets its modifier, the active flag, two string
                            // resource ids, the reward's terms URL and the remembered open action.
                            ComposeHelpers.TermsText(termsModifier, active, 2132019157, 2132019158, termsUrl, openTerms, c, 0)
                            // Closes the terms row's content group, node and groups. The terms
                            // column stays open so the slide box below becomes its second child.
                            c.endReplaceableGroup()
                            c.endNode()
                            c.endReplaceableGroup()
                            c.endReplaceableGroup()
                            val slideBoxModifier = androidx.compose.foundation.layout.c_2.t(
                                baseModifier, 0.0f, ComposeResources.dimension(2131166091, c), 0.0f, 0.0f, 13
                            )
                            c.startReplaceableGroup(733328855)
                            // The box that stacks the slide control and its label uses the same
                            // top-start box policy as the refund box in the order branch.
                            val slideBoxPolicy = BoxPolicies.boxPolicy(topStart, false, c)
                            c.startReplaceableGroup(-1323940314)
                            val slideBoxKeyHash = p_2.n(c)
                            val slideBoxLocals = c.compositionLocals()
                            val slideBoxFactory = NodeOps.factory()
                            val slideBoxContent = androidx.compose.ui.layout.a_2.j(slideBoxModifier)
                            if (c.currentApplier() !is Applier) {
                                p_2.q()
                                throw NullPointerException()
                            }
                            c.startReusableNode()
                            if (c.inInsertMode()) {
                                c.createNode(slideBoxFactory)
                            } else {
                                c.useNode()
                            }
                            NodeUpdater.set(c, slideBoxPolicy, NodeOps.measurePolicyUpdater())
                            NodeUpdater.set(c, slideBoxLocals, NodeOps.localsUpdater())
                            val slideBoxKeySetter = NodeOps.keyHashUpdater()
                            if (c.inInsertMode() || c.rememberedValue() != slideBoxKeyHash) {
                                GroupHelpers.applyKeyHash(slideBoxKeyHash, c, slideBoxKeyHash, slideBoxKeySetter)
                            }
                            slideBoxContent.invoke(SkippableUpdater.of(c), c, 0)
                            c.startReplaceableGroup(2058660585)
                            val boxScope = androidx.compose.foundation.layout.a_2.a
                            val slideStyle = SlideStyle.standard
                            val slideModifier = androidx.compose.foundation.layout.d_2.p(
                                androidx.compose.foundation.layout.d_2.d(baseModifier)
                            )
                            c.startReplaceableGroup(1219841526)
                            // The confirm handler is rebuilt when the scope, onAction or the view
                            // model changes, or on first use. alphaState is passed in but is not
                            // compared, so a new alphaState alone keeps the previously remembered
                            // handler.
                            val confirmChanged = c.changedInstance(scope) or c.changed(onAction) or c.changedInstance(viewModel)
                            var rememberedConfirm = c.rememberedValue()
                            if (confirmChanged || rememberedConfirm === empty) {
                                rememberedConfirm = ConfirmAction(scope, onAction, viewModel, alphaState)
                                c.updateRememberedValue(rememberedConfirm)
                            }
                            val onSlide = rememberedConfirm as Function1<*, *>
                            c.endReplaceableGroup()
                            // The slide control fills the box using the standard slide style and
                            // receives the remembered confirm handler.
                            SlideButton.render(slideStyle, slideModifier, onSlide, c, 48, 0)
                            // The label is centered in the box, and its alpha comes from
                            // alphaOf(alphaState), the same state given to the confirm handler.
                            val labelModifier = androidx.compose.ui.draw.a_2.a(
                                boxScope.a(baseModifier, Alignments.center),
                                AppComposeHelpers.alphaOf(alphaState)
                            )
                            val label = ComposeResources.string(2132019156, c)
                            val labelStyle = AppTypography.buttonLabel
                            TextComposable.show(
                                label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyle.copyWith(3, 16744446, AppColors.accent, 0L, 0L, 0L, null, labelStyle, null, null, null, null),
                                c, 0, 0, 65532
                            )
                            // Closes the slide box, then the terms column and the not-redeemed
                            // group, in reverse order of opening.
                            c.endReplaceableGroup()
                            c.endNode()
                            c.endReplaceableGroup()
                            c.endReplaceableGroup()
                            c.endReplaceableGroup()
                            c.endNode()
                            c.endReplaceableGroup()
                            c.endReplaceableGroup()
                            c.endReplaceableGroup()
                        } else {
                            c.startReplaceableGroup(-1575884727)
                            // Redeemed column, placed below a dimension-resource offset and
                            // filling its width.
                            val redeemedColumnModifier = androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.c_2.t(
                                    baseModifier, 0.0f, ComposeResources.dimension(2131166091, c), 0.0f, 0.0f, 13
                                )
                            )
                            c.startReplaceableGroup(-483455358)
                            val redeemedColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, c)
                            c.startReplaceableGroup(-1323940314)
                            val redeemedColumnKeyHash = p_2.n(c)
                            val redeemedColumnLocals = c.compositionLocals()
                            val redeemedColumnFactory = NodeOps.factory()
                            val redeemedColumnContent = androidx.compose.ui.layout.a_2.j(redeemedColumnModifier)
                            if (c.currentApplier() !is Applier) {
                                p_2.q()
                                throw NullPointerException()
                            }
                            c.startReusableNode()
                            if (c.inInsertMode()) {
                                c.createNode(redeemedColumnFactory)
                            } else {
                                c.useNode()
                            }
                            NodeUpdater.set(c, redeemedColumnPolicy, NodeOps.measurePolicyUpdater())
                            NodeUpdater.set(c, redeemedColumnLocals, NodeOps.localsUpdater())
                            val redeemedColumnKeySetter = NodeOps.keyHashUpdater()
                            if (c.inInsertMode() || c.rememberedValue() != redeemedColumnKeyHash) {
                                GroupHelpers.applyKeyHash(redeemedColumnKeyHash, c, redeemedColumnKeyHash, redeemedColumnKeySetter)
                            }
                            redeemedColumnContent.invoke(SkippableUpdater.of(c), c, 0)
                            c.startReplaceableGroup(2058660585)
                            val centerHorizontally = Alignments.centerHorizontally
                            // The animation modifier centers it horizontally and uses the value
                            // 58.
                            val animationModifier = androidx.compose.foundation.layout.d_2.l(
                                HorizontalAlignElement(centerHorizontally),
                                58f
                            )
                            // The animation plays the composition taken from the stored
                            // CompositionResult, with Int.MAX_VALUE passed as its sixth argument.
                            AnimationView.play(
                                AppComposeHelpers.composition(animationResult), animationModifier, false, false, 0.0f,
                                Int.MAX_VALUE, false, false, false, null, false, false, null, null, false, false, null,
                                false, null, c, 1572864, 0, 0, 2097084
                            )
                            val element = HorizontalAlignElement(centerHorizontally)
                            val message = ComposeResources.string(2132019155, c)
                            // The success message is built with its own TextStyle, not copied from
                            // a typography entry. It combines a 24 sp size, the app font family
                            // and the success text color.
                            val fontSize = ComposeResources.sp(24)
                            val fontFamily = AppTypography.fontFamily
                            val messageColor = AppColors.successText
                            TextComposable.show(
                                message, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyle(messageColor, fontSize, null, fontFamily, 0L, 3, 0L, 16744412),
                                c, 0, 0, 65532
                            )
                            c.endReplaceableGroup()
                            c.endNode()
                            c.endReplaceableGroup()
                            c.endReplaceableGroup()
                            AppComposeHelpers.readExpanded(detailsState)
                            // Closes the redeemed group after the column has been unwound.
                            c.endReplaceableGroup()
                        }
                        // Closes the active-section group opened before the redeemed check, on
                        // both paths.
                        c.endReplaceableGroup()
                    } else {
                        // Inactive path: only a terms link is shown, offset by a dimension
                        // resource, with no icon and no slide control.
                        c.startReplaceableGroup(-1574393224)
                        val urlOpener = c.consume(PlatformLocals.urlOpener) as UrlOpener
                        val termsModifier = androidx.compose.foundation.layout.c_2.t(
                            baseModifier, 0.0f, ComposeResources.dimension(2131166088, c), 0.0f, 0.0f, 13
                        )
                        val active = AppComposeHelpers.isActive(toggleState)
                        val termsUrl = reward.termsUrl
                        c.startReplaceableGroup(226325811)
                        val openerChanged = c.changedInstance(urlOpener)
                        var rememberedOpen = c.rememberedValue()
                        if (openerChanged || rememberedOpen === empty) {
                            // Same remember rule as the active terms link, but the action is
                            // created with mode 1.
                            rememberedOpen = OpenUrlAction(urlOpener, 1)
                            c.updateRememberedValue(rememberedOpen)
                        }
                        val openTerms = rememberedOpen as Function1<*, *>
                        c.endReplaceableGroup()
                        // Here the same string resource id is passed for both text arguments,
                        // whereas the active terms link uses two different ids.
                        ComposeHelpers.TermsText(termsModifier, active, 2132019154, 2132019154, termsUrl, openTerms, c, 0)
                        c.endReplaceableGroup()
                    }
                    // Closes the outer card column's group, node and outer groups; this runs after
                    // either terms section.
                    c.endReplaceableGroup()
                    c.endNode()
                    c.endReplaceableGroup()
                    c.endReplaceableGroup()
                }
            }
        }
        // Both branches, including the skipped ones, end here and return Unit.
        return Unit
    }

    /**
     * Builds the reward variant. The arguments arrive in a different order from the fields they
     * fill, and toggleState takes the same field the order variant uses for its toggle.
     */
    constructor(
        reward: SpecialReward,
        toggleState: MutableState,
        detailsState: MutableState,
        redeemedState: MutableState,
        scope: TaskScope,
        onAction: Function0<*>,
        viewModel: TorlaNiaViewModel,
        alphaState: FloatState,
        animationResult: CompositionResult
    ) {
        variant = 1
        scrollOrReward = reward
        this.toggleState = toggleState
        orderOrDetailsState = detailsState
        activityOrRedeemedState = redeemedState
        headerOrScope = scope
        this.onAction = onAction
        ratingOrViewModel = viewModel
        supportOrAlphaState = alphaState
        receivedOrComposition = animationResult
    }
}
