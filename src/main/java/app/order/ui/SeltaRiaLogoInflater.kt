/*
 * Inflates the flash sales logo layout and binds it, acting as a three-argument reference to the
 * binding's inflate for the logo view in the order card.
 */
package app.order.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.tgtg.databinding.LayoutFlashSalesLogoBinding

object SeltaRiaLogoInflater : kotlin.jvm.internal.FunctionReferenceImpl(
        3, LayoutFlashSalesLogoBinding::class.java, "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/obnedor/databinding/LayoutFlashSalesLogoBinding;",
        0
), tc.n_2<Any?, Any?, Any?, Any?> {
    override fun invoke(inflater: Any?, parent: Any?, attachToParent: Any?): Any? {
        val layoutInflater = inflater as LayoutInflater
        val group = parent as ViewGroup?
        val attach = attachToParent as Boolean
        // Always inflated without attaching; when attach is true it is added to the parent
        // afterwards, which then must be non-null or the !! throws.
        val inflate: View = layoutInflater.inflate(2131558677, group, false)

        if (attach) {
            group!!.addView(inflate)
        }

        return LayoutFlashSalesLogoBinding.bind(inflate)
    }
}
