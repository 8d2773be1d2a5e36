package com.app.tgtg.services.notifications

import app.auth.AppRepository
import app.push.LocalNotificationManager
import app.push.PushRegistrar
import app.push.SendPushTokenAction
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The app's Firebase push service: each new push token is sent to the backend, and each message
 * is shown (Braze's by Braze). Its parts come from the app's graph when it is created.
 */
class TGTGMessagingService : FirebaseMessagingService() {
    lateinit var appRepository: AppRepository
    lateinit var localNotificationManager: LocalNotificationManager

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        ((application as GeneratedComponentManager<*>).generatedComponent() as PushRegistrar).injectTGTGMessagingService(this)
    }

    override fun onNewToken(token: String) {
        // A failed send is dropped; the next token refresh sends again.
        scope.launch { runCatching { SendPushTokenAction(this@TGTGMessagingService, token).invoke() } }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message)) return
        val data = message.data
        localNotificationManager.show(message.notification?.title ?: data["title"], message.notification?.body ?: data["body"], data["deeplink"])
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
