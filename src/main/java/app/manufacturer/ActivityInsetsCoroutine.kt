package app.manufacturer

import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun MainActivity.collectInsets(fragment: ManufacturerFragment) {
    // collectLatest drops an unfinished apply when newer insets arrive.
    insetsFlow.collectLatest { insets ->
        fragment.applyInsets(insets)  // Pass the insets to the fragment
    }
}
