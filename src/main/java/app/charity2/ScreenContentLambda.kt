/*
 * Bundles three untyped arguments, a changed value and a kind code into one composer-and-flags
 * function, so that a single class can re-run any of ten composables from several screens. invoke
 * casts the stored values to the parameter types the chosen target expects. The caller must
 * therefore store them in the slots that kind reads, and a mismatch fails with ClassCastException
 * only when the function is invoked.
 */
package app.charity2

import androidx.compose.foundation.layout.PaddingValues
import T.m_2
import T.t_2
import app.charitycontent.CharityItemScreen
import app.components.CommonComposables
import com.app.tgtg.customview.GenericErrorView
import app.questions.Question
import app.rating.RatingComposables
import app.vouchers.VoucherComposables
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.DemographicsScreens
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.voucher.BasicVoucher
import f0.o_2

// Recomposition callback shared by several composables; [kind] picks the target and how the stored arguments map to it.
class ScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int
) : Function2<m_2, Int, Unit> {

    /**
     * Accepts the function argument last and moves it into the second slot, with the remaining
     * values kept in first and third.
     */
    constructor(first: Any?, third: Any?, second: Function1<*, *>, changed: Int, kind: Int) :
        this(first, second, third, changed, kind)

    /**
     * Builds kind 3 for orderItem: the callback is passed first but stored as third, the order as
     * first and the o_2 value as second.
     */
    constructor(third: Function0<*>?, first: Order?, second: o_2, changed: Int) :
        this(first, second, third, changed, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m_2, flags: Int) {
        // Any kind outside 0 to 8 reaches textInput in the else branch.
        when (kind) {
            0 -> CharityItemScreen.charityItemScreen(
                first as CharityItemViewModel,
                second as Function1<Any?, Unit>,
                third as Function0<Unit>,
                composer,
                t_2.a1(changed or 1)
            )
            1 -> (first as DemographicsQuestionsFragment).questionContent(
                second as DemographicsScreens,
                third as Function0<Unit>,
                composer,
                t_2.a1(changed or 1)
            )
            2 -> (first as GenericErrorView).genericErrorContent(
                second as GenericErrors,
                third as PaddingValues,
                composer,
                t_2.a1(changed or 1)
            )
            // Kind 3 accepts null for both the callback and the order.
            3 -> CommonComposables.orderItem(
                third as Function0<Unit>?,
                first as Order?,
                second as o_2,
                composer,
                t_2.a1(changed or 1)
            )
            // Here third must be a nullable Int and second a one-argument callback; kind 6 uses
            // the same slot layout.
            4 -> RatingComposables.ratingRow(
                first as o_2,
                third as Int?,
                second as Function1<Any?, Unit>,
                composer,
                t_2.a1(changed or 1)
            )
            // second and third are cast to non-null String, so storing null in either throws.
            5 -> CommonComposables.highlightedText(
                first as o_2,
                second as String,
                third as String,
                composer,
                t_2.a1(changed or 1)
            )
            6 -> CommonComposables.ratingQuestion(
                first as Question,
                third as Int?,
                second as Function1<Any?, Unit>,
                composer,
                t_2.a1(changed or 1)
            )
            7 -> CommonComposables.voucherFilterDialog(
                first as BasicVoucher,
                second as List<*>,
                third as Function0<Unit>,
                composer,
                t_2.a1(changed or 1)
            )
            8 -> VoucherComposables.voucherList(
                first as List<*>,
                second as Function1<Any?, Unit>,
                third as Function0<Unit>,
                composer,
                t_2.a1(changed or 1)
            )
            else -> VoucherComposables.textInput(
                first as o_2,
                third as String,
                second as Function1<Any?, Unit>,
                composer,
                t_2.a1(changed or 1)
            )
        }
    }
}
