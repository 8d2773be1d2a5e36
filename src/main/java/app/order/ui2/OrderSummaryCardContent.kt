/*
 * Column-scoped content that builds a Column by hand. The Column holds a state row on top and a
 * card holding SummaryContent below it. Layout nodes are created or reused through the Composer's
 * start/end group and node calls. Every start must be matched by an end in reverse order, so the
 * structure and group keys must stay in step whenever the layout is changed. The order and its
 * callbacks are passed on to the card content, and the order's state or donation flag chooses what
 * the row shows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package app.order.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import theme.AppColors as ColorConstants
import com.app.tgtg.model.remote.order.Order

class OrderSummaryCardContent(val order: Order?,
                              val isDonation: Boolean,
                              val isFavourite: Boolean,
                              val orderId : Long?,
                              val isPaid: Boolean?, val onOpen: () -> Unit,
                              val onCancel: () -> Unit,
                              val state: MutableState<Boolean>?
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Nothing changed since the last composition: skip the content.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            // Returning before any group starts leaves nothing open, so no end calls are needed on
            // this path.
            return
        }

        // Column(Modifier.padding(4.dp)) with its layout node written out
        val columnModifier = Modifier.padding(4.dp)
        // Group keys are how the composer matches this content across recompositions; changing a
        // key makes it treat the content as new.
        p2.startReplaceableGroup(-483455358)
        // The measure policy stacks children from the top and aligns them to the start edge.
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2)
        p2.startReplaceableGroup(-1323940314)
        val columnKeyHash = p2.compositeKeyHash
        val columnLocals = p2.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val columnContent = modifierMaterializerOf(columnModifier)
        // Computed once and reused for the row node below.
        val hasApplier = p2.applier is Applier<*>
        if (!hasApplier) {
            kotlin.jvm.internal.p_2.q()
        }
        p2.startReusableNode()
        // A new node is created on the first composition; later runs reuse the existing node at
        // this position.
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        Updater<ComposeUiNode>(p2).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(p2).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        // The key hash is stored in the slot table and written to the node only on insert or when
        // it differs. On an ordinary recomposition with an unchanged hash, this step is skipped.
        if (p2.inserting || p2.rememberedValue() != columnKeyHash) {
            p2.updateRememberedValue(columnKeyHash)
            p2.apply(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        // Applies the materialized padding modifier to the node that was just created or reused.
        columnContent(SkippableUpdater<ComposeUiNode>(p2), p2, 0)
        p2.startReplaceableGroup(2058660585)

        // Row with the order state, padded vertically and filling the width
        val rowModifier = Modifier.padding(top = 10.dp, bottom = 10.dp).fillMaxWidth()
        p2.startReplaceableGroup(693286680)
        // SpaceBetween pushes the row's children to opposite ends of the full width.
        val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, p2)
        p2.startReplaceableGroup(-1323940314)
        val rowKeyHash = p2.compositeKeyHash
        val rowLocals = p2.currentCompositionLocalMap
        val rowContent = modifierMaterializerOf(rowModifier)
        if (!hasApplier) {
            kotlin.jvm.internal.p_2.q()
        }
        p2.startReusableNode()
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        Updater<ComposeUiNode>(p2).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(p2).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        if (p2.inserting || p2.rememberedValue() != rowKeyHash) {
            p2.updateRememberedValue(rowKeyHash)
            p2.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        rowContent(SkippableUpdater<ComposeUiNode>(p2), p2, 0)
        p2.startReplaceableGroup(2058660585)
        p2.startReplaceableGroup(236885731)
        // A null order leaves the row empty. The badge choice follows the order's own isDonation
        // field, while the constructor's isDonation and isFavourite are passed as isLoading and
        // isVisible.
        order?.let {
            if (it.isDonation) {
                p2.startReplaceableGroup(1746341879)
                DonationBadge(p2, 0)
                p2.endReplaceableGroup()
            } else {
                p2.startReplaceableGroup(1746439374)
                OrderStateLabel(it.state, isLoading = isDonation, isVisible = isFavourite, composer = p2, changed = 0)
                p2.endReplaceableGroup()
            }
        }
        // Closes the groups in reverse order: the state group, the row's 2058660585 group, then
        // the row node, its -1323940314 group and its 693286680 group.
        p2.endReplaceableGroup()
        p2.endReplaceableGroup()
        p2.endNode()
        p2.endReplaceableGroup()
        p2.endReplaceableGroup()

        // Card with the order summary
        kotlin.jvm.internal.p_2.a(
            Modifier.fillMaxWidth(),
            RoundedCornerShape(12.dp),
            CardDefaults.cardColors(ColorConstants.surface, p2, 6),
            null,
            null,
            composableLambda(p2, 892717511, true,
                SummaryContent(orderId = orderId, isPaid = isPaid, order = order, onOpen = onOpen, onCancel = onCancel, state = state, kind = 2)),
            p2,
            196614,
            24
        )

        // Closes the Column in the same way: its 2058660585 group, the node, its -1323940314
        // group, then the -483455358 group opened first.
        p2.endReplaceableGroup()
        p2.endNode()
        p2.endReplaceableGroup()
        p2.endReplaceableGroup()
    }
}
