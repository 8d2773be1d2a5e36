package listing

import androidx.lifecycle.ViewModel
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of a screen that lists stores (ItemScreenHelpers.StoreList): the stores it
 * shows, each as one of its items. Nothing in the code names the screen or what fills the list,
 * so it holds just the list.
 */
open class ListViewModel : ViewModel() {
    val stores = MutableStateFlow<List<BasicItem>>(emptyList())
}
