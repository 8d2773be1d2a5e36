/*
 * Passes the given push token to the messaging service's app repository when invoked.
 */
package app.push

import com.app.tgtg.services.notifications.TGTGMessagingService

class SendPushTokenAction(
    private val service: TGTGMessagingService,
    private val token: String
) {

    suspend fun invoke() {
        service.appRepository.sendPushToken(token)
    }
}
