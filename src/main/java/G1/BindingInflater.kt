// Stands for androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, attach,
// bindingComponent) and ViewDataBinding.inflateInternal, which hands on to it.
package G1

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object BindingInflater {
    /**
     * The binding component arrives untyped and is cast to DataBindingComponent. A null stays
     * null, and any other type throws ClassCastException. With attachToParent true, the inflated
     * root is added to parent.
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, bindingComponent: Any?): ViewDataBinding? =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent as DataBindingComponent?)

    /**
     * Passes every argument through unchanged, so both entry points give the same binding.
     */
    @JvmStatic
    fun inflateInternal(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, bindingComponent: Any?): ViewDataBinding? =
        inflate(inflater, layoutId, parent, attachToParent, bindingComponent)
}
