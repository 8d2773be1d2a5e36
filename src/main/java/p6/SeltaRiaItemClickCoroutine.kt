package p6

import app.seltaria.list.SeltaRiaListViewModel
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A tapped flash sale in the list: it becomes the view model's picked item, which the screen opens. */
class SeltaRiaItemClickCoroutine(
    private val viewModel: SeltaRiaListViewModel,
    private val item: SeltaRiaItem,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedItem.value = item
    }
}
