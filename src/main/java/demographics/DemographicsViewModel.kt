package demographics

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.auth.UserRepository
import app.di.MainApplication
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.DemographicsScreens
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate
import com.app.tgtg.model.remote.user.requests.UserGender
import kotlinx.coroutines.launch

/**
 * The demographics questions the server asks this user (the user settings' demographic screens),
 * one at a time. Each answer is sent as it is given.
 */
class DemographicsViewModel(application: Application, val handle: SavedStateHandle) : AndroidViewModel(application) {
    private val appModule get() = getApplication<MainApplication>().appModule

    val userRepository: UserRepository get() = appModule.userRepositoryProvider.get() as UserRepository
    val analytics: EventTrackingManager get() = appModule.eventTrackingManagerProvider.get() as EventTrackingManager

    val screens: List<DemographicsScreens> = userRepository.user().demographicScreens
        .mapNotNull { name -> DemographicsScreens.entries.firstOrNull { it.name == name } }

    private val index = mutableIntStateOf(0)
    private var answer = UserDemographicsUpdate()

    fun currentScreen(): DemographicsScreens? = screens.getOrNull(index.intValue)

    /** Keeps the answer to the current question: a gender, a birth year, diets or a phone. */
    fun setAnswer(value: Any?) {
        answer = when (value) {
            is UserGender -> answer.copy(gender = value)
            is Int -> answer.copy(birthYear = value)
            is List<*> -> answer.copy(dietaryPreferences = value.map { (it as DietaryPreferences).name })
            is Pair<*, *> -> answer.copy(phoneCountryCode = value.first as String?, phoneNumber = value.second as String?)
            else -> answer
        }
    }

    /** Sends the answers given so far and shows the next question. */
    fun saveAnswerAndMoveToNextScreen() {
        val update = answer
        viewModelScope.launch { userRepository.updateDemographics(update) }
        index.intValue++
    }

    /** The user's repository, which sends the answers. */
    val repository: UserRepository get() = userRepository

    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) = analytics.trackEvent(event, params)

    fun trackAction(screen: DemographicsScreens, action: String) {
        analytics.trackEvent(AnalyticsEvent.TEMP_ACTION_DEMOGRAPHICS_QUESTION, mapOf(AnalyticsParam.SCREEN to screen.name, AnalyticsParam.ACTION to action))
    }
}
