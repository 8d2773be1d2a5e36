// Stands for androidx.fragment.app.BackStackRecord, the FragmentTransaction a FragmentManager
// begins: e is replace(containerViewId, fragment, tag), g(allowStateLoss) its commitInternal
// (commit, or commitAllowingStateLoss).
package androidx.fragment.app

class a_2(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    fun e(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
        transaction.replace(containerViewId, fragment, tag)

    fun g(allowStateLoss: Boolean): Int =
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
