/*
 * Returns the activity's default view model factory for kinds 0 and 2, otherwise its store.
 */
package app.userreferral

import app.backnav.BaseActivity

class ViewModelSupplier(val owner: BaseActivity, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0, 2 -> owner.defaultViewModelProviderFactory
            else -> owner.viewModelStore
        }
    }
}
