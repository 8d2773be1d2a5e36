package app.login.optin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The opt-in screen: what it asks for ("OPT_IN_TYPE": "newsletter" or "push") and why
 * ("OPT_IN_CONTEXT"). Back closes it without opting in.
 */
class OptInViewModel(handle: SavedStateHandle) : ViewModel() {
    val optInType: String? = handle["OPT_IN_TYPE"]
    val closed = MutableLiveData(false)

    fun onBackPressed() {
        closed.value = true
    }
}
