/*
 * Loads the user's me page through the user repository and stores its impact part in app
 * preferences. It reports the outcome through two live data streams that the screen observes. The
 * loading flag is posted false once the call ends. The error stream carries Offline for
 * unknown-host failures and Generic for any other failure. The class also turns the user's country
 * setting into a display name, falling back to a string resource when reading it throws.
 */
package app.userreferral

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.X_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import app.data.impact.AppPreferences
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.MePageResponse
import app.tracking.EventTrackingManager
import java.net.UnknownHostException
import java.util.Locale

class InviteFriendsViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager
) : ViewModel() {
    val _loading: X_2<Boolean> = X_2()
    val loading: MutableLiveData<Boolean> = _loading

    val _errors: MutableLiveData<GenericErrors> = MutableLiveData()
    /**
     * Returns the same object as loading, so both names share one stream.
     */
    val isLoading get() = _loading
    val events: LiveData<GenericErrors> get() = _errors

    /**
     * Runs the same suspend load, so callers must be inside a coroutine.
     */
    suspend fun fetchUserData() = loadUserData()

    fun getCountryName(context: Context): String? {
        var countryName: String?
        try {
            val countryIso: String? =
                userRepository.getUserSettings().countryIso
            // A null code yields a null name, not the fallback string; only an exception reaches
            // the fallback.
            val loc = if (countryIso != null) Locale("", countryIso) else null
            countryName = if (loc != null) loc.getDisplayCountry() else null
        } catch (exception: Exception) {
            countryName = context.getString(R.string.CountryName)
        }
        return countryName
    }

    suspend fun loadUserData() {
        val userApiResult: Result<MePageResponse> = userRepository.fetchMePage()
        if (userApiResult.isSuccess) {
            val mePage: MePageResponse? = userApiResult.getOrNull()
            // A successful result holding null throws here, and that throw escapes this suspend
            // call.
            AppPreferences.setUserImpact(mePage!!.userImpactResponse)
            _loading.postValue(false)
        }
        // A Result is either success or failure, so only one of the two branches runs.
        val exception: Throwable? = userApiResult.exceptionOrNull()
        if (exception != null) {
            val genericErrors: GenericErrors =
                if (exception is UnknownHostException) {
                    GenericErrors.Offline
                } else {
                    GenericErrors.Generic
                }
            _errors.postValue(genericErrors)
            // Loading is posted false in both branches so the indicator is dismissed either way;
            // postValue allows this to run off the main thread.
            _loading.postValue(false)
        }
    }

}
