/*
 * Holds voucher screen state in state flows: favorites, the opened voucher's details, items,
 * refresh and error flags, and a loading flag. Each load sets that loading flag to true before its
 * repository call and back to false after it. Each load runs in the view model scope, emits the
 * repository result on success and only logs a failure. Favorites load once, when the view model
 * is created.
 */
package app.voucher

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.VoucherRepository
import app.event.UiEvent as Event
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import com.app.tgtg.model.remote.voucher.response.VoucherDetailsResponse
import com.app.tgtg.model.remote.voucher.response.VoucherFilterResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class VoucherViewModel(
    val savedStateHandle: SavedStateHandle,
    val voucherRepository: VoucherRepository,
) : ViewModel() {

    /**
     * Internal so that ItemsLoadAction can raise and clear it. The favorites and voucher details
     * loads share the same flag.
     */
    internal val _loadingState = MutableStateFlow(false)
    val loadingState = _loadingState.asStateFlow()

    private val _favoritesState = MutableStateFlow<List<BasicVoucher>>(emptyList())
    val favoritesState = _favoritesState.asStateFlow()

    private val _errorState = MutableStateFlow<Throwable?>(null)
    val errorState = _errorState.asStateFlow()

    private val _refreshingState = MutableStateFlow(false)
    val refreshingState = _refreshingState.asStateFlow()

    private val _voucherDeatilsState = MutableStateFlow<VoucherDetailsResponse?>(null)
    val voucherDetailsState = _voucherDeatilsState.asStateFlow()

    internal val _itemsState = MutableStateFlow<List<BasicVoucher>>(emptyList())
    val itemsState = _itemsState.asStateFlow()

    private val _eventState = MutableStateFlow<Event<Any?>?>(null)
    val eventState = _eventState.asStateFlow()

    init {
        viewModelScope.launch {
            getFavorites()
        }
        // A code in the saved state starts the screen in the refreshing state, with any error
        // cleared.
        savedStateHandle.get<String>("code")?.let {
            setRefreshing(true)
        }
    }

    private suspend fun getFavorites() {
        _loadingState.emit(true)
        val favorites = voucherRepository.getFavorites()
        favorites.onSuccess {
            _favoritesState.emit(it)
        }
        favorites.onFailure { Timber.e(it) }
        _loadingState.emit(false)
    }

    /**
     * The details state keeps its last value when this load fails.
     */
    fun getOrdersDetails(voucherId: String) {
        viewModelScope.launch {
            _loadingState.emit(true)
            val details = voucherRepository.getVoucherDetails(voucherId)
            details.onSuccess {
                _voucherDeatilsState.emit(it)
            }
            details.onFailure { Timber.e(it) }
            _loadingState.emit(false)
        }
    }

    fun setRefreshing(value: Boolean) {
        viewModelScope.launch {
            _refreshingState.emit(value)
            // Every refresh change clears the last error.
            _errorState.emit(null)
        }
    }

    /**
     * The first two aliases expose the mutable flows, so callers can emit into loading and
     * favorites state directly.
     */
    val loadingFlow get() = _loadingState
    val favoritesFlow get() = _favoritesState
    val listState get() = itemsState
    val voucherDetails get() = voucherDetailsState

    // The answer to the last code the user entered, and the stores the opened voucher is good in.
    val errorFlow = MutableStateFlow<AddNewVoucherResponse?>(null)
    val eventFlow = MutableStateFlow<VoucherFilterResponse?>(null)

    val loading get() = loadingState

    /** The voucher's store filter sheet opened: its details, and the stores it holds in (or not). */
    fun loadVoucherDetails(voucherId: String?) {
        // With a null id, neither the details nor the store filter is loaded.
        loadVoucher(voucherId)
        if (voucherId != null) viewModelScope.launch { VoucherFilterCoroutine(this@VoucherViewModel, voucherId) }
    }

    fun loadVoucher(voucherId: String?) {
        if (voucherId != null) getOrdersDetails(voucherId)
    }

    override fun onCleared() {
        // Only logs; no state is reset here.
        Timber.d("Cleared")
    }
}
