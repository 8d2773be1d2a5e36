/*
 * Holds the order list's paging cursor and flags, which LoadOrdersLambda reads and writes, and the
 * LiveData streams it uses to emit rows, loading state and errors.
 */
package orders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import app.event.UiEvent
import app.listing.ItemHolder
import app.order.OrderRepository
import app.tracking.EventTrackingManager
import com.app.tgtg.model.local.GenericErrors

class OrderListViewModel(
    val orderRepository: OrderRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager
) : ViewModel() {

    /**
     * Null until a page reports a cursor; a null month is read as meaning the first page is
     * loading.
     */
    var nextPageYear: Int? = null

    var nextPageMonth: Int? = null

    var hasMore = true

    var isLoading = false

    val monthlyOrdersLiveData = MutableLiveData<UiEvent<List<ItemHolder>>>()

    val loadingLiveData = MutableLiveData(false)

    val errorLiveData = MutableLiveData<UiEvent<GenericErrors>>()
}
