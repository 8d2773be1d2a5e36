/*
 * Holds one deferred call out of nine composable calls. It stores three untyped slots plus changed
 * and defaultFlags, and switchId chooses the call when invoke runs. The primary constructor stores
 * its values as given, so callers must put each value in the slot its branch casts to, or invoke
 * throws.
 */
package app.badge.ui

import android.app.Activity
import buttons.ButtonComposables
import cards.CardComposables
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.remote.badge.Badge
import com.app.tgtg.model.remote.order.Order
import common.CommonComposables
import dialogs.DialogComposables
import app.navigation.MonthlyOrdersViewModel
import orderlist.OrderComposables

class SectionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val switchId: Int
) : Function2<T.m_2, Int, Unit> {

    /**
     * Fixes switchId at 8 so that invoke reaches the else branch, and stores fragment,
     * focusRequester and nextPage in first, second and third.
     */
    constructor(
        fragment: RatingQuestionsFragment,
        page: Int,
        focusRequester: androidx.compose.ui.focus.FocusRequester,
        nextPage: () -> Unit,
        changed: Int
    ) : this(fragment, focusRequester, nextPage, page, changed, 8)

    override fun invoke(composer: T.m_2, flags: Int) {
        when (switchId) {
            // Every branch except the else branch sets the lowest bit of changed, so 4 becomes 5
            // and 5 stays 5, and passes defaultFlags as stored.
            0 -> CardComposables.showActionButton(first as f0.o_2, second as Badge, third as (Badge) -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            1 -> DialogComposables.showDivider(first as f0.o_2, second as Activity, third as MonthlyOrdersViewModel, composer, T.t_2.a1(changed or 1), defaultFlags)
            // Branches 2 and 7 take the flags and the composer ahead of the three slots, unlike
            // the other branches.
            2 -> OrderComposables.showOrderStatus(T.t_2.a1(changed or 1), defaultFlags, composer, first as f0.o_2, second as Order, third as () -> Unit)
            3 -> OrderComposables.showProductList(first as f0.o_2, second as List<*>, third as () -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            // Branch 4 casts both first and second to String, so no modifier is passed here.
            4 -> CardComposables.showLabelValue(first as String, second as String, third as H0.E_2, composer, T.t_2.a1(changed or 1), defaultFlags)
            5 -> ButtonComposables.showTextButton(first as f0.o_2, second as String, third as () -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            6 -> CommonComposables.showOrderPopup(first as f0.o_2, second as Order, third as (Any?) -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            7 -> CommonComposables.showTitle(T.t_2.a1(changed or 1), defaultFlags, composer, first as f0.o_2, second as String, third as String)
            // here "changed" holds the page passed in and "defaultFlags" the composer's changed flags
            else -> (first as RatingQuestionsFragment).QuestionPage(changed, second as androidx.compose.ui.focus.FocusRequester, third as () -> Unit, composer, T.t_2.a1(defaultFlags or 1))
        }
    }
}
