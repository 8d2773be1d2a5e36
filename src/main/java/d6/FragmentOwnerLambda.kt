/*
 * The caseIndex mapping is fixed: 1, 8, 11, 14 and 17 return the fragment; 2, 4, 6, 9, 12, 15 and
 * 18 return the activity's store; 0, 3, 5, 7, 10, 13, 16 and any other value return the factory.
 * The store and factory helpers call requireActivity, which throws IllegalStateException if the
 * fragment is not attached to an activity.
 */
package d6

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Depending on caseIndex, returns the fragment itself, its activity's ViewModelStore
// or its activity's default ViewModel factory.
class FragmentOwnerLambda(
    val target: Fragment,
    val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {
    fun viewModelFactory() = target.requireActivity().defaultViewModelProviderFactory

    fun viewModelStore() = target.requireActivity().viewModelStore

    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> viewModelFactory()
        1 -> target
        2 -> viewModelStore()
        3 -> viewModelFactory()
        4 -> viewModelStore()
        5 -> viewModelFactory()
        6 -> viewModelStore()
        7 -> viewModelFactory()
        8 -> target
        9 -> viewModelStore()
        10 -> viewModelFactory()
        11 -> target
        12 -> viewModelStore()
        13 -> viewModelFactory()
        14 -> target
        15 -> viewModelStore()
        16 -> viewModelFactory()
        17 -> target
        18 -> viewModelStore()
        else -> viewModelFactory()
    }
}
