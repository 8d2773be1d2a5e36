package app.sheet

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import components.ComponentManager

/**
 * The app's base of its bottom sheets (payment, filters, store): a bottom-sheet dialog fragment
 * whose view models come from the app's DI graph.
 */
abstract class TermsBottomSheet : BottomSheetDialogFragment() {
    /** Closes the sheet, e.g. once it was dragged down out of sight. */
    fun closeSheet() {
        dismiss()
    }

    /** The graph's view models (app.di), else those the fragment's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)
}
