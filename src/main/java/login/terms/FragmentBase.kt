package login.terms

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelProvider
import components.ComponentManager

/**
 * Base of the terms sheet: a bottom sheet whose view models come from the app's DI graph.
 */
abstract class FragmentBase : BottomSheetDialogFragment() {
    /** The graph's view models (app.di), else those the fragment's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)
}
