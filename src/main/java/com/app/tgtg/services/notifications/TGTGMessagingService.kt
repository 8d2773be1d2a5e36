package com.app.tgtg.services.notifications

import app.auth.AppRepository
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The app's Firebase push service: each new push token is sent to the backend. [appRepository] is
 * handed in by whoever starts the service with the app's dependencies.
 */
class TGTGMessagingService : FirebaseMessagingService() {
    lateinit var appRepository: AppRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        // A failed send is dropped; the next token refresh sends again.
        scope.launch { runCatching { appRepository.sendPushToken(token) } }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
