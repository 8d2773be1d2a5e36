/*
 * Acts as a three-argument reference to OrderRedeemBottomSheetBinding.inflate: it inflates the
 * layout, adds the root to parent only when asked, and returns the binding built over that root.
 */
package app.order.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.tgtg.databinding.OrderRedeemBottomSheetBinding

internal object OrderRedeemBottomSheetInflater :
    kotlin.jvm.internal.FunctionReferenceImpl(
        3,
        OrderRedeemBottomSheetBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/obnedor/databinding/OrderRedeemBottomSheetBinding;",
        0
    ),
    tc.n_2<LayoutInflater, ViewGroup?, Boolean, Any?> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): OrderRedeemBottomSheetBinding {
        // Inflates unattached so root is the layout itself, which bind needs; a true
        // attachToParent then requires a non-null parent, or !! throws.
        val root = inflater.inflate(2131558814, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        return OrderRedeemBottomSheetBinding.bind(root)
    }
}
