/*
 * Reads a card's encrypted secret from the Room biodata table and decrypts it with the private key
 * of the given key pair. The decrypted text becomes the authentication key of an Adyen
 * authorization. Any exception during lookup or decryption triggers onBiometricFailed and a debug
 * analytics event, and the function returns without authorizing. On success, a debug event records
 * whether the text was non-empty, plus the type and card identifier.
 */
package app.checkout2

import android.os.CancellationSignal
import android.util.Base64
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.order.dao.BioDataCallable as DatabaseCallable
import app.order.dao.BioDataDao_Impl
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.payment.AdyenCustomPayload
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import java.security.KeyPair
import javax.crypto.Cipher

internal suspend fun CheckoutViewModel.decryptBiometricPayment(
    methods: PaymentMethods, keyPair: KeyPair?, type: String,
    returnUrl: String, price: Price, isStored: Boolean = false,
    fraudSession: Map<String, Any?>, tag: String = "", pin: String? = null
) {
    try {
        // Get secret from room using ID.
        val dao = paymentRepository.bioMetricDao as BioDataDao_Impl
        val statement = RoomSQLiteQuery.acquire("SELECT secret FROM biodata WHERE id = ?", 1)
        statement.bindString(1, methods.cardIdentifier!!)
        // The callable's result is cast to String, so a null result fails the cast and is handled
        // by the catch block, as is a null cardIdentifier.
        val secret: String = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), DatabaseCallable(2, dao, statement)) as String

        // Decrypt the Base64 secret with the private key.
        val cipher = cryptographyManager.cipher
        // A null key pair or private key throws and takes the failure path.
        cipher.init(Cipher.DECRYPT_MODE, keyPair!!.private!!)
        // The decrypted bytes, read as UTF-8, become the value of the try expression, which is
        // passed to also.
        String(cipher.doFinal(Base64.decode(secret, Base64.DEFAULT)), Charsets.UTF_8)
    }catch (exception: Exception) {
        // On failure, report failure.
        onBiometricFailed(methods)
        eventTrackingManager.track(
            AnalyticsEvent.DEBUG_ADYEN_BIOMETRICS_FAILED,
            mapOf(
                AnalyticsParam.REASON to "Decrypt failed",
                AnalyticsParam.EXCEPTION to exception))
        // The early return keeps the also block from authorizing after a failure.
        return
    }.also { decrypted ->
        eventTrackingManager.track(
            AnalyticsEvent.DEBUG_ADYEN_BIOMETRICS_PAY,
            mapOf(
                AnalyticsParam.MESSAGE to decrypted.isNotEmpty(),
                AnalyticsParam.TYPE to type,
                AnalyticsParam.ID to methods.cardIdentifier))

        // Authorize the payment.
        authorizePayment(
            payload = AuthorizationPayload(
                authenticationKey = decrypted,
                paymentMethodType = methods.paymentType!!.name,
                paymentProvider = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
                customPayload = AdyenCustomPayload(type, methods.cardIdentifier).toJson()),
            methods = methods, returnUrl = returnUrl, price = price,
            fraudSession = if (isStored) fraudSession else null, tag = tag, pin = pin
        )
    }
}
