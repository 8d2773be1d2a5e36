/*
 * Renders one month of orders as a lazy-list item: an optional month-and-year header, then one
 * status card per order, with dividers between the cards. The lazy list calls invoke with the item
 * scope, index and composer. invoke hands these to the stored composable lambda, which reads the
 * month at that index from orders. The kind value goes to openOrder on every card click and also
 * picks which divider composable separates the cards.
 */
package app.navigation

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.nav.DateFormatter
import app.request.OrderStatusCard
import theme.ThemeColors
import theme.TypographyTheme
import com.app.tgtg.model.remote.order.MonthlyOrders

class MonthlyOrdersComposable(
        private val orders: List<MonthlyOrders>,
        private val activity: Activity,
        private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    // Item content of the lazy list, run with the composer that the list hands in
    private val monthContent: @Composable LazyItemScope.(Int) -> Unit = { monthIdx ->
        renderMonth(this, monthIdx)
    }

    override fun invoke(
            itemScope: LazyItemScope,
            monthIdx: Int,
            composer: Composer,
            changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (monthContent as androidx.compose.runtime.internal.ComposableLambda)(itemScope, monthIdx, composer, changed)
    }

    @Composable
    private fun renderMonth(
            itemScope: LazyItemScope,
            monthIdx: Int,
    ) {
        // orders.get throws if monthIdx is outside the list, so the lazy list's item count must
        // come from this same orders list.
        val monthEntry = orders.get(monthIdx)

        // fillParentMaxWidth is a LazyItemScope extension, so it is called inside with(itemScope)
        // to make the column span the list's width.
        Column(
                modifier = with(itemScope) { Modifier.fillParentMaxWidth() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            val y: Int? = monthEntry.month
            val yr: Int? = monthEntry.year
            // The header is drawn only when month and year are both non-null; otherwise the cards
            // follow with no header. y holds the month and yr the year, and they are passed to
            // formatMonthYear in that order.
            if (y != null && yr != null) {
                Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                            text = DateFormatter.formatMonthYear(y, yr),
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                            style =
                                    TypographyTheme.sectionHeader.copy(
                                            color = ThemeColors.headerText
                                    )
                    )
                }
            }

            val size = monthEntry.orderList.size

            monthEntry.orderList.forEachIndexed { idx, order ->
                OrderStatusCard(
                        order = order,
                        onClick = { openOrder(activity, order, kind) }
                )

                // Dividers go only between cards. With 3 orders, idx 0 and 1 get a divider and idx
                // 2 does not. An empty order list draws nothing here.
                if (idx != size - 1) {
                    // Kind 0 uses Divider and every other kind uses HorizontalDivider, with the
                    // same padding, thickness and color.
                    if (kind == 0)
                            Divider(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    thickness = 1.dp,
                                    color = ThemeColors.divider
                            )
                    else
                            HorizontalDivider(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    thickness = 1.dp,
                                    color = ThemeColors.divider
                            )
                }
            }
        }
    }
}
