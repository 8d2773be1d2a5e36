/*
 * Sends each analytics event to the Facebook event logger, tagged with the current user's id as
 * external_id. When pendingUserData is set, the same call also builds a bundle of the user's
 * matching fields and runs it on the executor from ExecutorProvider as an AdapterUpdateRunnable.
 * Callers set userData and raise pendingUserData, and the next logEvent sends that data once. Both
 * the bundle building and the scheduling are skipped while CrashShield reports AttachmentLoadBlock
 * as crashing, and their errors go to CrashShield.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import app.about.AdapterUpdateRunnable
import shield.CrashShield
import app.events.AttachmentLoadBlock
import app.events.ExecutorProvider
import app.events.FacebookEventLogger
import sdk.EventType
import sdk.SdkInitializer
import app.analytics.AnalyticsEvent
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.user.requests.UserGender

class AnalyticsEventSender(private val appContext: Context) {

    var userData: UserData? = null
    var initialized = false
    var pendingUserData: Boolean = false

    fun logEvent(event: AnalyticsEvent) {

        // The flag is read while holding a lock on the EventType class and is set to true when it
        // was false.
        val sdkInitialized = synchronized(EventType::class.java) {
            EventType.initialized
        }
        if (!sdkInitialized) {
            EventType.initialized = true
        }

        val logger = FacebookEventLogger(appContext)
        val eventName = event.name
        val parameters = Bundle()
        // When userData or its userId is null, the key is stored with a null value.
        parameters.putString("external_id", userData?.userId?.value)
        logger.loggerImpl.logEvent(parameters, eventName)

        // The user's matching data is sent once after it has been set.
        if (pendingUserData) {
            userData?.let { user ->
                val email = user.email
                // splitName never yields null parts, so "fn" and "ln" are always put, possibly as
                // empty strings.
                val name = splitName(user.name)
                val firstName = name.first
                val lastName = name.second

                val phone = user.phoneNumber
                // A birth date of "1990-05-01" is sent as "19900501".
                val dateOfBirth = user.birthDate?.replace("-", "")
                // Any other gender gives an empty string, which is still put under "ge"
                // unconditionally.
                val gender = when(user.gender) {
                    UserGender.FEMALE -> "f"
                    UserGender.MALE -> "m"
                    else -> ""
                }

                // Only the first stored address is used; with no addresses, city, state and postal
                // code stay null and are left out.
                val address = user.userAddresses?.getOrNull(0)
                val city = address?.city?.lowercase()
                val state = address?.state?.lowercase()
                val postalCode = address?.postalCode

                val country = user.countryIso?.lowercase()

                if (!CrashShield.isCrashing(AttachmentLoadBlock::class.java)) {
                    try {
                        val userDataBundle = Bundle()
                        if (email != null) {
                            userDataBundle.putString("em", email)
                        }
                        if (firstName != null) {
                            userDataBundle.putString("fn", firstName)
                        }
                        if (lastName != null) {
                            userDataBundle.putString("ln", lastName)
                        }
                        if (phone != null) {
                            userDataBundle.putString("ph", phone)
                        }
                        if (dateOfBirth != null) {
                            userDataBundle.putString("db", dateOfBirth)
                        }
                        userDataBundle.putString("ge", gender)
                        if (city != null) {
                            userDataBundle.putString("ct", city)
                        }
                        if (state != null) {
                            userDataBundle.putString("st", state)
                        }
                        if (postalCode != null) {
                            userDataBundle.putString("zp", postalCode)
                        }
                        if (country != null) {
                            userDataBundle.putString("country", country)
                        }
                        if (!CrashShield.isCrashing(AttachmentLoadBlock::class.java)) {
                            try {
                                // The SDK is initialized only when no executor exists yet; if one
                                // is still missing, checkNotNull throws and the catch below passes
                                // the error to CrashShield.
                                if (ExecutorProvider.getExecutor() == null) {
                                    SdkInitializer.initialize()
                                }
                                val executor = checkNotNull(ExecutorProvider.getExecutor())
                                executor.execute(AdapterUpdateRunnable(userDataBundle, 17))
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(AttachmentLoadBlock::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(AttachmentLoadBlock::class.java, e)
                    }
                }
            }
            // Cleared even when userData was null or sending failed, so the user data is not
            // retried on later events.
            pendingUserData = false
        }
    }

    companion object {
        /**
         * Splits on single spaces and lowercases both parts: "Ada Lovelace King" gives ("ada",
         * "lovelace") and drops the rest, "Cher" gives ("", "cher"), and null gives ("", "").
         */
        fun splitName(name: String?): Pair<String, String> {
            val split = name?.split(" ")
            var firstName = ""
            var lastName = ""
            if (!split.isNullOrEmpty() && split.size > 1) {
                firstName = split.getOrNull(0) ?: ""
                lastName = split.getOrNull(1) ?: ""
            } else if (!split.isNullOrEmpty() && split.size == 1) {
                firstName = ""
                lastName = split.getOrNull(0) ?: ""
            }
            return Pair(firstName.lowercase(), lastName.lowercase())
        }
    }
}
