/*
 * Renders an order summary as composable card content, in two layouts chosen by variant. Variant 1
 * builds a column that holds a status row, whose icon and text are picked from the order state. It
 * then hands p_2.a a composable lambda wrapping a new variant-0 instance that shares the same
 * order, row values and tracking callback. Variant 0 builds a column with an image-and-name row,
 * followed by detail rows, dividers, contact details, delivery method, status, parcel tracking,
 * total and payment method. invoke only casts its three arguments and calls content, so every
 * render goes through content.
 */
package V5

import A0.ComposeGroupHelpers
import A0.ComposeNodeSetters
import Cc.ComposeUtils
import F.Arrangement
import F.CardScope
import F.ColumnLayouts
import F.RowLayouts
import app.format.PriceFormatter
import J7.TextStyles
import theme.ThemeColors
import M.CornerShapes
import R.BadgeText
import R.CardColorDefaults
import S7.ComposableLambdas
import T.Applier
import T.Composables
import T.Composer
import T.ComposerImpl
import T9.ConstraintHelpers
import androidx.compose.foundation.layout.VerticalAlignElement
import com.app.tgtg.model.remote.order.Order
import f0.Alignments
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.p_2
import p.ComposeUpdates
import functions.ComposableFunction
import androidx.compose.ui.layout.ContentScale
import app.request.ItemScreens

class OrderCardContent : ComposableFunction {
    /**
     * Selects the branch in content: 0 gives the detail column, any other value gives the status
     * row plus card. Only the constructor that runs sets it.
     */
    @JvmField val variant: Int
    @JvmField val order: Order
    /**
     * Shown beside the order id in the first detail row and passed unchanged to
     * ConstraintHelpers.detailRow, even when null.
     */
    @JvmField val orderRowValue: String?
    @JvmField val onTrackParcelClicked: ComposableFunction
    /**
     * Shown beside the formatted total price in the total row and passed to detailRow as it is.
     */
    @JvmField val totalRowValue: String?

    constructor(order: Order, orderRowValue: String?, onTrackParcelClicked: ComposableFunction, totalRowValue: String?) {
        // The Order-first argument order selects variant 1. The two constructors differ only in
        // argument order, so swapping the Order and String? arguments picks the other layout.
        variant = 1
        this.order = order
        this.orderRowValue = orderRowValue
        this.onTrackParcelClicked = onTrackParcelClicked
        this.totalRowValue = totalRowValue
    }

    constructor(orderRowValue: String?, order: Order, onTrackParcelClicked: ComposableFunction, totalRowValue: String?) {
        // The orderRowValue-first argument order selects variant 0. Variant 1 uses this
        // constructor to build its card content.
        variant = 0
        this.orderRowValue = orderRowValue
        this.order = order
        this.onTrackParcelClicked = onTrackParcelClicked
        this.totalRowValue = totalRowValue
    }

    /**
     * Emits this variant's composable tree into composer. changed carries the recomposition flags
     * that decide whether the whole body can be skipped.
     */
    fun content(scope: CardScope, composer: Composer, changed: Int) {
        val rowAlignment = Alignments.rowAlignment
        val zero: Int = 0
        val columnAlignment = Alignments.columnAlignment
        val modifier = Modifier
        val order = this.order
        when (variant) {
            0 -> {
                // The test needs bit 1 clear and bit 16 set. For example, changed = 16 skips when
                // the composer is skipping, while changed = 17 or 0 always recomposes.
                if ((changed and 17) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Used for the column's c_2.p call and for every d_2.e call between sections, so
                // changing it alters all of those gaps at once.
                val spacing = 24f
                val paddedModifier = androidx.compose.foundation.layout.c_2.p(modifier, spacing)
                val composerImpl = composer as ComposerImpl
                // Groups open in a fixed order: the column group, then its node group. Their keys
                // must stay stable so the composer can match groups across recompositions, and
                // every open must be balanced before the branch returns.
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The key hash and local map are read before the node starts, so the node receives
                // the values of its own position.
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val nodeFactory = ComposeNodeSetters.nodeFactory
                val columnContent = androidx.compose.ui.layout.a_2.j(paddedModifier)
                // Computed once and reused for the row below. If the applier is not an Applier,
                // p_2.q is called and a NullPointerException is thrown before any node is started.
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    p_2.q()
                    throw NullPointerException()
                }
                // startReusableNode must come before createNode or useNode. While inserting, a
                // node is created from nodeFactory; otherwise the existing node is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                // Node properties are written only after the node exists: first the measure
                // policy, then the composition locals.
                ComposeUtils.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                val setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap
                ComposeUtils.updateNode(composerImpl, columnLocals, setCompositionLocalMap)
                val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                // The key hash is reapplied only when the node is new or the remembered value
                // differs. An unchanged hash on recomposition skips the call.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeUpdates.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                // Starts the column's children with columnContent built from paddedModifier.
                // Everything emitted after this sits inside the column.
                ComposeGroupHelpers.startContent(composerImpl, columnContent, composerImpl, zero, 2058660585)
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                // The row repeats the column setup with the same node group key and setters, but
                // uses Arrangement.start, rowAlignment and fillWidth.
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.start, rowAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowContent = androidx.compose.ui.layout.a_2.j(fillWidth)
                if (!hasApplier) {
                    p_2.q()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
                ComposeUtils.updateNode(composerImpl, rowLocals, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeUpdates.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                ComposeGroupHelpers.startContent(composerImpl, rowContent, composerImpl, zero, 2058660585)
                // Image modifier chain: 48 goes to d_2.l, then a_2.b with circleShape, then a_2.g
                // with width 1, the divider color and the same shape.
                val imageSize = androidx.compose.foundation.layout.d_2.l(modifier, 48f)
                val circle = CornerShapes.circleShape
                val clipped = androidx.compose.ui.draw.a_2.b(imageSize, circle)
                val borderWidth = 1f
                val dividerColor = ThemeColors.divider
                val bordered = androidx.compose.foundation.a_2.g(clipped, borderWidth, dividerColor, circle)
                val itemCoverImage = order.itemCoverImage
                // A null cover image gives a null URL. AsyncImage is still called, with the
                // painter resource passed next to it.
                val coverUrl = itemCoverImage?.currentUrl
                val contentScale = ContentScale.Crop
                ItemScreens.AsyncImage(coverUrl, bordered, Composables.painterResource(2131231155, composerImpl), null, null, contentScale, composerImpl, 48, 6, 64496)
                val textPadding = 8f
                val paddedText = androidx.compose.foundation.layout.c_2.t(modifier, textPadding, 0.0f, textPadding, 0.0f, 10)
                val textAlignment = Alignments.textAlignment
                val nameModifier = paddedText.then(VerticalAlignElement(textAlignment))
                val itemName = order.itemName
                // Reused below as the estimated delivery text. It stays empty unless
                // additionalOrderInformation.estimatedDelivery is present.
                var estimatedText = ""
                // A null item name is passed to BadgeText as an empty string.
                BadgeText(itemName ?: "", nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 2, 0, null, TextStyles.itemTitle, composerImpl, 0, 1575984, 55292)
                // Closes the image-and-name row, so the spacers and rows that follow are emitted
                // after it in the column.
                ComposeGroupHelpers.endLayout(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composerImpl)
                val firstLabel = Composables.stringResource(2132018432, composerImpl)
                val orderIdLabel = Composables.stringResource(2132018433, composerImpl)
                val orderId = order.orderId
                // The first detail row pairs two labels with orderRowValue and orderId.
                ConstraintHelpers.detailRow(firstLabel, orderRowValue, orderIdLabel, orderId, composerImpl, 0)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composerImpl)
                // The divider reuses borderWidth and dividerColor from the image border, so both
                // change together.
                ComposeUtils.divider(null, borderWidth, dividerColor, composerImpl, 432, 1)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composerImpl)
                val estimatedLabel = Composables.stringResource(2132018429, composerImpl)
                // One-element argument array for the formatted resource. Slot 0 gets
                // estimatedText, so a missing additionalOrderInformation or estimatedDelivery
                // formats with an empty string.
                val formatArgs = arrayOfNulls<Any>(1)
                val additionalOrderInformation = order.additionalOrderInformation
                if (additionalOrderInformation != null) {
                    val estimatedDelivery = additionalOrderInformation.estimatedDelivery
                    if (estimatedDelivery != null) {
                        estimatedText = estimatedDelivery
                    }
                }
                formatArgs[0] = estimatedText
                ConstraintHelpers.detailRow(estimatedLabel, Composables.formattedStringResource(2132018406, formatArgs, composerImpl), null, null, composerImpl, 3456)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composerImpl)
                // This replaceable group wraps content that may or may not appear, so the contact
                // block can come and go between recompositions. end(false) below closes it whether
                // or not the block was emitted.
                composerImpl.startReplaceableGroup(-1438259688)
                val name = order.additionalOrderInformation?.userAddress?.name
                // The contact block needs both a non-empty user name and a non-empty email. For
                // example, a set name with a null email emits nothing inside the group.
                if (name != null && name.length != 0) {
                    val email = order.additionalOrderInformation?.userAddress?.email
                    if (email != null && email.length != 0) {
                        ConstraintHelpers.detailRow(Composables.stringResource(2132018428, composerImpl), null, null, null, composerImpl, 3504)
                        ConstraintHelpers.orderContactDetails(order, composerImpl, 0)
                        androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composerImpl)
                    }
                }
                composerImpl.end(false)
                val deliveryLabel = Composables.stringResource(2132018430, composerImpl)
                val deliveryMethod = order.additionalOrderInformation?.deliveryMethod
                // Maps deliveryMethod to a case through DeliveryMethodWhenMappings, indexed by
                // ordinal. A null method maps to -1, which takes the else branch.
                val deliveryCase = if (deliveryMethod == null) {
                    -1
                } else {
                    DeliveryMethodWhenMappings.`$EnumSwitchMapping$0`[deliveryMethod.ordinal]
                }
                ConstraintHelpers.detailRow(deliveryLabel,
                    when (deliveryCase) {
                        // Each case reads its string inside its own group key, so a change of
                        // delivery method swaps the group. Case 3 and the default show the same
                        // resource under different keys.
                        1 -> ComposeGroupHelpers.groupedStringResource(composerImpl, -1438237289, 2132018424, composerImpl, false)
                        2 -> ComposeGroupHelpers.groupedStringResource(composerImpl, -1438231783, 2132018426, composerImpl, false)
                        3 -> ComposeGroupHelpers.groupedStringResource(composerImpl, -1438225919, 2132018425, composerImpl, false)
                        else -> ComposeGroupHelpers.groupedStringResource(composerImpl, -1438220701, 2132018425, composerImpl, false)
                    }, null, null, composerImpl, 3456)
                // Status and tracking use order.state. If additionalOrderInformation is null,
                // trackParcel receives null trackAndTraceUrls together with onTrackParcelClicked.
                ConstraintHelpers.orderStatus(order.state, composerImpl, 0)
                val trackingOrderId = order.orderId
                val state = order.state
                val trackingInformation = order.additionalOrderInformation
                ConstraintHelpers.trackParcel(trackingOrderId, state,
                    trackingInformation?.trackAndTraceUrls, onTrackParcelClicked, composerImpl, 0)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composerImpl)
                ComposeUtils.divider(null, borderWidth, dividerColor, composerImpl, 432, 1)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composerImpl)
                val totalLabel = Composables.stringResource(2132018431, composerImpl)
                val priceLabel = Composables.stringResource(2132018435, composerImpl)
                // The total is formatted by PriceFormatter.formatPrice with 1 as the second
                // argument and shown next to totalRowValue.
                val totalPrice = PriceFormatter.formatPrice(order.totalPrice, 1)
                ConstraintHelpers.detailRow(totalLabel, totalRowValue, priceLabel, totalPrice, composerImpl, 0)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.e(modifier, spacing), composerImpl)
                // The last row pairs a label with paymentMethodDisplayName. The endLayout after it
                // finishes the branch, matching the one that ended the row.
                ConstraintHelpers.detailRow(Composables.stringResource(2132018434, composerImpl), order.paymentMethodDisplayName, null, null, composerImpl, 3456)
                ComposeGroupHelpers.endLayout(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // Same skip test as variant 0: only changed with bit 16 set and bit 1 clear can
                // skip.
                if ((changed and 17) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Variant 1 uses 4 for the column's c_2.p call and as the first c_2.t argument of
                // the status text.
                val spacing = 4f
                val paddedModifier = androidx.compose.foundation.layout.c_2.p(modifier, spacing)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val nodeFactory = ComposeNodeSetters.nodeFactory
                val columnContent = androidx.compose.ui.layout.a_2.j(paddedModifier)
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    p_2.q()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                ComposeUtils.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                val setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap
                ComposeUtils.updateNode(composerImpl, columnLocals, setCompositionLocalMap)
                val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeUpdates.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                ComposeGroupHelpers.startContent(composerImpl, columnContent, composerImpl, zero, 2058660585)
                // The row is centred by Arrangement.center. Its modifier passes 10 twice to c_2.t
                // and is combined with fillWidth.
                val rowArrangement = Arrangement.center
                val verticalPadding = 10f
                val paddedRow = androidx.compose.foundation.layout.c_2.t(modifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5)
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                val rowModifier = paddedRow.then(fillWidth)
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                if (!hasApplier) {
                    p_2.q()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
                ComposeUtils.updateNode(composerImpl, rowLocals, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeUpdates.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                ComposeGroupHelpers.startContent(composerImpl, rowContent, composerImpl, zero, 2058660585)
                val state = order.state
                // Icon and label both read OrderStateWhenMappings at state.ordinal. Case 4 has its
                // own icon and text, cases 5 and 6 share one pair, and every other value gets the
                // default pair. For example, a state mapped to 6 looks the same as one mapped to
                // 5.
                val stateMapping = OrderStateWhenMappings.`$EnumSwitchMapping$0`
                val iconCase = stateMapping[state.ordinal]
                // Status icon per order state
                val iconRes = when (iconCase) {
                    4 -> 2131231629
                    5, 6 -> 2131231711
                    else -> 2131231650
                }
                // The icon and the text each sit in their own replaceable group with a fixed key,
                // which keeps their slots distinct within the row.
                composerImpl.startReplaceableGroup(366023635)
                androidx.compose.foundation.a_2.c(Composables.painterResource(iconRes, composerImpl), null, null, null, null, 0.0f,
                    null, composerImpl, 48, 124)
                composerImpl.end(false)
                val labelCase = stateMapping[order.state.ordinal]
                // Status text per order state
                val labelRes = when (labelCase) {
                    4 -> 2132018440
                    5, 6 -> 2132018441
                    else -> 2132018439
                }
                // This group is opened before the status text and must be closed before the card
                // is built. The endLayout and end(false) calls that follow do this.
                composerImpl.startReplaceableGroup(366028927)
                val statusText = Composables.stringResource(labelRes, composerImpl)
                val statusStyle = TextStyles.statusLabel
                BadgeText(statusText, androidx.compose.foundation.layout.c_2.t(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composerImpl, 48, 1572864, 65532)
                ComposeGroupHelpers.endLayout(composerImpl, false, false, true, false)
                composerImpl.end(false)
                // The card is built with roundedCornerShape(12), cardBackground colors and
                // fillWidth. Its content is a composable lambda keyed 1131304174 that wraps a
                // variant-0 OrderCardContent with the same fields, so the detail column renders
                // inside it.
                val cardShape = CornerShapes.roundedCornerShape(12)
                val cardColors = CardColorDefaults.cardColors(ThemeColors.cardBackground, composerImpl, 6)
                val totalRowValue = this.totalRowValue
                p_2.a(fillWidth, cardShape, cardColors, null, null,
                    ComposableLambdas.composableLambda(composerImpl, 1131304174, OrderCardContent(orderRowValue, order, onTrackParcelClicked, totalRowValue)),
                    composerImpl, 196614, 24)
                // Closes the column started at the top of this branch, after the card.
                ComposeGroupHelpers.endLayout(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * The composable lambda calls this object through invoke. It casts the CardScope, Composer and
     * changed number and delegates to content; an argument of the wrong type throws
     * ClassCastException. Both variant branches do the same thing.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                content(o as CardScope, o1 as Composer, (o2 as Number).toInt())
                return Unit
            }
            else -> {
                content(o as CardScope, o1 as Composer, (o2 as Number).toInt())
                return Unit
            }
        }
    }
}
