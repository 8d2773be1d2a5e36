package app.auth

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.api.ApiService
import app.data.impact.TrackingSettingsManager
import app.evdebex.FavouriteWidgetScheduler
import app.order.OrderRepository
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.user.response.StartupResponse
import kotlinx.coroutines.CoroutineScope

/**
 * What the app loads when it starts or comes back to the foreground, and right after a sign-in:
 * the app settings, and for a signed-in user the startup data (user, settings, orders) in one
 * call, handed to the repositories that keep them.
 */
class AppStartRepository(
    private val context: Context,
    val scope: CoroutineScope,
    private val apiService: ApiService,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val orderRepository: OrderRepository,
    private val appRepository: AppRepository,
    private val eventRepository: EventRepository,
    private val favouriteWidgetScheduler: FavouriteWidgetScheduler,
    private val adTrackingSettingsManager: TrackingSettingsManager,
    private val eventTrackingManager: EventTrackingManager,
    private val notificationManagerCompat: NotificationManagerCompat
) {
    /** Set to skip the start routine on the next foreground start (cleared by that start). */
    var routinePending = false

    /**
     * The splash screen's load: app settings for everyone, then the startup data when signed in.
     * False when either call failed.
     */
    suspend fun fetchAppStart(): Boolean {
        if (appRepository.fetchAppSettings().isFailure) return false
        return !userRepository.isLoggedIn() || completeStartup()
    }

    /** Loads the startup data of the signed-in user; false when the call failed. */
    suspend fun completeStartup(): Boolean {
        val result = apiService.getStartupInfo()
        result.onSuccess { onStartup(it) }
        return result.isSuccess
    }

    private suspend fun onStartup(response: StartupResponse) {
        response.appSettings?.let { appRepository.saveAppSettings(it) }
        userRepository.onStartup(response.user, response.userSettings)
        response.orders?.orders?.forEach { orderRepository.replaceOrder(it) }
        orderRepository.getOrders()
        response.briefOrders?.let { orderRepository.briefOrderChanges.value = it }
    }
}
