package app.auth

import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.atomic.AtomicBoolean

/** Whether this install is registered for push; set when it registers, read at logout. */
object ActivityUtilsKt {
    val check = AtomicBoolean(false)
}

/** The push client: at logout unPush() drops this install's push token, so pushes stop. */
class ClientHelpers private constructor() {
    fun getClient(): ClientHelpers = this

    fun unPush() {
        FirebaseMessaging.getInstance().deleteToken()
    }

    companion object {
        val instance = ClientHelpers()
    }
}
