/*
 * Holds the charity document screen's state. It exposes three LiveData streams, for a file error,
 * a rendered bitmap and a general error, plus the url, display type and order id read from the
 * saved state. Any of those three values is null when its key is absent.
 */
package app.charity.documents

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.app.tgtg.model.OrderId

class CharityDocumentsViewModel(
    state: SavedStateHandle,
    val repository: CharityFileRepository
) : ViewModel() {

    val fileLiveDataHolder: Lazy<MutableLiveData<Throwable>> = lazy { MutableLiveData<Throwable>() }

    /**
     * Reading value here forces the lazy at construction, so this field and its holder always
     * refer to the same LiveData instance.
     */
    val fileLiveData: MutableLiveData<Throwable> = fileLiveDataHolder.value

    val bitmapLiveDataHolder: Lazy<MutableLiveData<Bitmap>> = lazy { MutableLiveData<Bitmap>() }

    val bitmapLiveData: MutableLiveData<Bitmap> = bitmapLiveDataHolder.value

    val errorLiveDataHolder: Lazy<MutableLiveData<Throwable>> = lazy { MutableLiveData<Throwable>() }

    val errorLiveData: MutableLiveData<Throwable> = errorLiveDataHolder.value

    val url: String? = state.get("URL")

    val type: ItemDisplayType? = state.get("TYPE")

    val orderId: OrderId? = state.get("ORDER_ID")
}
