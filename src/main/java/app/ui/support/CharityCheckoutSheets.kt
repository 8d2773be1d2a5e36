/*
 * Builds PaymentOptionsFragment checkout sheets and reads stored order column strings back into
 * typed values. Every public factory funnels into one private builder. That builder fills the
 * fragment's argument bundle and attaches a dismiss listener derived from the callback the caller
 * passed. The converters keep no state; the only shared object is one Json instance used for icon
 * lists.
 */
package app.ui.support

import androidx.core.os.bundleOf
import app.payment.PaymentOptionsFragment
import app.payment.PaymentRouter
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.payment.Icon
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Several small helpers under one name: a plain instance serves as a lock or marker object, and
 * the statics make the checkout sheet (PaymentOptionsFragment) for an item and read stored order
 * columns back into their types.
 *
 * A sheet gets the item, where the checkout was opened from ("enter_from"; "donation" makes it a
 * donation), the payment provider's return URL and the filler type; the host's callback hears
 * when the sheet closes, either as a [PaymentRouter] or as a plain function. The hosts' flags
 * (wallet, safe mode, ...) pick no different sheet.
 */
class CharityCheckoutSheets {
    companion object {
        /**
         * It is built once and reused. ignoreUnknownKeys lets stored icon JSON carry fields Icon
         * does not declare without failing the decode.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * Each call returns a new fragment, so no sheet instance is shared between hosts.
         */
        private fun sheet(item: BasicItem, source: String?, returnUrl: String?, fillerType: String?, callback: Any?) =
            PaymentOptionsFragment().apply {
                // bundleOf stores a null value under its key, so the fragment finds the key
                // present but empty rather than missing.
                arguments = bundleOf("item" to item, "enter_from" to source, "return_url" to returnUrl, "fillerType" to fillerType)
                // Unlike the arguments, the listener is set on the instance and is not part of the
                // bundle.
                listener = routerOf(callback)
            }

        /**
         * Keeps a PaymentRouter as it is and wraps a zero-argument function so dismissal invokes
         * it. Anything else gives null, including a one-argument function. The cast is unchecked
         * because the function's return type is erased.
         */
        @Suppress("UNCHECKED_CAST")
        private fun routerOf(callback: Any?): PaymentRouter? = when (callback) {
            is PaymentRouter -> callback
            is Function0<*> -> object : PaymentRouter {
                // The function's return value is dropped.
                override fun onDismissed() {
                    (callback as () -> Any?).invoke()
                }
            }
            else -> null
        }

        @JvmStatic
        fun newInstance(item: BasicItem, source: String?, callback: Any?) = sheet(item, source, null, null, callback)

        /**
         * onResult is treated like any callback: only a PaymentRouter or a zero-argument function
         * becomes the listener.
         */
        @JvmStatic
        fun newInstance(item: BasicItem, source: String?, returnUrl: String?, onResult: Any?) = sheet(item, source, returnUrl, null, onResult)

        /**
         * One of only two factories whose fillerType reaches the bundle.
         */
        @JvmStatic
        fun newInstance(item: BasicItem, source: String?, returnUrl: String?, fillerType: String?, isWallet: Boolean, callback: Any?) =
            sheet(item, source, returnUrl, fillerType, callback)

        @JvmStatic
        fun newAdyenInstance(item: BasicItem, source: String?, returnUrl: String?, callback: Any?) = sheet(item, source, returnUrl, null, callback)

        @JvmStatic
        fun createSimpleCheckout(item: BasicItem, source: String?, callback: Any?) = sheet(item, source, null, null, callback)

        @JvmStatic
        fun createPaymentSheet(item: BasicItem, source: String?, callback: Any?) = sheet(item, source, null, null, callback)

        @JvmStatic
        fun createSheet(item: BasicItem, source: String?, callback: Any?) = sheet(item, source, null, null, callback)

        @JvmStatic
        fun newItemSheet(item: BasicItem, source: String?, callback: Any?) = sheet(item, source, null, null, callback)

        /**
         * The error callback is simply the dismiss callback under another name.
         */
        @JvmStatic
        fun createRedirectCheckout(item: BasicItem, sourceOfEvent: String?, returnUrl: String?, errorCallback: Any?) =
            sheet(item, sourceOfEvent, returnUrl, null, errorCallback)

        @JvmStatic
        fun createSheetWithRedirect(item: BasicItem, source: String?, returnUrl: String?, callback: Any?) = sheet(item, source, returnUrl, null, callback)

        @JvmStatic
        fun newOrderSheet(item: BasicItem, source: String?, returnUrl: String?, callback: Any?) = sheet(item, source, returnUrl, null, callback)

        @JvmStatic
        fun createCheckout(item: BasicItem, sourceOfEvent: String?, returnUrl: String?, safeMode: Boolean, errorCallback: Any?) =
            sheet(item, sourceOfEvent, returnUrl, null, errorCallback)

        @JvmStatic
        fun createAdyenSheet(item: BasicItem, source: String?, returnUrl: String?, isWallet: Boolean, callback: Any?) =
            sheet(item, source, returnUrl, null, callback)

        /**
         * When isDonation is true, source is replaced by "donation". For example, source "home"
         * with isDonation false stays "home".
         */
        @JvmStatic
        fun newDonationSheet(item: BasicItem, source: String?, returnUrl: String?, isDonation: Boolean, callback: Any?) =
            sheet(item, if (isDonation) "donation" else source, returnUrl, null, callback)

        /**
         * Besides the six-argument newInstance, the only factory that passes fillerType through.
         */
        @JvmStatic
        fun createItemCheckout(item: BasicItem, sourceOfEvent: String?, returnUrl: String?, fillerType: String?, errorCallback: Any?) =
            sheet(item, sourceOfEvent, returnUrl, fillerType, errorCallback)

        @JvmStatic
        fun toItemId(value: String) = ItemId(value)

        @JvmStatic
        fun toOrderId(value: String) = OrderId(value)

        /**
         * A null column stays null. Malformed JSON makes decodeFromString throw a
         * SerializationException.
         */
        @JvmStatic
        fun toIconList(value: String?): List<Icon>? = value?.let { json.decodeFromString(ListSerializer(Icon.serializer()), it) }

        /**
         * valueOf throws IllegalArgumentException when the string matches no constant name
         * exactly.
         */
        @JvmStatic
        fun toOrderState(value: String) = OrderState.valueOf(value)

        /**
         * Null stays null, and a non-null unknown name throws as in toOrderState.
         */
        @JvmStatic
        fun toPaymentState(value: String?) = value?.let { PaymentState.valueOf(it) }

        /**
         * Same null handling as toPaymentState.
         */
        @JvmStatic
        fun toCancellingEntity(value: String?) = value?.let { CancellingEntity.valueOf(it) }
    }
}
