/*
 * Groups shared helpers and Compose building blocks for the item, order, payment and badge
 * screens. The non-UI helpers do four jobs: they check RSA signatures against PEM keys, fetch a
 * key set on the SDK executor with a bounded wait, refresh auth tokens synchronously, and turn
 * org.json values into analytics events, arrays, sets and maps. The JSON readers optStringOrNull
 * and optJSONObjectOrNull feed parseAnalyticsEvent, and parseAnalyticsEvents maps that over a
 * whole array. The composables nest: ItemAllergensDialog uses AllergensDetail, which picks
 * AllergensDescription or UrlLinkText, and it uses BadgeContent for its badge rows.
 * PaymentMethodRow and PaymentMethodSelector build on PaymentMethodIcon, getPaymentDisplayValue
 * and CurrentPaymentMethod. The @JvmStatic functions at the end run the same composables with a
 * composer object that the caller passes in.
 */
package app.ui4

import allergens.AcceptButtonLabel
import android.app.Activity
import android.util.Base64
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import animation.AnimationFrames
import animation.AnimationMarker
import api.ApiService
import app.data.impact.TokenManager
import badges.BadgeEarnedSheetContent
import app.badge.ui.OpenedFrom
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.badge.Badge
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemState
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PaymentType
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import com.app.tgtg.model.remote.token.RefreshToken
import common.CharityItemContent
import common.ConfirmDialogContent
import common.HistoryTopBar
import components.AppTextField
import components.DynamicLottieAnimation
import components.PrimaryButton
import dates.DateUtils
import dates.FlashSaleInfoBar
import dialogs.ConfirmActionDialog
import formatting.formatDistance
import history.HistoryViewModel
import impact.CO2SavedCardContent
import items.FlashSaleItemDetails
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import listing.ListViewModel
import login.ContinueButtonLabel
import login.submitCredentials
import n4.a_2
import com.amplitude.core.events.Plan
import app.charity.ui.OrderCardContent
import orders.runPickupCountdown
import org.json.JSONArray
import org.json.JSONObject
import payment.PaymentMethodTrailing
import payment.PriceButtonContent
import com.amplitude.core.events.IngestionMetadata
import reserve.PassButtonLabel
import sdk.SdkSettings
import shared.KeyFetchTask
import shared.PaymentMethodItem
import state.StateEnum
import stores.storeListItems
import support.FlashSaleHeader
import support.jsonObjectToMap
import theme.AppColors
import theme.AppTextStyles
import theme.AppTypography
import app.badges.BadgesViewModel
import history.HistoryScreenContent

/**
 * Holds no properties, so no call depends on an earlier one. The only state involved lives in
 * Compose remember slots, in the view models and token manager passed in, or in the locals of one
 * fetch.
 */
object ItemScreenHelpers {

    /**
     * Returns true only when the signature decodes and matches. Every failure returns false,
     * including a malformed key, bad Base64 or a wrong signature length, so a false result cannot
     * tell a forged signature from broken input.
     */
    fun verifySignature(publicKey: PublicKey, data: String, signature: String): Boolean {
        return try {
            // The algorithm hashes with SHA-256 and checks a PKCS#1 RSA signature. The key must
            // therefore be an RSA key, such as one built by parsePublicKey.
            val sig = Signature.getInstance("SHA256withRSA")
            sig.initVerify(publicKey)
            // The signed bytes are the UTF-8 encoding of data. Signing the same text with another
            // charset or different whitespace gives different bytes, and the check fails.
            sig.update(data.toByteArray(Charsets.UTF_8))
            // The signature must use the URL-safe Base64 alphabet ('-' and '_'), unlike the key in
            // parsePublicKey, which uses the standard alphabet.
            val decoded = Base64.decode(signature, Base64.URL_SAFE)
            sig.verify(decoded)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Accepts a PEM public key or a bare Base64 body. Unlike verifySignature it catches nothing,
     * so a bad Base64 body or a non-RSA key throws to the caller.
     */
    fun parsePublicKey(key: String): PublicKey {
        // Newlines are removed before the markers, and each marker is matched as literal text. A
        // header with other wording, such as an RSA-specific PEM label, stays in the string and
        // breaks the decode.
        val cleaned = key
            .replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")

        val decoded = Base64.decode(cleaned, Base64.DEFAULT)
        // X509EncodedKeySpec expects a DER SubjectPublicKeyInfo structure, which is the usual body
        // of a PEM block labelled PUBLIC KEY.
        val spec = X509EncodedKeySpec(decoded)

        val factory = KeyFactory.getInstance("RSA")
        return factory.generatePublic(spec)
    }

    // Fetches the key on the SDK executor and waits up to five seconds for the result.
    fun fetchOpenIdKeys(kid: String): String? {
        val uri = URL("https", "www.${SdkSettings.domain}", "/.well-known/oauth/openid/keys/")
        // The lock and condition are shared with KeyFetchTask and the finally block. The waiter
        // below sleeps on the same condition.
        val lock = ReentrantLock()
        val condition = lock.newCondition()
        // KeyFetchTask fills this holder. It stays null unless the task sets it.
        val result = Ref.ObjectRef<String>()

        // The waiter stops on this flag, not on whether a result exists. That lets it return
        // quickly when the task fails as well as when it succeeds.
        val done = Ref.BooleanRef()
        // The fetch runs on the SDK executor while the calling thread blocks below. The calling
        // thread therefore has to be one the executor does not need to run this task.
        SdkSettings.getExecutor().execute {
            try {
                KeyFetchTask(uri, result, kid, lock, condition).run()
            } finally {
                // The flag is set in finally and under the lock, so even an exception in
                // KeyFetchTask wakes the waiter instead of leaving it to sleep the full five
                // seconds.
                lock.withLock { done.element = true; condition.signalAll() }
            }
        }

        // awaitNanos returns the time left, and the loop re-checks the flag, so spurious wakeups
        // do not cut the wait short. Example: a signal after 1.2 s leaves about 3.8e9 ns, and done
        // is true, so the loop exits. With no signal, remaining drops to zero or below after about
        // 5 s, and the loop ends.
        lock.withLock {
            var remaining = TimeUnit.MILLISECONDS.toNanos(5000)
            while (!done.element && remaining > 0) {
                remaining = condition.awaitNanos(remaining)
            }
        }

        // After a timeout this returns whatever the holder has at that moment, usually null. The
        // executor task is not cancelled by anything here.
        return result.element
    }

    /**
     * Unlike JSONObject.optJSONObject, this throws JSONException when the key exists but holds
     * something other than an object, including an explicit JSON null. It returns null only for a
     * missing key.
     */
    fun JSONObject.optJSONObjectOrNull(key: String): JSONObject? {
        if (has(key)) {
            return getJSONObject(key)
        } else {
            return null
        }
    }

    /**
     * The key comes first and the object second. A present key holding a number or boolean comes
     * back as text, because getString coerces it. Only an absent key gives null.
     */
    fun optStringOrNull(key: String, jsonObject: JSONObject): String? {
        if (jsonObject.has(key)) {
            return jsonObject.getString(key)
        } else {
            return null
        }
    }

    /**
     * Needs composition because the text comes from string resources. The branches run in order:
     * the first covers an inactive item or a missing start or end, then today, then tomorrow, then
     * any other day, which adds a formatted day name.
     */
    @Composable
    fun getPickupIntervalText(item: BasicItem): String {
        val context = LocalContext.current

        // This branch is checked first, so an item that is inactive today gets the fixed text even
        // when its pickup interval is complete.
        return if (item.itemState == ItemState.INACTIVE_TODAY || item.pickupInterval?.intervalStart == null || item.pickupInterval?.intervalEnd == null) {
            stringResource(2132017368)
        } else if (DateUtils.isToday(item.pickupInterval?.intervalStart)) {
            val formattedInterval = DateUtils.formatPickupInterval(context, item.pickupInterval)
            stringResource(2132017366, formattedInterval)
        } else if (DateUtils.isTomorrow(item.pickupInterval?.intervalStart)) {
            val formattedInterval = DateUtils.formatPickupInterval(context, item.pickupInterval)
            stringResource(2132017367, formattedInterval)
        } else {
            // Only the last branch formats the day. The today and tomorrow templates take the
            // interval alone.
            val day = DateUtils.formatDay(context, item.pickupInterval?.intervalStart)
            val formattedInterval = DateUtils.formatPickupInterval(context, item.pickupInterval)
            stringResource(2132017365, day, formattedInterval)
        }
    }

    /**
     * Runs a blocking network call on the calling thread through the synchronous execute() and
     * blocks again on token storage with runBlocking. It refreshes whenever tokens exist; nothing
     * here checks whether the access token has expired. An IOException from execute() is not
     * caught.
     */
    fun refreshTokenIfNeeded(
        apiService: ApiService,
        tokenManager: TokenManager
    ): Boolean {
        // With no stored tokens, no request is made and the result is false.
        if (!tokenManager.hasTokens()) {
            return false
        }

        // Loads the refresh token from storage only when the in-memory copy is null. The loaded
        // value may itself be null and is sent as it is.
        if (tokenManager.refreshToken == null) {
            tokenManager.refreshToken = runBlocking { tokenManager.loadRefreshToken() }
        }

        val refreshTokenRequest = RefreshToken(tokenManager.refreshToken)
        val response = apiService.refreshToken(refreshTokenRequest).execute()
        val refreshTokenResult = response.body()
        val rawResponse = response.raw()
        // Success needs both a parsed body and a 2xx raw response. A 2xx reply with an empty body
        // falls through and returns false without touching the stored tokens.
        if (refreshTokenResult != null && rawResponse.isSuccessful) {
            val newAccessToken = refreshTokenResult.accessToken
            val newRefreshToken = refreshTokenResult.refreshToken
            val accessTokenTtlSeconds = refreshTokenResult.accessTokenTtlSeconds
            // Stores the new access token, refresh token and TTL together, then returns true.
            runBlocking { tokenManager.saveTokens(newAccessToken, newRefreshToken, accessTokenTtlSeconds) }
            return true
        } else if (rawResponse.code == 401) {
            runBlocking { tokenManager.clearTokens() }
        }
        return false
    }

    /**
     * Leaves the key absent rather than writing JSONObject.NULL. An existing value under the key
     * is kept when value is null.
     */
    fun JSONObject.putIfNotNull(key: String, value: Any?) {
        if (value != null) {
            put(key, value)
        }
    }

    /**
     * Keeps array order. An empty array gives an empty list. A single element that is not an
     * object, or that lacks event_type, throws and aborts the whole list.
     */
    fun JSONArray.parseAnalyticsEvents(): ArrayList<a_2> {
        val events = ArrayList<a_2>()
        for (i in 0 until length()) {
            events.add(getJSONObject(i).parseAnalyticsEvent())
        }
        return events
    }

    /**
     * event_type is the only required key, and getString throws when it is missing. Every other
     * key is optional and maps to null when absent. A key that is present but has the wrong type,
     * for example "time":"abc" or a non-object "groups", throws.
     */
    fun JSONObject.parseAnalyticsEvent(): a_2 {
        val event = a_2()
        event.L = getString("event_type")
        event.a = optStringOrNull("user_id", this)
        event.b = optStringOrNull("device_id", this)
        // Numbers use has plus the typed getter, because the opt getters would turn a missing
        // number into 0 instead of null.
        event.c = if (has("time")) getLong("time") else null
        // The four nested objects are converted by jsonObjectToMap and copied into mutable maps.
        // An absent object gives null, not an empty map.
        event.M = optJSONObjectOrNull("event_properties")?.let { jsonObjectToMap(it).toMutableMap() }
        event.N = optJSONObjectOrNull("user_properties")?.let { jsonObjectToMap(it).toMutableMap() }
        event.O = optJSONObjectOrNull("groups")?.let { jsonObjectToMap(it).toMutableMap() }
        event.P = optJSONObjectOrNull("group_properties")?.let { jsonObjectToMap(it).toMutableMap() }
        event.i = optStringOrNull("app_version", this)
        event.k = optStringOrNull("platform", this)
        event.l = optStringOrNull("os_name", this)
        event.m = optStringOrNull("os_version", this)
        event.n = optStringOrNull("device_brand", this)
        event.o = optStringOrNull("device_manufacturer", this)
        event.p = optStringOrNull("device_model", this)
        event.q = optStringOrNull("carrier", this)
        event.r = optStringOrNull("country", this)
        event.s = optStringOrNull("region", this)
        event.t = optStringOrNull("city", this)
        event.u = optStringOrNull("dma", this)
        event.A = optStringOrNull("language", this)
        event.G = if (has("price")) getDouble("price") else null
        event.H = if (has("quantity")) getInt("quantity") else null
        event.F = if (has("revenue")) getDouble("revenue") else null
        event.I = optStringOrNull("productId", this)
        event.J = optStringOrNull("revenueType", this)
        event.g = if (has("location_lat")) getDouble("location_lat") else null
        event.h = if (has("location_lng")) getDouble("location_lng") else null
        event.C = optStringOrNull("ip", this)
        event.v = optStringOrNull("idfa", this)
        event.w = optStringOrNull("idfv", this)
        event.x = optStringOrNull("adid", this)
        event.z = optStringOrNull("android_id", this)
        // Uses optString with a null fallback instead of optStringOrNull. Both give null for a
        // missing key, and both coerce a non-string value to text.
        event.y = optString("android_app_set_id", null)
        event.d = if (has("event_id")) getLong("event_id") else null
        event.e = if (has("session_id")) getLong("session_id") else null
        event.f = optStringOrNull("insert_id", this)
        // Has the same effect as optStringOrNull, written inline.
        event.B = if (has("library")) getString("library") else null
        event.K = optStringOrNull("partner_id", this)
        // A present "plan" must be an object. Its four fields are optional, each null when
        // missing, and are passed in the order branch, source, version, versionId.
        event.D =
            if (has("plan")) {
                val planObj = getJSONObject("plan")
                Plan(
                    planObj.optString("branch", null),
                    planObj.optString("source", null),
                    planObj.optString("version", null),
                    planObj.optString("versionId", null)
                )
            } else {
                null
            }
        // Works like plan: a present "ingestion_metadata" must be an object. Its two fields,
        // source_name and source_version, default to null.
        event.E =
            if (has("ingestion_metadata")) {
                val ingestionObj = getJSONObject("ingestion_metadata")
                IngestionMetadata(
                    ingestionObj.optString("source_name", null),
                    ingestionObj.optString("source_version", null)
                )
            } else {
                null
            }
        return event
    }

    /**
     * Returns the "error" value, coerced to text. When the key is absent it returns an empty
     * string, so an absent key looks the same as an empty message to the caller.
     */
    fun getErrorMessage(resetError: JSONObject): String {
        if (resetError.has("error")) {
            return resetError.getString("error")
        } else {
            return ""
        }
    }

    /**
     * optInt never throws. Null or non-numeric elements become 0, doubles are truncated and
     * numeric strings are parsed. Example: [7, "8", 3.9, "x", null] gives [7, 8, 3, 0, 0].
     */
    fun JSONArray.toIntArray(): IntArray {
        val intArray = IntArray(length())
        for (i in 0 until length()) {
            intArray[i] = optInt(i)
        }
        return intArray
    }

    /**
     * Every value in the object must be an array, or getJSONArray throws. All arrays are flattened
     * into one set. Example: {"a":[1,2],"b":[2,3]} gives {1, 2, 3}. An empty object gives an empty
     * set.
     */
    fun JSONObject.getIntSetFromArrays(): Set<Int> {
        val idsList = mutableListOf<Int>()

        val arrayNames = keys()

        while (arrayNames.hasNext()) {
            val arrayName = arrayNames.next()
            val idsArray = getJSONArray(arrayName)
            for (id in idsArray.toIntArray()) {
                idsList += id
            }
        }

        // toSet removes duplicates and keeps the order in which each id was first met while
        // walking the keys.
        return idsList.toSet()
    }

    /**
     * Keeps array order. A null or non-object element makes getJSONObject throw.
     */
    fun JSONArray.toJsonObjectList(): ArrayList<JSONObject> {
        val jsonObjectList = ArrayList<JSONObject>()

        for (i in 0 until length()) {
            jsonObjectList.add(getJSONObject(i))
        }

        return jsonObjectList
    }

    /**
     * Drops only entries whose value is null. A null key with a non-null value is kept. Nested
     * maps are copied as they are, so nulls inside them remain. Example: {a=1, b=null, c=3} gives
     * {a=1, c=3}.
     */
    fun removeNullValues(map: Map<*, *>): LinkedHashMap<Any?, Any?> {
        val notNullMap = LinkedHashMap<Any?, Any?>()

        for (entry in map) {
            if (entry.value == null) continue

            notNullMap[entry.key] = entry.value
        }

        // Returns a fresh LinkedHashMap copied from the filtered map, which keeps the insertion
        // order of the input.
        return LinkedHashMap(notNullMap)
    }

    /**
     * Precedence: a non-empty displayValue wins. Otherwise a voucher with recurring info uses its
     * voucher display value, and any other method uses its payment type's title. The result is
     * null only when all of these are missing.
     */
    @Composable
    fun getPaymentDisplayValue(paymentMethod: PaymentMethods): String? {
        // paymentText is computed even when displayValue wins below. The string lookup therefore
        // still runs in every composition.
        val paymentText = if (paymentMethod.recurringInfo != null && paymentMethod.paymentProvider == PaymentProvider.VOUCHER) {
            paymentMethod.recurringInfo.getDisplayValueFromPaymentType(PaymentType.VOUCHER)
        } else {
            paymentMethod.paymentType?.let { stringResource(id = it.titleResId) }
        }

        // isNullOrEmpty treats an empty displayValue as missing, so "" falls back to paymentText
        // instead of showing a blank label.
        return if (paymentMethod.displayValue.isNullOrEmpty()) paymentText else paymentMethod.displayValue
    }

    /**
     * Uses the same 40 dp side padding as the other rows of the allergens dialog, so the blocks
     * line up.
     */
    @Composable
    fun AllergensDescription(text: String) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 40.dp),
            textAlign = TextAlign.Start,
            style = AppTypography.body
        )
    }

    /**
     * Builds one text from a template with the link label inserted, then finds the label again to
     * style it and tag it with the URL. Only taps inside the tagged range call onLinkClick.
     */
    @Composable
    fun UrlLinkText(
        url: String,
        onLinkClick: (String) -> Unit,
    ) {
        val linkText = stringResource(2132018796)
        val fullText = stringResource(2132018795, linkText)
        // indexOf finds the first occurrence of the label. Example: template result "See info
        // here" with label "info" gives start 4 and end 8.
        val start = fullText.indexOf(linkText)
        val end = linkText.length + start
        val annotatedString = AnnotatedString.Builder().apply {
            append(fullText)
            addStyle(
                SpanStyle(color = AppColors.textSecondary, textDecoration = TextDecoration.Underline),
                start = start,
                end = end
            )
            // The "URL" tag carries the url. The click handler below looks it up by the same tag.
            addStringAnnotation(
                tag = "URL",
                annotation = url,
                start = start,
                end = end
            )
        }.toAnnotatedString()

        ClickableText(
            text = annotatedString,
            modifier = Modifier.padding(horizontal = 40.dp).fillMaxWidth(),
            style = AppTypography.body,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = "URL",
                    start = offset,
                    end = offset
                ).firstOrNull()?.let {
                    // getStringAnnotations with start equal to end returns the annotations
                    // covering the tapped character offset. A tap outside the link returns an
                    // empty list, and nothing is called.
                    onLinkClick(it.item)
                }
            }
        )
    }

    /**
     * Shows the description first, then the link, then a fixed fallback text. Both the description
     * and the link need shownOnCheckout to be true, so an info with shownOnCheckout false always
     * shows the fallback.
     */
    @Composable
    fun AllergensDetail(
        info: AllergensInfo?,
        onLinkClick: (String) -> Unit
    ) {
        if (info != null && info.shownOnCheckout && info.description != null) {
            AllergensDescription(text = info.description)
        } else if (info != null && info.shownOnCheckout && info.url != null) {
            // Reached only when there is no description, so a description still hides a URL that
            // is also present.
            UrlLinkText(
                url = info.url,
                onLinkClick = onLinkClick
            )
        } else {
            AllergensDescription(text = stringResource(2132017195))
        }
    }

    /**
     * Each badge row starts with a full-width divider. The icon is tinted with the primary text
     * colour whatever its own colours are.
     */
    @Composable
    fun BadgeContent(iconResId: Int, titleResId: Int, descriptionResId: Int, formatArgs: Array<Any>) {
        Column(
            modifier = Modifier.padding(horizontal = 40.dp)
        ) {
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
            Spacer(modifier = Modifier.size(20.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(AppColors.textPrimary)
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = stringResource(id = titleResId),
                    style = AppTypography.subtitle
                )
            }
            Spacer(modifier = Modifier.size(8.dp))
            // With an empty formatArgs the description resource is read without arguments, so a
            // template that expects arguments gets none.
            Text(
                text = if (formatArgs.isNotEmpty()) {
                    stringResource(descriptionResId, *formatArgs)
                } else {
                    stringResource(descriptionResId)
                },
                style = AppTypography.body
            )
            Spacer(modifier = Modifier.size(20.dp))
        }
    }

    /**
     * Lays out the allergen dialog top to bottom: title, allergen heading and detail, an optional
     * pickup-date badge, an optional packaging badge, the accept button and a dismiss row. The
     * column scrolls, so a long description does not push the buttons off screen.
     */
    @Composable
    fun ItemAllergensDialog(
        ctaAccept: () -> Unit,
        onDismiss: () -> Unit,
        item: BasicItem?,
        allergensInfo: AllergensInfo?,
        trackOnClick: (String) -> Unit
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Spacer(modifier = Modifier.size(40.dp))

            Text(
                text = stringResource(id = 2132017190),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTypography.headline
            )

            Spacer(modifier = Modifier.size(24.dp))

            // Uses the same shownOnCheckout rule as AllergensDetail, so the custom heading and the
            // custom body appear or hide together.
            Text(
                text = if (allergensInfo != null && allergensInfo.shownOnCheckout && allergensInfo.title != null) {
                    allergensInfo.title
                } else {
                    stringResource(id = 2132017197)
                },
                modifier = Modifier.padding(horizontal = 40.dp),
                textAlign = TextAlign.Start,
                style = AppTypography.subtitle
            )

            Spacer(modifier = Modifier.size(8.dp))

            // trackOnClick receives the tapped URL from UrlLinkText.
            AllergensDetail(
                info = allergensInfo,
                onLinkClick = trackOnClick
            )

            Spacer(modifier = Modifier.size(20.dp))

            // The pickup badge appears only when isDateMissing reports a start. The start string
            // then has to parse as a zoned ISO date-time, or ZonedDateTime.parse throws during
            // composition.
            if (!DateUtils.isDateMissing(item?.pickupInterval?.intervalStart)) {
                // ISO_LOCAL_DATE prints the date as year-month-day in the zone carried by the
                // string, not the device's zone.
                val formattedDate = ZonedDateTime.parse(item?.pickupInterval?.intervalStart)
                    .format(DateTimeFormatter.ISO_LOCAL_DATE)
                val formattedTime = DateUtils.formatTimestamp(
                    DateUtils.toEpochMillis(item?.pickupInterval?.intervalStart),
                    false
                ).toString()

                // formatArgs are passed in the order date, then time, and fill the description
                // template's placeholders in that order.
                BadgeContent(
                    iconResId = 2131231646,
                    titleResId = 2132018100,
                    descriptionResId = 2132018099,
                    formatArgs = arrayOf(formattedDate, formattedTime)
                )
            }

            // Only the three packaging options add a badge. The two bag-fee options share an icon
            // but not text, and a null item shows none.
            when (item?.information?.packagingOption) {
                PackagingOptions.MUST_BRING_PACKAGING -> {
                    BadgeContent(
                        iconResId = 2131231328,
                        titleResId = 2132018102,
                        descriptionResId = 2132018101,
                        formatArgs = arrayOf()
                    )
                }
                PackagingOptions.ADDITIONAL_CHARGES_MAY_APPLY -> {
                    BadgeContent(
                        iconResId = 2131231311,
                        titleResId = 2132018131,
                        descriptionResId = 2132018130,
                        formatArgs = arrayOf()
                    )
                }
                PackagingOptions.ADDITIONAL_CHARGES_MANDATED -> {
                    BadgeContent(
                        iconResId = 2131231311,
                        titleResId = 2132018134,
                        descriptionResId = 2132018133,
                        formatArgs = arrayOf()
                    )
                }
                else -> {}
            }

            // Calls ctaAccept. The dialog itself does not close; that is left to the caller.
            Button(
                onClick = ctaAccept,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .defaultMinSize(minHeight = 44.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
            ) {
                AcceptButtonLabel()
            }

            Spacer(modifier = Modifier.size(16.dp))

            // A transparent, full-width box with a 44 dp minimum height makes the whole row
            // tappable, not just the centred text.
            Box(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .defaultMinSize(minHeight = 44.dp)
                    .fillMaxWidth()
                    .background(Color.Transparent, RectangleShape)
                    .clickable { onDismiss() }
                    .align(Alignment.CenterHorizontally)
            ) {
                Text(
                    text = stringResource(2132018794),
                    modifier = Modifier.align(Alignment.Center),
                    color = AppColors.textSecondary
                )
            }
        }
    }

    /**
     * The image is pinned to the end with 110 dp of end padding and sits above a rounded,
     * primary-coloured panel. Only the last text of the panel responds to taps.
     */
    @Composable
    fun OrderActionButtons(
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        Column(modifier = modifier) {
            Image(
                painter = painterResource(2131231745),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 110.dp)
                    .wrapContentWidth()
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(AppColors.primary, RoundedCornerShape(12.dp))
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                Text(
                    text = stringResource(2132017189),
                    style = AppTypography.title
                )

                Text(
                    text = stringResource(2132017188),
                    modifier = Modifier.padding(top = 8.dp).wrapContentWidth(),
                    style = AppTypography.bodySmall
                )

                // Uses tap gesture detection instead of clickable, so this text gets no ripple and
                // no click semantics.
                Text(
                    text = stringResource(2132017892),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .wrapContentWidth()
                        .pointerInput(Unit) { detectTapGestures(onTap = { onClick() }) },
                    style = AppTypography.link
                )
            }
        }
    }

    @Composable
    fun ConfirmDialog(confirm: () -> Unit, dismiss: () -> Unit) {
        // A back press and a tap outside both route to dismiss, the same callback the content
        // receives.
        Dialog(
            onDismissRequest = dismiss,
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
        ) {
            ConfirmDialogContent(confirm, dismiss)
        }
    }

    @Composable
    fun ReserveButtons(
        modifier: Modifier = Modifier,
        onReserveClick: () -> Unit,
        onPassClick: () -> Unit
    ) {
        // The background comes before the padding, so the surface colour also fills the padded
        // area. The tap-swallowing input sits outside the padding, so it covers the whole panel.
        Column(
            modifier = modifier
                .background(AppColors.surface, RectangleShape)
                .fillMaxWidth()
                .wrapContentHeight()
                // Swallows taps so they don't reach the content behind
                .pointerInput(Unit) { detectTapGestures { } }
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // isLoading is always false here, so the reserve button never shows a loading state
            // from this function.
            PrimaryButton(
                text = stringResource(id = 2132017344),
                onClick = { onReserveClick() },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.primary,
                    contentColor = AppColors.surface,
                    disabledContainerColor = AppColors.divider,
                    disabledContentColor = AppColors.textSecondary
                ),
                isLoading = false
            )
            // The outline is drawn by the border modifier with the same 44 dp corner radius as the
            // shape, so it follows the button's rounded edge. The height is forced to 44 dp
            // whatever the minimum-size rules say.
            Button(
                onClick = { onPassClick() },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .border(2.dp, AppColors.primary, RoundedCornerShape(44.dp))
                    .requiredHeight(44.dp),
                shape = RoundedCornerShape(44.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.surface,
                    contentColor = AppColors.primary
                )
            ) {
                PassButtonLabel()
            }
            Text(
                text = stringResource(id = 2132017342),
                modifier = Modifier.wrapContentWidth().padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.caption.copy(color = AppColors.textSecondary)
            )
        }
    }

    @Composable
    fun PriceButton(
        price: String,
        isSelected: Boolean = false,
        onClick: () -> Unit
    ) {
        // Whether selected or not, the 2 dp primary border stays. Selection only switches the fill
        // between the primary and surface colours.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier,
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = if (isSelected) AppColors.primary else AppColors.surface
            ),
            border = BorderStroke(2.dp, AppColors.primary)
        ) {
            PriceButtonContent(isSelected, price)
        }
    }

    /**
     * The email and password text lives in remember slots local to this composable and reaches the
     * outside only through submitCredentials when Continue is tapped.
     */
    @Composable
    fun ContactInfoFields(
        update: (String, String) -> Unit,
        trackEvent: (String) -> Unit
    ) {
        val emailState = remember { mutableStateOf("") }
        val passwordState = remember { mutableStateOf("") }

        Column(modifier = Modifier.fillMaxSize()) {
            // imePadding shrinks the scrolling column above the keyboard, so the fields can scroll
            // into view while typing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .imePadding()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 48.dp, top = 16.dp, end = 48.dp, bottom = 16.dp)
            ) {
                Text(
                    text = stringResource(id = 2132017740),
                    style = AppTextStyles.bodyStyle.copy(color = AppColors.textPrimary, textAlign = TextAlign.Center)
                )
                // Both fields cap input at 24 characters and are single-line. isError is always
                // false.
                AppTextField(
                    modifier = Modifier.padding(top = 8.dp),
                    value = emailState.value,
                    singleLine = true,
                    isError = false,
                    maxLength = 24,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    onValueChange = { emailState.value = it }
                )
                Text(
                    text = stringResource(id = 2132017741),
                    modifier = Modifier.padding(top = 16.dp),
                    style = AppTextStyles.bodyStyle.copy(color = AppColors.textPrimary, textAlign = TextAlign.Center)
                )
                AppTextField(
                    modifier = Modifier.padding(top = 8.dp),
                    value = passwordState.value,
                    singleLine = true,
                    isError = false,
                    maxLength = 24,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    onValueChange = { passwordState.value = it }
                )
            }
            // inputsEmpty is true only when both fields are empty, so text in either field is
            // enough to switch the button's look. The button stays clickable either way.
            ContinueButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 40.dp)
                    .navigationBarsPadding(),
                inputsEmpty = emailState.value.isEmpty() && passwordState.value.isEmpty(),
                onClick = { submitCredentials(trackEvent, update, emailState, passwordState) }
            )
        }
    }

    @Composable
    fun ContinueButton(
        modifier: Modifier = Modifier,
        inputsEmpty: Boolean,
        onClick: () -> Unit = {}
    ) {
        // Animates the fill between transparent (both inputs empty) and primary, instead of
        // switching at once.
        val containerColor by animateColorAsState(
            targetValue = if (inputsEmpty) Color.Transparent else AppColors.primary,
            label = ""
        )
        // The enabled flag is left at its default, so inputsEmpty changes only the colour and the
        // label, never whether onClick runs.
        OutlinedButton(
            onClick = { onClick() },
            modifier = modifier
                .padding(top = 14.dp)
                .height(40.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.textButtonColors(containerColor = containerColor)
        ) {
            ContinueButtonLabel(inputsEmpty)
        }
    }

    @Composable
    fun ShowMoreRow(onClick: () -> Unit) {
        // The clickable column also wraps the divider, so a tap on the divider line triggers
        // onClick as well.
        Column(modifier = Modifier.clickable { onClick() }) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2132018097),
                    modifier = Modifier.padding(start = 4.dp).wrapContentWidth(),
                    style = AppTypography.bodyEmphasis
                )
                // The weighted spacer takes all the free width, which pushes the arrow to the end
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
                // The icon is rotated by -90 degrees at a fixed 24 by 24 dp size.
                Image(
                    painter = painterResource(2131231083),
                    contentDescription = null,
                    modifier = Modifier
                        .requiredWidth(24.dp)
                        .requiredHeight(24.dp)
                        .rotate(-90f)
                )
            }
            Divider(color = AppColors.divider)
        }
    }

    /**
     * Picks the icon by ordinal, so the result depends on the declaration order of StateEnum.
     */
    @Composable
    fun StateIconButton(state: StateEnum, onClick: () -> Unit) {
        // Ordinal 0 has its own icon, and ordinals 1 and 2 share one. Any other ordinal, for
        // example from a constant added later, throws NoWhenBranchMatchedException during
        // composition.
        val iconResId = when (state.ordinal) {
            0 -> 2131231008
            1, 2 -> 2131231007
            else -> throw NoWhenBranchMatchedException()
        }
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(60))
                .clickable { onClick() }
        )
    }

    @Composable
    fun BadgeView(
        modifier: Modifier = Modifier,
        badge: Badge,
        viewModel: BadgesViewModel,
        onClick: (Badge) -> Unit
    ) {
        // The animation only plays once per view model
        val animationUrl = if (viewModel.animationPlayed) null else badge.animationUrl

        // The same modifier passed in is applied to this box, to both inner columns and to the
        // animation. Whatever it carries, such as padding, therefore stacks at every level.
        Box(
            modifier = modifier
                .background(AppColors.sheetBackground, RectangleShape)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(dimensionResource(2131166091))
            ) {
                Text(
                    text = stringResource(2132017230),
                    modifier = Modifier.padding(bottom = dimensionResource(2131166088)),
                    style = AppTextStyles.labelStyle.copy(color = AppColors.textPrimary, textAlign = TextAlign.Start)
                )
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val imageUrl = badge.imageUrl
                    if (imageUrl != null) {
                        // While an animation URL is active, the image is loaded with an empty
                        // model instead of imageUrl. Only the Lottie animation above shows the
                        // badge then. A null imageUrl leaves no image and no tap target.
                        AsyncImage(
                            model = if (animationUrl != null) "" else imageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .height(176.dp)
                                .width(176.dp)
                                .pointerInput(Unit) { detectTapGestures(onTap = { onClick(badge) }) },
                            contentScale = ContentScale.Crop
                        )
                    }
                    val name = badge.name
                    if (name != null) {
                        Text(
                            text = name,
                            modifier = Modifier.padding(bottom = dimensionResource(2131166093)),
                            style = AppTextStyles.titleStyle.copy(color = AppColors.primary, textAlign = TextAlign.Center)
                        )
                    }
                    val achievedAtUtc = badge.achievedAtUtc
                    if (achievedAtUtc != null) {
                        Text(
                            text = achievedAtUtc,
                            modifier = Modifier.padding(bottom = dimensionResource(2131166100)),
                            style = AppTextStyles.bodyStyle.copy(color = AppColors.textSecondary, textAlign = TextAlign.Center)
                        )
                    }
                }
            }
            // Sets the view-model flag in the same composition that starts the animation. Any
            // later composition reads it as true, computes a null URL, drops the animation and
            // loads the plain image instead.
            if (animationUrl != null) {
                viewModel.animationPlayed = true
                // The markers pass empty callbacks, so reaching a marker triggers nothing in this
                // code.
                DynamicLottieAnimation(
                    modifier.align(Alignment.Center),
                    animationUrl,
                    listOf(
                        AnimationMarker("wiggle", {}, AnimationFrames(22, 16, 50)),
                        AnimationMarker("snap", {}, AnimationFrames(1, 78, 80)),
                        AnimationMarker("clap", {}, AnimationFrames(2, 27, 50))
                    ),
                    0
                )
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun EarnedDateDialog(
        modifier: Modifier = Modifier,
        openedFrom: OpenedFrom,
        earnedDate: String,
        onDismiss: () -> Unit,
        onCTAClicked: () -> Unit
    ) {
        val scope = rememberCoroutineScope()
        // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping
        // halfway.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            containerColor = AppColors.sheetBackground
        ) {
            // The content gets the same coroutine scope and sheet state this sheet uses, along
            // with the CTA callback and the earned date.
            BadgeEarnedSheetContent(modifier, openedFrom, scope, sheetState, onCTAClicked, earnedDate)
        }
    }

    @Composable
    fun CharityItemRow(
        modifier: Modifier = Modifier,
        item: CharityItem,
        navigateToItem: (CharityItem) -> Unit
    ) {
        // The padding comes before clickable, so the 16 by 8 dp margin around the card does not
        // respond to taps. The same modifier is also applied to the card and to the content.
        Box(
            modifier = modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable { navigateToItem(item) }
        ) {
            Card(
                modifier = modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                CharityItemContent(modifier, item)
            }
        }
    }

    /**
     * alpha drives the look of the card. At alpha 1 the shadow is 0 dp and the info bar has 16 dp
     * side and top padding. At alpha 0 the shadow is 2 dp, the padding is 0 and the border is
     * transparent.
     */
    @Composable
    fun FlashSaleCard(
        modifier: Modifier = Modifier,
        selected: Boolean,
        scale: Float,
        alpha: Float,
        item: SeltaRiaItem,
        enabled: Boolean,
        time: String,
        onFavoriteClick: () -> Unit,
        onBackPressed: () -> Unit,
        trackOnClickExpandBanner: (SeltaRiaItem, Boolean) -> Unit
    ) {
        // The shadow is (1 - alpha) * 2 dp. Example: alpha 0.25 gives 1.5 dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(((1f - alpha) * 2).dp)
        ) {
            FlashSaleHeader(modifier, scale, selected, item, enabled, alpha, onFavoriteClick, onBackPressed)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(AppColors.surface, RectangleShape)
            ) {
                // All three paddings animate toward 16 * alpha dp. Example: alpha 0.5 gives a
                // target of 8 dp.
                val startPadding by animateDpAsState((16 * alpha).dp, label = "")
                val endPadding by animateDpAsState((16 * alpha).dp, label = "")
                val topPadding by animateDpAsState((16 * alpha).dp, label = "")
                // The border is transparent only when alpha is exactly 0. Otherwise it is the
                // primary text colour when selected and the tertiary colour when not.
                val borderColor by animateColorAsState(
                    targetValue = if (alpha == 0f) Color.Transparent else if (selected) AppColors.textPrimary else AppColors.textTertiary,
                    label = ""
                )
                // The info bar gets a formatted distance built from item.distance.
                val distance = formatDistance(item.distance)

                // The expand callback adds the item to the expanded flag before passing it to
                // trackOnClickExpandBanner.
                FlashSaleInfoBar(
                    Modifier
                        .padding(start = startPadding, top = topPadding, end = endPadding)
                        .border(1.5.dp, borderColor, RoundedCornerShape(8.dp)),
                    alpha,
                    time,
                    distance,
                    selected,
                    { isExpanded: Boolean -> trackOnClickExpandBanner(item, isExpanded) }
                )
                FlashSaleItemDetails(Modifier.padding(16.dp), selected, item)
                HorizontalDivider(color = AppColors.divider)
            }
        }
    }

    @Composable
    fun PaymentMethodSelector(
        methods: PaymentMethods?,
        choosePaymentMethod: () -> Unit,
        isProcessing: Boolean
    ) {
        // This spacer is emitted outside the column, so it lands in whatever layout calls this
        // function.
        Spacer(modifier = Modifier.size(24.dp))
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = stringResource(2132017455),
                style = AppTypography.sectionTitle
            )
            Spacer(modifier = Modifier.size(8.dp))
            // While isProcessing is true, the row cannot be clicked. The texts inside also switch
            // to their disabled look.
            Row(
                modifier = Modifier.clickable(enabled = !isProcessing, role = Role.Button) { choosePaymentMethod() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null methods shows a tinted icon and a prompt instead of the current method.
                if (methods != null) {
                    CurrentPaymentMethod(methods, isProcessing)
                } else {
                    Image(
                        painter = painterResource(2131231349),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(AppColors.primary)
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        text = stringResource(2132017465),
                        modifier = Modifier.weight(1f),
                        style = if (isProcessing) AppTypography.bodyDisabled else AppTypography.bodyRegular
                    )
                }
            }
        }
    }

    @Composable
    fun PaymentMethodIcon(methods: PaymentMethods) {
        // FAKE_DOOR methods take their icon from the first small remote icon URL and show nothing
        // when none exists. All other methods use a local drawable.
        if (methods.paymentType == PaymentType.FAKE_DOOR) {
            val url = methods.icons?.smallIcons?.firstOrNull()?.url
            if (url != null) {
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier.size(60.dp, 36.dp)
                )
            }
        } else {
            // A null payment type falls back to one fixed drawable. Both branches use the same 60
            // by 36 dp size.
            Image(
                painter = painterResource(methods.paymentType?.iconResId ?: 2131231363),
                contentDescription = null,
                modifier = Modifier.size(60.dp, 36.dp)
            )
        }
    }

    @Composable
    fun CO2SavedCard(
        modifier: Modifier = Modifier,
        savedCount: Int,
        saved: ProfilePageCO2Saved?,
        onClick: () -> Unit
    ) {
        // Both text holders start empty and survive recomposition through remember. The content
        // receives them together with the four resolved strings.
        val valueState = remember { mutableStateOf("") }
        val unitState = remember { mutableStateOf("") }
        val firstText = stringResource(2132019025)
        val secondText = stringResource(2132019023)
        val thirdText = stringResource(2132019024)
        val fourthText = stringResource(2132019027)

        // Taps are detected with gestures rather than clickable, so the card has no ripple or
        // click semantics.
        Card(
            modifier = modifier.pointerInput(Unit) { detectTapGestures(onTap = { onClick() }) },
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            CO2SavedCardContent(savedCount, saved, firstText, secondText, thirdText, fourthText, valueState, unitState)
        }
    }

    /**
     * The default activity casts the composition's context, so the cast throws unless that context
     * is an Activity.
     */
    @Composable
    fun HistoryScreen(
        modifier: Modifier = Modifier,
        activity: Activity = LocalContext.current as Activity,
        viewModel: HistoryViewModel,
        navigateToHistory: () -> Unit
    ) {
        // The content receives the same state holder. The confirm dialog shows whenever its value
        // is true.
        val showDialog = remember { mutableStateOf(false) }

        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = { HistoryTopBar() }
        ) { paddingValues ->
            HistoryScreenContent(paddingValues, activity, navigateToHistory, viewModel, showDialog)
        }

        // On confirm, the view model's action runs first and the dialog is hidden afterwards.
        // Dismissing hides the dialog without calling the view model.
        if (showDialog.value) {
            ConfirmActionDialog(
                onConfirm = {
                    viewModel.onConfirm(activity)
                    showDialog.value = false
                },
                onDismiss = { showDialog.value = false }
            )
        }
    }

    @Composable
    fun OrderCard(
        modifier: Modifier = Modifier,
        order: Order,
        updateOrders: () -> Unit,
        onClick: () -> Unit = {}
    ) {
        val scope = rememberCoroutineScope()
        val countdownText = remember { mutableStateOf("") }
        // This value, the current time and hasStarted are recomputed on every recomposition. Only
        // the effects below capture a fixed copy, taken when the order changes.
        val intervalEndMillis = order.pickupInterval?.intervalEnd?.let { DateUtils.toEpochMillis(it) }
        val currentTimeMillis = System.currentTimeMillis()
        // hasStarted is false when the start is missing or cannot be parsed, and also when it lies
        // in the future.
        val hasStarted = DateUtils.parseDate(order.pickupInterval?.intervalStart)?.before(Date()) ?: false
        // A new holder is made on every composition and not remembered. Both effects are keyed on
        // order and start in the same composition, so they capture the same holder, and the cancel
        // reaches the job the countdown stored there.
        val countdownJob = Ref.ObjectRef<Job>()

        // The countdown restarts whenever the order object changes, using the end time and the
        // clock value from that composition.
        LaunchedEffect(order) {
            runPickupCountdown(intervalEndMillis, currentTimeMillis, countdownJob, scope, countdownText, updateOrders)
        }
        // Cancels the countdown job when the card leaves composition or the order changes, before
        // a new countdown starts.
        DisposableEffect(order) {
            onDispose { countdownJob.element?.cancel() }
        }

        Box(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick() },
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                // The content reads countdownText, so each update from the countdown recomposes
                // the card.
                OrderCardContent(order, hasStarted, countdownText)
            }
        }
    }

    @Composable
    fun PaymentMethodRow(paymentMethod: PaymentMethods, onClick: (PaymentMethods) -> Unit) {
        Row(
            modifier = Modifier.clickable(role = Role.Button) { onClick(paymentMethod) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            PaymentMethodIcon(paymentMethod)
            Spacer(modifier = Modifier.size(8.dp))
            // A null display value shows as empty text, so the row keeps its icon and layout.
            Text(
                text = getPaymentDisplayValue(paymentMethod) ?: "",
                modifier = Modifier.weight(1f),
                style = AppTypography.body
            )
        }
    }

    @Composable
    fun CurrentPaymentMethod(currentMethods: PaymentMethods, isProcessing: Boolean) {
        Box(
            modifier = Modifier
                .border(1.dp, SolidColor(AppColors.divider), RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            // The description is always empty. The trailing content shows the processing state
            // through PaymentMethodTrailing.
            PaymentMethodItem(
                currentMethods,
                description = "",
                trailingContent = { PaymentMethodTrailing(isProcessing) }
            )
        }
    }

    @Composable
    fun NavigationRow(titleResId: Int, onClick: () -> Unit) {
        // clickable comes after padding, so the 14 by 16 dp margins around the text and arrow do
        // not respond to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(titleResId),
                modifier = Modifier.weight(1f),
                style = AppTypography.body
            )
            Image(
                painter = painterResource(2131231642),
                contentDescription = null,
                alignment = Alignment.CenterEnd,
                colorFilter = ColorFilter.tint(AppColors.textTertiary)
            )
        }
    }

    @Composable
    fun StoreList(viewModel: ListViewModel) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1f)
                .background(AppColors.surface, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // storeListItems adds the rows to the lazy list scope from the view model. The column
            // only supplies the surface background and centres the list.
            LazyColumn {
                storeListItems(viewModel)
            }
        }
    }

    /**
     * HistoryScreen as compiled callers call it, with the caller's composer; a set bit in defaults
     * keeps that parameter's default (bit 0 the modifier, bit 1 the activity).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OrderHistoryScreen(
        modifier: Modifier?,
        activity: Activity?,
        viewModel: HistoryViewModel,
        navigateToHistory: () -> Any?,
        composer: T.m_2,
        changed: Int,
        defaults: Int
    ) {
        // A field is replaced by its default when its bit is set or when it is null. Example:
        // defaults 3 uses Modifier and the context activity; defaults 0 with a non-null modifier
        // keeps the caller's. The changed argument is not used, and the body is invoked with a
        // change mask of 0.
        val body: @Composable () -> Unit = {
            HistoryScreen(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0 || activity == null) LocalContext.current as Activity else activity,
                viewModel,
                { navigateToHistory() }
            )
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
    }

    /**
     * The orders by month (app.navigation.ComposableScreenContent): one lazy item per month, each
     * drawn by app.navigation.MonthlyOrdersComposable (its month's title and order cards; a tap
     * opens the order).
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun MonthlyOrdersScreen(viewModel: app.navigation.MonthlyOrdersViewModel) {
        // collectAsState recomposes the screen each time the view model emits a new month list.
        val months by viewModel.monthlyOrders.collectAsState()
        val activity = LocalContext.current as Activity
        // The item content is built once per composition from the current month list and the
        // activity. The lazy list uses its size as the item count.
        val monthContent = app.navigation.MonthlyOrdersComposable(months, activity, 0)
        LazyColumn {
            // The cast lets the prepared month content serve as the per-index item lambda. Each
            // index draws the matching month.
            items(months.size, itemContent = monthContent as @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
        }
    }

    // The item screen's composables above in the compiled form their restart lambdas
    // (app.order AllergenLambda, TextLambda, UrlLambda, FormattedTextLambda, ScreenContentLambda)
    // call, with the caller's composer.

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AllergensDetail(info: AllergensInfo?, onLinkClick: (String) -> Unit, composer: T.m_2, changed: Int) =
        (@Composable { AllergensDetail(info, onLinkClick) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /** AllergensDescription */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AllergensText(changed: Int, composer: T.m_2, text: String) =
        (@Composable { AllergensDescription(text) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /**
     * Turns the caller's (Any?) callback into the (String) callback UrlLinkText expects, passing
     * the tapped URL through unchanged.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun UrlLinkText(url: String, onLinkClick: (Any?) -> Unit, composer: T.m_2, changed: Int) =
        (@Composable { UrlLinkText(url) { onLinkClick(it) } } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /** BadgeContent: the icon, title and description (formatted with [formatArgs]) of one badge row. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PickupInfoRow(iconResId: Int, titleResId: Int, descriptionResId: Int, formatArgs: Array<Any>, composer: T.m_2, changed: Int) =
        (@Composable { BadgeContent(iconResId, titleResId, descriptionResId, formatArgs) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ItemAllergensDialog(
        ctaAccept: () -> Unit, onDismiss: () -> Unit, item: BasicItem?, allergensInfo: AllergensInfo?,
        trackOnClick: ((Any?) -> Unit)?, composer: T.m_2, changed: Int,
    ) = (@Composable {
        // trackOnClick may be null. Then link taps in the dialog are not reported, but the dialog
        // itself still works.
        ItemAllergensDialog(ctaAccept, onDismiss, item, allergensInfo) { trackOnClick?.invoke(it) }
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /** CurrentPaymentMethod, as the compiled PaymentSheetLambda calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showPaymentMethods(currentMethods: PaymentMethods, isProcessing: Boolean, composer: T.m_2, changed: Int) =
        (@Composable { CurrentPaymentMethod(currentMethods, isProcessing) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
}
