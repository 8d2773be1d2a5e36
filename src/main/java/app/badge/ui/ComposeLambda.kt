/*
 * Draws several Compose bodies from one ComposableFunction object. The variant picks the body, and
 * the four untyped fields carry the data and callbacks that each body casts back to the types it
 * needs. invoke is the entry point. Variants 0 and 3 go to renderColumnContent, which draws a
 * badge detail sheet for 0 and a profile orders card otherwise. Variant 4, and every value outside
 * 0 to 4, goes to renderAnimatedContent, which draws a popup card for 4 and a server list
 * otherwise. Variants 1 and 2 are drawn inline, as a latest-badge item and a column of headed
 * rows. Every body may skip when the changed bits allow it, wraps optional parts in replaceable
 * groups, emits layout nodes, and caches click lambdas in remembered slots that are rebuilt when
 * their inputs change.
 */
package app.badge.ui

import android.app.Activity
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import animation.VisibilityScope
import animationcore.FloatAnimations
import badgeitems.BadgeItems
import badgestate.BadgeDisplayState
import buckets.BucketViews
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import components.CommonComponents
import density.DensityScope
import functions.ComposableFunction
import graphics.BasicShapes
import app.util.ComposeHelpers
import image.RemoteImages
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnContentScope
import layout.ColumnLayout
import layout.InsetValues
import layout.RowLayout
import lazy.LazyItemContentScope
import links.LinkHandler
import material.ButtonStyles
import material.CardStyles
import material.ProgressIndicators
import material.TextComponents
import measure.ContentScales
import navigation.ActivityLinkLambda
import node.LayoutGroups
import node.OrderComparator
import node.UiNodeOps
import orders.OrderClickLambda
import orders.ProfileComposables
import placeholders.BadgePlaceholders
import platform.InspectorDefaults
import popup.BubblePathLambda
import positioning.SizeCaptureLambda
import runtime.ComposeResources
import runtime.ComposerEngine
import runtime.ComposerHandle
import runtime.ComposerMarkers
import runtime.FloatStateHolder
import runtime.MutableValueHolder
import runtime.NodeApplier
import runtime.SnapshotFloatHolder
import runtime.readFloat
import runtime.ValueHolder
import servers.ServerListView
import settings.SettingsRows
import shapes.PathShape
import statehelpers.StateLambdas
import app.util.StringFormatter as StringHelpers
import text.StyleSpec
import theme.AppColors
import theme.AppTypography
import ui.Alignments
import ui.BaseModifier
import ui.ModifierChain
import updater.NodeUpdater
import widgets.ComposeWidgets

// One lambda class for several composable bodies; variant selects which one runs.
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int
) : ComposableFunction {

    /**
     * Draws one of two column bodies: the badge detail sheet when variant is 0, and the profile
     * orders card for any other variant (invoke sends only 0 and 3 here). scope is never read.
     * changed is used only for the early skip test. The locals declared before the when are shared
     * by both branches. empty is the sentinel that rememberedValue returns for a slot that was
     * never written.
     */
    fun renderColumnContent(scope: ColumnContentScope, composer: ComposerHandle, changed: Int) {
        val start = Alignments.start
        val empty = ComposerMarkers.empty
        val centerHorizontally = Alignments.centerHorizontally
        val zero = 0
        val modifierRoot = BaseModifier.instance
        // unit starts as null in each call and is set to Unit once a branch has drawn its content.
        // The later unit == null tests pick the fallbacks, first the latest completed order and
        // then the empty state, without nested else blocks.
        var unit: Unit? = null
        when (variant) {
            0 -> {
                // The skip test only passes when the changed bits are 0x10 with the low bit clear.
                // For example, changed = 16 gives 16 and 0x11 = 16, so the body may skip if the
                // engine reports skipping. changed = 17 gives 17, so the body always runs.
                if ((changed and 0x11) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // The fields are cast in a fixed order: a ModifierChain, the badge details
                // response, the button callback and the bucket callback. If a field holds another
                // type, the cast throws here, after the skip test but before any group is opened.
                val sheetModifier = first as ModifierChain
                val fillWidth = d_2.a
                // scrollModifier chains sheetModifier, fillWidth and a dimension from
                // ComposeResources.dimension, and is then passed to a_2.n together with
                // a_2.l(composer). The outer column of the sheet is built on this value.
                val scrollModifier = androidx.compose.foundation.a_2.n(
                    c_2.t(
                        d_2.p(sheetModifier.then(fillWidth)),
                        0.0f, 0.0f, 0.0f, ComposeResources.dimension(2131165286, composer), 7
                    ),
                    androidx.compose.foundation.a_2.l(composer)
                )
                val response = second as UserBadgeDetailsResponse
                val onButtonClick = third as (Any?) -> Unit
                val onBucketClick = fourth as (Any?) -> Unit
                val engine = composer as ComposerEngine
                // Opens the outer column. Its measure policy places children from the top and
                // aligns them to start.
                engine.startReplaceableGroup(-483455358)
                val columnTop = Arrangements.top
                val outerPolicy = ColumnLayout.columnPolicy(columnTop, start, engine)
                engine.startReplaceableGroup(-1323940314)
                val outerHash = engine.compoundKeyHash
                val outerLocals = engine.currentLocalMap()
                val nodeFactory = UiNodeOps.constructor
                // validApplier is computed once. The same result is checked again before every
                // nested node in this branch, so an applier that is not a NodeApplier ends the
                // call with a NullPointerException before the first node is started.
                val outerContent = androidx.compose.ui.layout.a_2.j(scrollModifier)
                val validApplier = engine.applier is NodeApplier<*>
                if (!validApplier) {
                    kotlin.jvm.internal.p_2.q()
                    throw NullPointerException()
                }
                // A new node is created through nodeFactory only while the engine is inserting. On
                // recomposition the existing node at this position is reused, so the node tree
                // keeps its shape between passes.
                engine.startReusableNode()
                if (engine.inserting) {
                    engine.createNode(nodeFactory)
                } else {
                    engine.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(engine, outerPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeOps.setLocalMap
                NodeUpdater.set(engine, outerLocals, setLocalMap)
                val setKeyHash = UiNodeOps.setCompositeKeyHash
                // The compound key hash is written on the first insertion, or when the stored
                // value differs from outerHash. When a recomposition sees the same hash,
                // updateKeyHash is not called again.
                if (engine.inserting || engine.rememberedValue() != outerHash) {
                    ComposeHelpers.updateKeyHash(outerHash, engine, outerHash, setKeyHash)
                }
                // Opens the content of the outer column with the modifier content built from
                // scrollModifier. Everything emitted until the matching endLayoutGroups at the end
                // of this branch becomes a child of this column.
                LayoutGroups.materializeAndStart(engine, outerContent, engine, zero, 2058660585)
                val innerModifier = c_2.t(
                    d_2.p(fillWidth),
                    ComposeResources.dimension(2131166092, engine), 0.0f, ComposeResources.dimension(2131166092, engine), 0.0f, 10
                )
                engine.startReplaceableGroup(-483455358)
                // The inner column uses the same top arrangement as the outer one but aligns
                // children with centerHorizontally. The image, texts, progress and button below
                // are therefore centered, while the outer column keeps start alignment.
                val innerPolicy = ColumnLayout.columnPolicy(columnTop, centerHorizontally, engine)
                engine.startReplaceableGroup(-1323940314)
                val innerHash = engine.compoundKeyHash
                val innerLocals = engine.currentLocalMap()
                val innerContent = androidx.compose.ui.layout.a_2.j(innerModifier)
                if (!validApplier) {
                    kotlin.jvm.internal.p_2.q()
                    throw NullPointerException()
                }
                engine.startReusableNode()
                if (engine.inserting) {
                    engine.createNode(nodeFactory)
                } else {
                    engine.useNode()
                }
                NodeUpdater.set(engine, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(engine, innerLocals, setLocalMap)
                if (engine.inserting || engine.rememberedValue() != innerHash) {
                    ComposeHelpers.updateKeyHash(innerHash, engine, innerHash, setKeyHash)
                }
                LayoutGroups.materializeAndStart(engine, innerContent, engine, zero, 2058660585)
                // The badge image gets 176 for both size calls on modifierRoot, so it keeps the
                // same square box whatever image the URL returns.
                val badgeImageSize = 176f
                val imageModifier = d_2.n(d_2.e(modifierRoot, badgeImageSize), badgeImageSize)
                RemoteImages.asyncImage(response.imageUrl, null, imageModifier, ContentScales.standard, engine, 1573296, 4024)
                val nameModifier = c_2.t(modifierRoot, 0.0f, ComposeResources.dimension(2131166088, engine), 0.0f, 0.0f, 13)
                val name = response.name
                val titleStyle = AppTypography.titleStyle
                val primaryColor = AppColors.primary
                // The badge name is styled with titleStyle, copied with primaryColor through
                // StyleSpec.copyStyle. The same primaryColor value is reused later for the
                // progress bar, the current progress number and the button colors.
                TextComponents.text(
                    name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    StyleSpec.copyStyle(3, 16744446, primaryColor, 0L, 0L, 0L, null, titleStyle, null, null, null, null), engine, 0, 0, 65532
                )
                val achievedAt = response.achievedAt
                // Group 105407884 is opened and closed whether achievedAt is null or not. The
                // slots after it therefore sit at the same position in both cases, and only the
                // text inside is added or removed.
                engine.startReplaceableGroup(105407884)
                if (achievedAt != null) {
                    val achievedModifier = c_2.t(modifierRoot, 0.0f, ComposeResources.dimension(2131166093, engine), 0.0f, 0.0f, 13)
                    val captionStyle = AppTypography.captionStyle
                    TextComponents.text(
                        achievedAt, achievedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StyleSpec.copyStyle(3, 16744446, AppColors.secondaryText, 0L, 0L, 0L, null, captionStyle, null, null, null, null), engine, 0, 0,
                        65532
                    )
                }
                engine.endGroup(false)
                val progress = response.progress
                engine.startReplaceableGroup(105424299)
                // The whole progress block, meaning the bar and the row of two numbers, is drawn
                // only when response.progress is non-null. Otherwise group 105424299 stays empty.
                if (progress != null) {
                    engine.startReplaceableGroup(-2088021852)
                    // A float state starting at 0.0f is created the first time this slot is read,
                    // and it survives later compositions. Because it starts at 0, the animated bar
                    // value below begins at 0 on first display.
                    var cachedWidth = engine.rememberedValue()
                    if (cachedWidth === empty) {
                        cachedWidth = ComposeWidgets.mutableFloatState(0.0f)
                        engine.updateRememberedValue(cachedWidth)
                    }
                    val progressWidth = cachedWidth as FloatStateHolder
                    engine.endGroup(false)
                    // animateFloat is given the current value of the remembered float state as its
                    // target. The bar shows the animated value, so a new value in that state moves
                    // the bar gradually rather than jumping.
                    val animatedProgress = (FloatAnimations.animateFloat((progressWidth as SnapshotFloatHolder).readFloat(), CardStyles.floatSpec, "", null, engine, 3072, 20)
                        .value as Number).toFloat()
                    val barModifier = c_2.t(d_2.e(fillWidth, 24f), 0.0f, ComposeResources.dimension(2131166088, engine), 0.0f, 0.0f, 13)
                    engine.startReplaceableGroup(-2088001958)
                    // PositionLambda captures progress and the float state. It is rebuilt only
                    // when the progress instance changes. While the same progress object is
                    // passed, the cached lambda from the earlier pass is reused.
                    val progressChanged = engine.changedInstance(progress)
                    var cachedPositioned = engine.rememberedValue()
                    if (progressChanged || cachedPositioned === empty) {
                        cachedPositioned = PositionLambda(progress, progressWidth, 0)
                        engine.updateRememberedValue(cachedPositioned)
                    }
                    val onPositioned = cachedPositioned as (Any?) -> Unit
                    engine.endGroup(false)
                    // The bar receives animatedProgress, barModifier combined with onPositioned,
                    // primaryColor as the indicator color and AppColors.progressTrack as the track
                    // color.
                    ProgressIndicators.linearProgress(
                        animatedProgress, androidx.compose.ui.layout.a_2.k(barModifier, onPositioned), primaryColor, AppColors.progressTrack, 1, engine, 3456,
                        0
                    )
                    val rowModifier = c_2.t(modifierRoot, 0.0f, ComposeResources.dimension(2131166093, engine), 0.0f, 0.0f, 13)
                    engine.startReplaceableGroup(693286680)
                    // A row with start arrangement and top alignment holds the two progress texts
                    // side by side, directly under the bar.
                    val rowPolicy = RowLayout.rowPolicy(Arrangements.start, Alignments.top, engine)
                    engine.startReplaceableGroup(-1323940314)
                    val rowHash = engine.compoundKeyHash
                    val rowLocals = engine.currentLocalMap()
                    val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                    if (!validApplier) {
                        kotlin.jvm.internal.p_2.q()
                        throw NullPointerException()
                    }
                    engine.startReusableNode()
                    if (engine.inserting) {
                        engine.createNode(nodeFactory)
                    } else {
                        engine.useNode()
                    }
                    NodeUpdater.set(engine, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(engine, rowLocals, setLocalMap)
                    if (engine.inserting || engine.rememberedValue() != rowHash) {
                        ComposeHelpers.updateKeyHash(rowHash, engine, rowHash, setKeyHash)
                    }
                    LayoutGroups.materializeAndStart(engine, rowContent, engine, zero, 2058660585)
                    // The current count is shown in mutedText when it is exactly 0 and in
                    // primaryColor otherwise. For example, 0 of 5 renders both parts muted, while
                    // 3 of 5 renders the 3 in the primary color.
                    val current = progress.currentProgress.toString()
                    val progressStyle = AppTypography.progressStyle
                    TextComponents.text(
                        current, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StyleSpec.copyStyle(
                            3, 16744446, if (progress.currentProgress == 0) AppColors.mutedText else primaryColor, 0L, 0L, 0L,
                            null, progressStyle, null, null, null, null
                        ), engine, 0, 0, 65534
                    )
                    // The second text is built by StringHelpers.concat from "/" and maxProgress,
                    // and it is always drawn in mutedText, whatever the current count is.
                    TextComponents.text(
                        StringHelpers.concat("/", progress.maxProgress), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        StyleSpec.copyStyle(3, 16744446, AppColors.mutedText, 0L, 0L, 0L, null, progressStyle, null, null, null, null), engine, 0, 0,
                        65534
                    )
                    // Closes the progress row that was opened after the bar.
                    LayoutGroups.endLayoutGroups(engine, false, true, false, false)
                }
                engine.endGroup(false)
                val descriptionModifier = c_2.t(
                    modifierRoot, 0.0f, ComposeResources.dimension(2131166088, engine), 0.0f,
                    ComposeResources.dimension(2131166091, engine), 5
                )
                // The description is drawn for every response, with bodyStyle and bodyColor.
                // bodyColor is kept in a local because the bucket title further down uses it too.
                val description = response.description
                val bodyStyle = AppTypography.bodyStyle
                val bodyColor = AppColors.bodyText
                TextComponents.text(
                    description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    StyleSpec.copyStyle(3, 16744446, bodyColor, 0L, 0L, 0L, null, bodyStyle, null, null, null, null), engine, 0, 0, 65532
                )
                // The button is drawn only when both callToAction and its badgeButton are
                // non-null. Each level has its own replaceable group, so either value can appear
                // or disappear without shifting later slots.
                val callToAction = response.callToAction
                engine.startReplaceableGroup(105507217)
                if (callToAction != null) {
                    val badgeButton = callToAction.badgeButton
                    engine.startReplaceableGroup(105508749)
                    if (badgeButton != null) {
                        val buttonModifier = c_2.t(
                            fillWidth, 0.0f, ComposeResources.dimension(2131166088, engine),
                            0.0f, ComposeResources.dimension(2131166091, engine), 5
                        )
                        val buttonPadding = ButtonStyles.contentPadding
                        val buttonColors = ButtonStyles.buttonColors(primaryColor, 0L, 0L, 0L, engine, 14)
                        engine.startReplaceableGroup(103232131)
                        // The cached click lambda is rebuilt when either onButtonClick or the
                        // badgeButton instance changes. Both checks are run with or rather than
                        // ||, so the engine sees both inputs on every pass.
                        val clickChanged = engine.changed(onButtonClick) or engine.changedInstance(badgeButton)
                        var cachedClick = engine.rememberedValue()
                        if (clickChanged || cachedClick === empty) {
                            // ClickLambda is built from 0, onButtonClick and badgeButton. The
                            // button therefore does not call onButtonClick directly but through
                            // this cached object.
                            cachedClick = ClickLambda(0, onButtonClick, badgeButton)
                            engine.updateRememberedValue(cachedClick)
                        }
                        val onClick = cachedClick as () -> Unit
                        engine.endGroup(false)
                        // The button content is a composable lambda under key 1002869134 that
                        // wraps ButtonContentLambda with the same badgeButton.
                        ComposeWidgets.filledButton(
                            onClick, buttonModifier, false, null, buttonColors, null, null, buttonPadding, null,
                            ComposableLambdas.composableLambda(engine, 1002869134, ButtonContentLambda(badgeButton, 0)), engine, 805306368, 364
                        )
                    }
                    engine.endGroup(false)
                }
                // These two calls close the inner centered column. Everything after them is
                // emitted into the outer column only.
                LayoutGroups.endLayoutGroups(engine, false, false, true, false)
                engine.endGroup(false)
                // callToAction is read again here because the inner column was already closed. The
                // bucket section is drawn only when callToAction and its badgeBucket are both
                // non-null, and it sits below the inner column rather than inside innerModifier.
                val bucketCallToAction = response.callToAction
                engine.startReplaceableGroup(-720775043)
                if (bucketCallToAction != null) {
                    val badgeBucket = bucketCallToAction.badgeBucket
                    engine.startReplaceableGroup(-720773631)
                    if (badgeBucket != null) {
                        // bucketModifier is built from sheetModifier and fillWidth, the same way
                        // as scrollModifier, but with a different dimension and without the a_2.n
                        // wrapping.
                        val bucketModifier = c_2.t(
                            d_2.p(sheetModifier.then(fillWidth)),
                            0.0f, 0.0f, 0.0f, ComposeResources.dimension(2131166091, engine), 7
                        )
                        engine.startReplaceableGroup(-483455358)
                        val bucketPolicy = ColumnLayout.columnPolicy(columnTop, start, engine)
                        engine.startReplaceableGroup(-1323940314)
                        val bucketHash = engine.compoundKeyHash
                        val bucketLocals = engine.currentLocalMap()
                        val bucketContent = androidx.compose.ui.layout.a_2.j(bucketModifier)
                        if (!validApplier) {
                            kotlin.jvm.internal.p_2.q()
                            throw NullPointerException()
                        }
                        engine.startReusableNode()
                        if (engine.inserting) {
                            engine.createNode(nodeFactory)
                        } else {
                            engine.useNode()
                        }
                        NodeUpdater.set(engine, bucketPolicy, setMeasurePolicy)
                        NodeUpdater.set(engine, bucketLocals, setLocalMap)
                        if (engine.inserting || engine.rememberedValue() != bucketHash) {
                            ComposeHelpers.updateKeyHash(bucketHash, engine, bucketHash, setKeyHash)
                        }
                        LayoutGroups.materializeAndStart(engine, bucketContent, engine, zero, 2058660585)
                        val startPadding = ComposeResources.dimension(2131166091, engine)
                        val endPadding = ComposeResources.dimension(2131166091, engine)
                        // The title modifier takes four dimensions read from
                        // ComposeResources.dimension. startPadding and endPadding use the same
                        // resource as the second argument.
                        val titleModifier = c_2.s(
                            fillWidth, startPadding, ComposeResources.dimension(2131166091, engine), endPadding,
                            ComposeResources.dimension(2131166087, engine)
                        )
                        val bucketTitle = badgeBucket.bucketTitle
                        // A null bucketTitle is shown as an empty string, so the text node is
                        // still emitted and the layout below keeps its position.
                        TextComponents.text(
                            bucketTitle ?: "", titleModifier, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            StyleSpec.copyStyle(5, 16744446, bodyColor, 0L, 0L, 0L, null, AppTypography.bucketTitleStyle, null, null, null, null), engine,
                            0, 0, 65532
                        )
                        val bucketLayout = BucketLayout.DEFAULT
                        val itemsModifier = d_2.p(fillWidth)
                        engine.startReplaceableGroup(103306777)
                        // ItemLambda captures badgeBucket and onBucketClick. It is rebuilt when
                        // either of them changes, and it is the onItemClick handed to
                        // BucketViews.bucketItems.
                        val bucketChanged = engine.changedInstance(badgeBucket) or engine.changed(onBucketClick)
                        var cachedBucketClick = engine.rememberedValue()
                        if (bucketChanged || cachedBucketClick === empty) {
                            cachedBucketClick = ItemLambda(0, badgeBucket, onBucketClick)
                            engine.updateRememberedValue(cachedBucketClick)
                        }
                        val onItemClick = cachedBucketClick as (Any?) -> Unit
                        engine.endGroup(false)
                        BucketViews.bucketItems(bucketLayout, itemsModifier, onItemClick, engine, 48, 0)
                        // Closes the bucket column. The two closing calls after the null checks
                        // then close the outer column of the sheet.
                        LayoutGroups.endLayoutGroups(engine, false, true, false, false)
                    }
                    engine.endGroup(false)
                }
                LayoutGroups.endLayoutGroups(engine, false, false, true, false)
                engine.endGroup(false)
                return
            }
            else -> {
                // This is the same skip rule as the badge sheet: changed bits equal to 16 after
                // masking with 0x11, and the engine skipping.
                if ((changed and 0x11) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = d_2.a
                val cardModifier = c_2.p(fillWidth, ComposeResources.dimension(2131166088, composer))
                // The profile response is nullable. When it is null, the card shows only the empty
                // state drawn after the response block.
                val response = first as ProfilePageResponse?
                val onOrderClick = second as (Any?, Any?) -> Unit
                val onSeeAll = third as () -> Unit
                // The fields are reused with different meanings in this branch: first is the
                // response, second a two-argument order callback, third the see-all action and
                // fourth the discover action.
                val onDiscover = fourth as () -> Unit
                val engine = composer as ComposerEngine
                engine.startReplaceableGroup(-483455358)
                val columnTop = Arrangements.top
                // The card column centers its children horizontally. This is why the empty-state
                // image, text and button line up in the middle.
                val cardPolicy = ColumnLayout.columnPolicy(columnTop, centerHorizontally, engine)
                engine.startReplaceableGroup(-1323940314)
                val cardHash = engine.compoundKeyHash
                val cardLocals = engine.currentLocalMap()
                val nodeFactory = UiNodeOps.constructor
                val cardContent = androidx.compose.ui.layout.a_2.j(cardModifier)
                val validApplier = engine.applier is NodeApplier<*>
                if (!validApplier) {
                    kotlin.jvm.internal.p_2.q()
                    throw NullPointerException()
                }
                engine.startReusableNode()
                if (engine.inserting) {
                    engine.createNode(nodeFactory)
                } else {
                    engine.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(engine, cardPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeOps.setLocalMap
                NodeUpdater.set(engine, cardLocals, setLocalMap)
                val setKeyHash = UiNodeOps.setCompositeKeyHash
                if (engine.inserting || engine.rememberedValue() != cardHash) {
                    ComposeHelpers.updateKeyHash(cardHash, engine, cardHash, setKeyHash)
                }
                LayoutGroups.materializeAndStart(engine, cardContent, engine, zero, 2058660585)
                engine.startReplaceableGroup(1983448688)
                // Group 1983448688 wraps the whole response block. Once it has drawn anything,
                // unit is set to Unit at the end of the block, and that value suppresses the empty
                // state.
                if (response != null) {
                    val titleModifier = c_2.t(
                        modifierRoot, 0.0f, 0.0f, 0.0f,
                        ComposeResources.dimension(2131166088, engine), 7
                    ).then(fillWidth)
                    // The section title uses sectionTitleStyle in AppColors.primary and is drawn
                    // whenever a response exists, even when neither pending nor completed orders
                    // follow.
                    val title = ComposeResources.string(2132019032, engine)
                    val sectionTitleStyle = AppTypography.sectionTitleStyle
                    TextComponents.text(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StyleSpec.copyStyle(3, 16744446, AppColors.primary, 0L, 0L, 0L, null, sectionTitleStyle, null, null, null, null), engine, 0, 0,
                        65532
                    )
                    val pendingOrders = response.pendingOrders
                    engine.startReplaceableGroup(1983462715)
                    // Any non-null list, even an empty one, sets unit. In that case the latest
                    // completed order is not drawn, and an empty list yields an orders column with
                    // no cards.
                    if (pendingOrders != null) {
                        // At most two pending orders are shown
                        val orders = pendingOrders.take(2).sortedWith(OrderComparator(9))
                        // The sort runs after take(2), so it only reorders the first two orders of
                        // the list. For [A, B, C], the cards are A and B in comparator order, and
                        // C is never shown.
                        engine.startReplaceableGroup(-483455358)
                        val ordersPolicy = ColumnLayout.columnPolicy(columnTop, start, engine)
                        engine.startReplaceableGroup(-1323940314)
                        val ordersHash = engine.compoundKeyHash
                        val ordersLocals = engine.currentLocalMap()
                        val ordersContent = androidx.compose.ui.layout.a_2.j(modifierRoot)
                        if (!validApplier) {
                            kotlin.jvm.internal.p_2.q()
                            throw NullPointerException()
                        }
                        engine.startReusableNode()
                        if (engine.inserting) {
                            engine.createNode(nodeFactory)
                        } else {
                            engine.useNode()
                        }
                        NodeUpdater.set(engine, ordersPolicy, setMeasurePolicy)
                        NodeUpdater.set(engine, ordersLocals, setLocalMap)
                        if (engine.inserting || engine.rememberedValue() != ordersHash) {
                            ComposeHelpers.updateKeyHash(ordersHash, engine, ordersHash, setKeyHash)
                        }
                        LayoutGroups.materializeAndStart(engine, ordersContent, engine, zero, 2058660585)
                        engine.startReplaceableGroup(608059597)
                        // Each card gets a bottom spacing, and the last card uses a different
                        // dimension from the others. With two orders, index 0 takes the non-last
                        // spacing and index 1 the last spacing.
                        for (order in orders) {
                            val bottomSpacing: Float
                            // indexOf returns the first equal element. If the two orders are
                            // equal, both report index 0, and neither of them takes the last-card
                            // spacing.
                            if (orders.indexOf(order) == orders.size - 1) {
                                // Each spacing branch has its own replaceable group key. When a
                                // card moves between last and not-last, the slots are swapped
                                // instead of mixed.
                                engine.startReplaceableGroup(1670179391)
                                bottomSpacing = ComposeResources.dimension(2131166085, engine)
                                engine.endGroup(false)
                            } else {
                                engine.startReplaceableGroup(1670305375)
                                bottomSpacing = ComposeResources.dimension(2131166100, engine)
                                engine.endGroup(false)
                            }
                            val orderModifier = c_2.t(modifierRoot, 0.0f, 0.0f, 0.0f, bottomSpacing, 7)
                            engine.startReplaceableGroup(608078017)
                            // Each loop iteration opens group 608078017 again, so every card keeps
                            // its own cached OrderClickLambda by position. That lambda is rebuilt
                            // when the callback or the order instance changes.
                            val orderChanged = engine.changed(onOrderClick) or engine.changedInstance(order)
                            var cachedOrderClick = engine.rememberedValue()
                            if (orderChanged || cachedOrderClick === empty) {
                                cachedOrderClick = OrderClickLambda(onOrderClick, order, 0)
                                engine.updateRememberedValue(cachedOrderClick)
                            }
                            val onClick = cachedOrderClick as (Any?) -> Unit
                            engine.endGroup(false)
                            CommonComponents.orderCard(orderModifier, order, onClick, engine, 0, 0)
                        }
                        LayoutGroups.endLayoutGroups(engine, false, false, true, false)
                        engine.endGroup(false)
                        unit = Unit
                    }
                    engine.endGroup(false)
                    engine.startReplaceableGroup(1983462679)
                    // Without pending orders the latest completed order is shown instead
                    if (unit == null) {
                        // The latest completed order is shown only when the response had no
                        // pendingOrders list at all. It is built with OrderClickLambda flag 1
                        // instead of 0, and orderCard is called with a null modifier and last
                        // argument 1.
                        val latestCompletedOrder = response.latestCompletedOrder
                        engine.startReplaceableGroup(-489711370)
                        if (latestCompletedOrder != null) {
                            engine.startReplaceableGroup(608092953)
                            val orderChanged = engine.changed(onOrderClick) or engine.changedInstance(latestCompletedOrder)
                            var cachedOrderClick = engine.rememberedValue()
                            if (orderChanged || cachedOrderClick === empty) {
                                cachedOrderClick = OrderClickLambda(onOrderClick, latestCompletedOrder, 1)
                                engine.updateRememberedValue(cachedOrderClick)
                            }
                            val onClick = cachedOrderClick as (Any?) -> Unit
                            engine.endGroup(false)
                            CommonComponents.orderCard(null, latestCompletedOrder, onClick, engine, 0, 1)
                        }
                        engine.endGroup(false)
                    }
                    engine.endGroup(false)
                    val seeAllBase = c_2.t(
                        modifierRoot, 0.0f, ComposeResources.dimension(2131166088, engine), 0.0f,
                        0.0f, 13
                    )
                    // The see-all factory and composed modifier are built again on every pass,
                    // outside any remembered slot, from seeAllBase, InspectorDefaults.noInspector
                    // and IndexedLambda(17, onSeeAll).
                    val seeAllFactory = IndexedLambda(17, onSeeAll)
                    val seeAllModifier = ComposeResources.composedModifier(seeAllBase, InspectorDefaults.noInspector, seeAllFactory)
                    val seeAll = ComposeResources.string(2132019031, engine)
                    val linkStyle = AppTypography.linkStyle
                    TextComponents.text(
                        seeAll, seeAllModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StyleSpec.copyStyle(5, 16744446, AppColors.primary, 0L, 0L, 0L, null, linkStyle, null, null, null, null), engine, 0, 0,
                        65532
                    )
                    // Marks the response as drawn. The empty-state block below is reached only
                    // when the response was null.
                    unit = Unit
                }
                engine.endGroup(false)
                engine.startReplaceableGroup(1983450346)
                // Empty state when there is no profile page data
                if (unit == null) {
                    // The empty state is an image from ComposeResources.painter, a centered body
                    // text in secondaryText, and a filled button.
                    val imageModifier = c_2.r(modifierRoot, ComposeResources.dimension(2131166088, engine), 0.0f, 2)
                    androidx.compose.foundation.a_2.c(
                        ComposeResources.painter(2131231132, engine), null, imageModifier, null, null, 0.0f, null,
                        engine, 48, 120
                    )
                    val emptyTextModifier = c_2.t(
                        modifierRoot, ComposeResources.dimension(2131166088, engine),
                        ComposeResources.dimension(2131166088, engine), ComposeResources.dimension(2131166088, engine), 0.0f, 8
                    ).then(d_2.a)
                    val emptyText = ComposeResources.string(2132019035, engine)
                    val bodyStyle = AppTypography.bodyStyle
                    TextComponents.text(
                        emptyText, emptyTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StyleSpec.copyStyle(3, 16744446, AppColors.secondaryText, 0L, 0L, 0L, null, bodyStyle, null, null, null, null), engine, 0, 0,
                        65532
                    )
                    val buttonModifier = c_2.t(
                        modifierRoot, 0.0f, ComposeResources.dimension(2131166088, engine), 0.0f,
                        0.0f, 13
                    )
                    val buttonPadding = ButtonStyles.contentPadding
                    val buttonColors = ButtonStyles.buttonColors(AppColors.primary, 0L, 0L, 0L, engine, 14)
                    engine.startReplaceableGroup(-489643138)
                    val discoverChanged = engine.changed(onDiscover)
                    val cachedDiscover = engine.rememberedValue()
                    // ComposeHelpers.rememberInvoker is called only when onDiscover changed or the
                    // slot is still empty. Otherwise the stored object is cast and reused as the
                    // click action.
                    val onClick = (if (discoverChanged || cachedDiscover === empty) ComposeHelpers.rememberInvoker(15, onDiscover, engine) else cachedDiscover) as () -> Unit
                    engine.endGroup(false)
                    // The button content is the shared ProfileComposables.noOrdersButtonContent,
                    // so only the colors, padding and onClick differ from the badge sheet button.
                    ComposeWidgets.filledButton(
                        onClick, buttonModifier, false, null, buttonColors, null, null, buttonPadding, null,
                        ProfileComposables.noOrdersButtonContent, engine, 805306368, 364
                    )
                }
                // Closes the card column and its group, which balances the column opened at the
                // top of this branch.
                LayoutGroups.endLayoutGroups(engine, false, false, true, false)
                engine.endGroup(false)
                return
            }
        }
    }

    /**
     * Draws a popup card when variant is 4 and a server list for every other variant. scope is not
     * read in either branch, and there is no skip test.
     */
    fun renderAnimatedContent(scope: VisibilityScope, composer: ComposerHandle) {
        when (variant) {
            4 -> {
                val fillWidth = d_2.a
                val horizontalInset = 24f
                // horizontalInset is passed twice to c_2.t along with fillWidth, so the same 24f
                // value is applied on both sides of the popup.
                val popupBase = c_2.t(fillWidth, horizontalInset, 0.0f, horizontalInset, 0.0f, 10)
                val engine = composer as ComposerEngine
                engine.startReplaceableGroup(-423317581)
                val primarySize = second as FloatStateHolder
                val secondarySize = third as FloatStateHolder
                // The size-capture lambda is created the first time only and never rebuilt,
                // because there is no changed check. It keeps the two float holders it first
                // received, even if second and third later hold other objects.
                var cachedCapture = engine.rememberedValue()
                if (cachedCapture === ComposerMarkers.empty) {
                    cachedCapture = SizeCaptureLambda(primarySize, secondarySize, 1)
                    engine.updateRememberedValue(cachedCapture)
                }
                val onPositioned = cachedCapture as (Any?) -> Unit
                engine.endGroup(false)
                val popupModifier = androidx.compose.ui.layout.a_2.k(popupBase, onPositioned)
                val cardColors = CardStyles.cardColors(AppColors.surfaceBackground, engine, 6)
                val cardElevation = CardStyles.cardElevation(5, engine, 62)
                val density = first as DensityScope
                // The arrow offset is three quarters of the float held in primarySize. For
                // example, a primarySize value of 200 gives an arrowOffset of 150.
                val arrowOffset = ((primarySize as SnapshotFloatHolder).readFloat() * 0.75).toFloat()
                val sizeSmall = kotlin.jvm.internal.H_2()
                val sizeLarge = kotlin.jvm.internal.H_2()
                val sizeMedium = kotlin.jvm.internal.H_2()
                // density.dpToPx converts 12, 32 and 16 dp to pixels. The values are stored in
                // fresh holders on every pass before the bubble path is built.
                sizeSmall.b = density.dpToPx(12f)
                sizeLarge.b = density.dpToPx(32f)
                sizeMedium.b = density.dpToPx(16f)
                // The card is given the captured-size modifier, a PathShape built from
                // BubblePathLambda with the three pixel sizes and the arrow offset, the card
                // colors and the elevation. Its content comes from fourth, wrapped in
                // IndexedLambda(18).
                kotlin.jvm.internal.p_2.a(
                    popupModifier, PathShape(BubblePathLambda(sizeMedium, sizeSmall, arrowOffset, sizeLarge, 1)), cardColors, cardElevation, null,
                    ComposableLambdas.composableLambda(engine, -673719580, IndexedLambda(18, fourth as () -> Unit)), engine, 196614, 16
                )
                return
            }
            else -> {
                val serverListView = first as ServerListView
                // The list shown is the value held in second when it is non-null, and the value
                // held in third otherwise. For example, a null selection falls back to the full
                // list in third.
                val selectedServers = (second as MutableValueHolder).value as List<Server>?
                serverListView.serverList(
                    null, selectedServers ?: ((third as ValueHolder).value as List<Server>?), (fourth as ValueHolder).value as Server?,
                    composer, 0, 1
                )
                return
            }
        }
    }

    /**
     * Dispatches on variant. p1 is the scope, p2 the composer and p3 the changed bits. The result
     * is always Unit. p3 is cast to Number on every path, so a value that is not a number fails
     * with a cast error even where it is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // empty and zero serve only the inline variants 1 and 2. empty is the never-written slot
        // sentinel, and zero is the flag passed to materializeAndStart.
        val empty = ComposerMarkers.empty
        val zero = 0
        return when (variant) {
            0 -> {
                // Variant 0 draws the badge sheet, because renderColumnContent matches variant 0
                // in its own when.
                renderColumnContent(p1 as ColumnContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                Unit
            }
            1 -> {
                p1 as LazyItemContentScope
                val composer = p2 as ComposerHandle
                val changed = (p3 as Number).toInt()
                // The skip rule for the latest-badge item is the same as the column bodies: the
                // masked bits must equal 16, and the engine must be skipping.
                if ((changed and 0x11) == 16 && (composer as ComposerEngine).isSkipping()) {
                    (composer as ComposerEngine).skipToGroupEnd()
                } else {
                    // Only first is cast up front. second and third are cast only when a badge
                    // exists, and fourth only when it does not, so each field must be valid only
                    // for the path that reads it.
                    val latestBadge = (first as UserBadgesResponse).latestBadge
                    val engine = composer as ComposerEngine
                    engine.startReplaceableGroup(-2073681321)
                    val unit: Unit?
                    if (latestBadge == null) {
                        unit = null
                    } else {
                        val badgeState = second as BadgeDisplayState
                        val onBadgeClick = third as (Any?) -> Unit
                        engine.startReplaceableGroup(-7006579)
                        val clickChanged = engine.changed(onBadgeClick)
                        var cachedClick = engine.rememberedValue()
                        if (clickChanged || cachedClick === empty) {
                            // SingleArgLambda(1, onBadgeClick) is cached, and rebuilt only when
                            // onBadgeClick changes. The badge value itself goes directly to
                            // badgeItem.
                            cachedClick = SingleArgLambda(1, onBadgeClick)
                            engine.updateRememberedValue(cachedClick)
                        }
                        val onClick = cachedClick as (Any?) -> Unit
                        engine.endGroup(false)
                        // The item is drawn with a null modifier, the latest badge, the display
                        // state and the cached click, and unit is then set. This keeps the
                        // placeholder below from also being drawn.
                        BadgeItems.badgeItem(null, latestBadge, badgeState, onClick, engine, 0, 1)
                        unit = Unit
                    }
                    engine.endGroup(false)
                    // No badge yet: show the placeholder card
                    if (unit == null) {
                        // The placeholder path opens its own group after group -2073681321 closes.
                        // Its click comes from ComposeHelpers.rememberCallback, called only when
                        // onEmptyClick changed or the slot is empty.
                        val onEmptyClick = fourth as () -> Unit
                        engine.startReplaceableGroup(-6999154)
                        val emptyChanged = engine.changed(onEmptyClick)
                        val cachedEmpty = engine.rememberedValue()
                        val onClick = (if (emptyChanged || cachedEmpty === empty) ComposeHelpers.rememberCallback(3, onEmptyClick, engine) else cachedEmpty) as () -> Unit
                        engine.endGroup(false)
                        BadgePlaceholders.emptyBadgeCard(null, onClick, engine, 0, 1)
                    }
                }
                Unit
            }
            2 -> {
                val insets = p1 as InsetValues
                val composer = p2 as ComposerHandle
                val changed = (p3 as Number).toInt()
                // When the low bits 6 are clear, the insets bit is first filled in: 4 if the
                // insets changed, 2 if not. For example, changed = 16 with unchanged insets
                // becomes 18, and 18 and 0x13 = 18, so the body may skip. With changed insets it
                // becomes 20, which masks to 16, so the body runs.
                if (((if ((changed and 6) == 0) changed or (if ((composer as ComposerEngine).changed(insets)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as ComposerEngine).isSkipping()
                ) {
                    (composer as ComposerEngine).skipToGroupEnd()
                } else {
                    val modifierRoot = BaseModifier.instance
                    // The background uses AppColors.surfaceBackground on BasicShapes.rectangle,
                    // and the result is then combined with the insets received as p1.
                    val backgroundModifier = c_2.o(
                        androidx.compose.foundation.a_2.e(
                            modifierRoot,
                            AppColors.surfaceBackground, BasicShapes.rectangle
                        ), insets
                    )
                    val fillWidth = d_2.a
                    val boxModifier = c_2.l(d_2.c(backgroundModifier.then(fillWidth), 1.0f))
                    val activity = first as Activity
                    val onAppInfo = second as () -> Unit
                    val linkHandler = third as LinkHandler
                    // fourth holds the state that the footer action writes. It is read through
                    // StateLambdas.rememberStateSetter rather than here.
                    val dialogState = fourth as MutableValueHolder
                    val engine = composer as ComposerEngine
                    engine.startReplaceableGroup(733328855)
                    // A box with top-start alignment holds the scrolling column. The two closing
                    // calls at the end of this variant close the column first and then this box.
                    val boxPolicy = BoxLayout.boxPolicy(Alignments.topStart, false, engine)
                    engine.startReplaceableGroup(-1323940314)
                    val boxHash = engine.compoundKeyHash
                    val boxLocals = engine.currentLocalMap()
                    val nodeFactory = UiNodeOps.constructor
                    val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                    val validApplier = engine.applier is NodeApplier<*>
                    if (!validApplier) {
                        kotlin.jvm.internal.p_2.q()
                        throw NullPointerException()
                    }
                    engine.startReusableNode()
                    if (engine.inserting) {
                        engine.createNode(nodeFactory)
                    } else {
                        engine.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdater.set(engine, boxPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    NodeUpdater.set(engine, boxLocals, setLocalMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (engine.inserting || engine.rememberedValue() != boxHash) {
                        ComposeHelpers.updateKeyHash(boxHash, engine, boxHash, setKeyHash)
                    }
                    LayoutGroups.materializeAndStart(engine, boxContent, engine, zero, 2058660585)
                    // The scroll column modifier starts from modifierRoot with one dimension, adds
                    // fillWidth, and is wrapped by a_2.n with a_2.l(engine). This mirrors the
                    // scroll setup of the badge sheet.
                    val scrollModifier = androidx.compose.foundation.a_2.n(
                        d_2.p(
                            c_2.r(
                                modifierRoot,
                                ComposeResources.dimension(2131166091, engine), 0.0f, 2
                            ).then(fillWidth)
                        ), androidx.compose.foundation.a_2.l(engine)
                    )
                    engine.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, Alignments.start, engine)
                    engine.startReplaceableGroup(-1323940314)
                    val columnHash = engine.compoundKeyHash
                    val columnLocals = engine.currentLocalMap()
                    val columnContent = androidx.compose.ui.layout.a_2.j(scrollModifier)
                    if (!validApplier) {
                        kotlin.jvm.internal.p_2.q()
                        throw NullPointerException()
                    }
                    engine.startReusableNode()
                    if (engine.inserting) {
                        engine.createNode(nodeFactory)
                    } else {
                        engine.useNode()
                    }
                    NodeUpdater.set(engine, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(engine, columnLocals, setLocalMap)
                    if (engine.inserting || engine.rememberedValue() != columnHash) {
                        ComposeHelpers.updateKeyHash(columnHash, engine, columnHash, setKeyHash)
                    }
                    LayoutGroups.materializeAndStart(engine, columnContent, engine, zero, 2058660585)
                    // The four section headers share headerStyle and headerColor, copied through
                    // StyleSpec.copyStyle. They differ only in the string read from
                    // ComposeResources.string.
                    val firstHeaderModifier = c_2.t(
                        modifierRoot, 0.0f, ComposeResources.dimension(2131166092, engine), 0.0f,
                        0.0f, 13
                    )
                    val firstHeader = ComposeResources.string(2132019057, engine)
                    val headerStyle = AppTypography.sectionHeaderStyle
                    val headerColor = AppColors.secondaryText
                    TextComponents.text(
                        firstHeader, firstHeaderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StyleSpec.copyStyle(5, 16744446, headerColor, 0L, 0L, 0L, null, headerStyle, null, null, null, null), engine, 0, 0,
                        65532
                    )
                    engine.startReplaceableGroup(656856934)
                    // Each ActivityLinkLambda row is cached under its own group key and rebuilt
                    // only when the activity instance changes. The second argument, from 0 to 4,
                    // tells the five rows apart.
                    val firstChanged = engine.changedInstance(activity)
                    var firstCached = engine.rememberedValue()
                    if (firstChanged || firstCached === empty) {
                        firstCached = ActivityLinkLambda(activity, 0)
                        engine.updateRememberedValue(firstCached)
                    }
                    val firstAction = firstCached as () -> Unit
                    engine.endGroup(false)
                    // settingsRow receives a null modifier, two fixed ints, false and the cached
                    // action, the same shape as every other row in this column.
                    SettingsRows.settingsRow(null, 2132019043, 2131231618, false, firstAction, engine, 0, 9)
                    engine.startReplaceableGroup(656867622)
                    val secondChanged = engine.changedInstance(activity)
                    var secondCached = engine.rememberedValue()
                    if (secondChanged || secondCached === empty) {
                        secondCached = ActivityLinkLambda(activity, 1)
                        engine.updateRememberedValue(secondCached)
                    }
                    val secondAction = secondCached as () -> Unit
                    engine.endGroup(false)
                    SettingsRows.settingsRow(null, 2132019053, 2131231687, false, secondAction, engine, 0, 9)
                    val secondHeaderModifier = c_2.t(
                        modifierRoot, 0.0f, ComposeResources.dimension(2131166092, engine), 0.0f,
                        0.0f, 13
                    )
                    TextComponents.text(
                        ComposeResources.string(2132019040, engine), secondHeaderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, StyleSpec.copyStyle(5, 16744446, headerColor, 0L, 0L, 0L, null, headerStyle, null, null, null, null), engine,
                        0, 0, 65532
                    )
                    engine.startReplaceableGroup(656891884)
                    val appInfoChanged = engine.changed(onAppInfo)
                    val appInfoCached = engine.rememberedValue()
                    // The row action after the second header wraps onAppInfo through
                    // ComposeHelpers.rememberCallback(6). The wrapper is rebuilt only when
                    // onAppInfo changes or the slot is still empty.
                    val appInfoAction = (if (appInfoChanged || appInfoCached === empty) ComposeHelpers.rememberCallback(6, onAppInfo, engine) else appInfoCached) as () -> Unit
                    engine.endGroup(false)
                    SettingsRows.settingsRow(null, 2132017329, 2131231709, false, appInfoAction, engine, 0, 9)
                    val thirdHeaderModifier = c_2.t(
                        modifierRoot, 0.0f, ComposeResources.dimension(2131166092, engine), 0.0f,
                        0.0f, 13
                    )
                    TextComponents.text(
                        ComposeResources.string(2132019060, engine), thirdHeaderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, StyleSpec.copyStyle(5, 16744446, headerColor, 0L, 0L, 0L, null, headerStyle, null, null, null, null), engine,
                        0, 0, 65532
                    )
                    engine.startReplaceableGroup(656915728)
                    val thirdChanged = engine.changedInstance(activity)
                    var thirdCached = engine.rememberedValue()
                    if (thirdChanged || thirdCached === empty) {
                        thirdCached = ActivityLinkLambda(activity, 2)
                        engine.updateRememberedValue(thirdCached)
                    }
                    val thirdAction = thirdCached as () -> Unit
                    engine.endGroup(false)
                    SettingsRows.settingsRow(null, 2132019046, 2131231670, false, thirdAction, engine, 0, 9)
                    engine.startReplaceableGroup(656926419)
                    val fourthChanged = engine.changedInstance(activity)
                    var fourthCached = engine.rememberedValue()
                    if (fourthChanged || fourthCached === empty) {
                        fourthCached = ActivityLinkLambda(activity, 3)
                        engine.updateRememberedValue(fourthCached)
                    }
                    val fourthAction = fourthCached as () -> Unit
                    engine.endGroup(false)
                    SettingsRows.settingsRow(null, 2132019048, 2131231669, false, fourthAction, engine, 0, 9)
                    val fourthHeaderModifier = c_2.t(
                        modifierRoot, 0.0f, ComposeResources.dimension(2131166092, engine), 0.0f,
                        0.0f, 13
                    )
                    TextComponents.text(
                        ComposeResources.string(2132019054, engine), fourthHeaderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, StyleSpec.copyStyle(5, 16744446, headerColor, 0L, 0L, 0L, null, headerStyle, null, null, null, null), engine,
                        0, 0, 65532
                    )
                    val linkText = ComposeResources.string(2132017931, engine)
                    engine.startReplaceableGroup(656956210)
                    // The link row action depends on three inputs: the activity, the link handler
                    // and the linkText string. A change in any of them rebuilds TripleArgLambda.
                    // linkText is read before the group, so the check sees the current string.
                    val linkChanged = engine.changedInstance(activity) or engine.changedInstance(linkHandler) or engine.changed(linkText)
                    var linkCached = engine.rememberedValue()
                    if (linkChanged || linkCached === empty) {
                        linkCached = TripleArgLambda(2, activity, linkHandler, linkText)
                        engine.updateRememberedValue(linkCached)
                    }
                    val linkAction = linkCached as () -> Unit
                    engine.endGroup(false)
                    SettingsRows.settingsRow(null, 2132019041, 2131231627, false, linkAction, engine, 0, 9)
                    engine.startReplaceableGroup(656981343)
                    val fifthChanged = engine.changedInstance(activity)
                    var fifthCached = engine.rememberedValue()
                    if (fifthChanged || fifthCached === empty) {
                        fifthCached = ActivityLinkLambda(activity, 4)
                        engine.updateRememberedValue(fifthCached)
                    }
                    val fifthAction = fifthCached as () -> Unit
                    engine.endGroup(false)
                    SettingsRows.settingsRow(null, 2132019051, 2131231680, false, fifthAction, engine, 0, 9)
                    val footerBase = c_2.r(modifierRoot, 0.0f, ComposeResources.dimension(2131166091, engine), 1)
                    val centered = Alignments.centerHorizontally
                    // The footer modifier chains footerBase, a HorizontalAlignElement with
                    // centerHorizontally and fillWidth, which centers the text link in the
                    // start-aligned column.
                    val footerModifier = footerBase.then(HorizontalAlignElement(centered)).then(fillWidth)
                    val footerText = ComposeResources.string(2132019052, engine)
                    engine.startReplaceableGroup(657000170)
                    val footerCached = engine.rememberedValue()
                    // The footer action is created through rememberStateSetter only when the slot
                    // is empty, with no changed check. It keeps the dialogState holder it first
                    // received.
                    val footerAction = (if (footerCached === empty) StateLambdas.rememberStateSetter(dialogState, 7, engine) else footerCached) as () -> Unit
                    engine.endGroup(false)
                    CommonComponents.textLinkButton(footerModifier, footerText, null, false, footerAction, engine, 24576, 12)
                    // The first call closes the scroll column and the second closes the box. They
                    // must run in this order to match the order in which the nodes were opened.
                    LayoutGroups.endLayoutGroups(engine, false, true, false, false)
                    LayoutGroups.endLayoutGroups(engine, false, true, false, false)
                }
                Unit
            }
            3 -> {
                // Variant 3 calls the same method as variant 0. Because renderColumnContent
                // matches only 0, it takes the profile branch there.
                renderColumnContent(p1 as ColumnContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                Unit
            }
            4 -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as ComposerHandle
                (p3 as Number).toInt()
                // Variant 4 draws the popup card. The changed bits are converted but not used,
                // since renderAnimatedContent has no skip test.
                renderAnimatedContent(scope, composer)
                Unit
            }
            else -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as ComposerHandle
                (p3 as Number).toInt()
                // Any other variant, including negative ones, reaches the server-list branch of
                // renderAnimatedContent, because that method matches only 4.
                renderAnimatedContent(scope, composer)
                Unit
            }
        }
    }
}
