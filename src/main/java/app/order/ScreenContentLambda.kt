/*
 * Composable lambda that keeps the arguments of one of four screens in shared untyped slots and,
 * when called, casts them back and forwards them to that screen's composable. Each public
 * constructor fixes caseIndex and decides which argument lands in onAccept, capturedA, capturedB,
 * capturedD and capturedE. invoke reads the same slots back in a per-case order. If a
 * constructor's slot order changes, the matching branch must change with it, or the casts fail at
 * run time.
 */
package app.order

import T.Composer
import T.Composables.updateChangedFlags
import app.vouchers.ConstraintHelpers
import app.util.ComposeHelpers
import app.ui.util2.AppUtils
import app.ui4.ItemScreenHelpers
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.voucher.BasicVoucher

// Dispatches to one of four screen composables; caseIndex selects which.
class ScreenContentLambda private constructor(
    private val caseIndex: Int,
    private val onAccept: () -> Unit,
    private val capturedA: Any?,
    private val capturedB: Any?,
    private val capturedD: Any?,
    private val capturedE: Any?,
    private val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * Case 0: onAccept holds ctaAccept, capturedA onDismiss, capturedB the item, capturedD the
     * allergens info and capturedE the nullable function1.
     */
    constructor(
        ctaAccept: () -> Unit,
        onDismiss: () -> Unit,
        item: BasicItem,
        info: AllergensInfo,
        function1: ((Any?) -> Unit)?,
        flags: Int
    ) : this(0, ctaAccept, onDismiss, item, info, function1, flags)

    /**
     * Case 1: onAccept holds positiveAction, capturedA negativeAction, capturedB the name,
     * capturedD the text and capturedE onDismissReq.
     */
    constructor(
        name: String,
        text: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        onDismissReq: () -> Unit,
        flags: Int
    ) : this(1, positiveAction, negativeAction, name, text, onDismissReq, flags)

    /**
     * Case 2: onAccept holds onBackPressed, capturedA the voucher, capturedB the list, capturedD
     * onAdditionalDetailsClicked and capturedE onTermsClicked.
     */
    constructor(
        voucher: BasicVoucher,
        list: List<*>,
        onBackPressed: () -> Unit,
        onTermsClicked: (Any?) -> Unit,
        onAdditionalDetailsClicked: (Any?) -> Unit,
        flags: Int
    ) : this(2, onBackPressed, voucher, list, onAdditionalDetailsClicked, onTermsClicked, flags)

    /**
     * Case 3, reached through the else branch: onAccept holds onBackPressed, capturedA
     * showAddVoucher, capturedB the list, capturedD onUsedAndExpiredClicked and capturedE
     * onVoucherItemClicked.
     */
    constructor(
        list: List<*>,
        onBackPressed: () -> Unit,
        showAddVoucher: () -> Unit,
        onVoucherItemClicked: (Any?) -> Unit,
        onUsedAndExpiredClicked: () -> Unit,
        flags: Int
    ) : this(3, onBackPressed, showAddVoucher, list, onUsedAndExpiredClicked, onVoucherItemClicked, flags)

    /**
     * The changed parameter is unused; every branch passes the stored flags with bit 1 set through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = capturedA as () -> Unit
                val item = capturedB as BasicItem
                val info = capturedD as AllergensInfo
                @Suppress("UNCHECKED_CAST")
                val function1 = capturedE as ((Any?) -> Unit)?
                val c1 = onAccept
                ItemScreenHelpers.ItemAllergensDialog(c1, function, item, info, function1, composer, updateChangedFlags(flags or 1))
            }
            1 -> {
                val s = capturedB as String
                val s1 = capturedD as String
                @Suppress("UNCHECKED_CAST")
                val function = capturedA as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val function1 = capturedE as () -> Unit
                val c1 = onAccept
                ComposeHelpers.showAlertDialog(s, s1, c1, function, function1, composer, updateChangedFlags(flags or 1))
            }
            2 -> {
                val voucher = capturedA as BasicVoucher
                val list = capturedB as List<*>
                @Suppress("UNCHECKED_CAST")
                val function = capturedE as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val function1 = capturedD as (Any?) -> Unit
                val c1 = onAccept
                AppUtils.VoucherDetailsContent(voucher, list, c1, function, function1, composer, updateChangedFlags(flags or 1))
            }
            else -> {
                val list = capturedB as List<*>
                @Suppress("UNCHECKED_CAST")
                val function = capturedA as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val function1 = capturedE as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val function2 = capturedD as () -> Unit
                val c1 = onAccept
                ConstraintHelpers.showVouchers(list, c1, function, function1, function2, composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
