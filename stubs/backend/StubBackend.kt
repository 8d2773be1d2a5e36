// Stands for the app's backend (the server behind app.api.ApiService and app.api.TokenApiService):
// an HTTP server on 127.0.0.1 with in-memory state seeded from stubs/backend/seed.json. Its answers
// are computed from that state. Payments stop unpaid (there is no billing here).
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.UUID
import kotlin.math.cos
import kotlin.math.sqrt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class StubBackend(port: Int = 0, seedPath: String = "stubs/backend/seed.json") {

    /** Clock in milliseconds; tests may move it forward to let tokens expire. */
    var now: () -> Long = System::currentTimeMillis

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    private class Req(val ex: HttpExchange, val p: List<String>, val body: JsonObject, val userId: String?)
    private class Res(val status: Int, val body: JsonElement?, val pdf: ByteArray? = null, val page: String? = null)
    private class Route(val method: String, val pattern: Regex, val auth: Boolean, val handle: (Req) -> Res)

    private class Item(val seed: JsonObject, var stock: Int)
    private class Order(val id: String, val userId: String, val itemId: String, val quantity: Int, val created: Long) {
        var state = "RESERVED"
        var rating: JsonElement? = null
        var wouldBuyAgain: Boolean? = null
        /** Whether the special reward this collected order earned has been redeemed. */
        var rewardRedeemed = false
        var paymentId: String? = null
        /** When the order was collected, and by whom (the collecting user's name). */
        var redeemed: Pair<Long, String?>? = null
        /** Reserved and, once paid, active: the order can still be collected or cancelled. */
        val open get() = state == "RESERVED" || state == "ACTIVE"
    }
    private class User(val seed: JsonObject) {
        val id = seed.str("user_id")!!
        var data: JsonObject = seed
        val favorites = LinkedHashSet<String>()
        val unlockedStores = LinkedHashSet<String>()
        val vouchers = LinkedHashMap<String, String>() // voucher code -> state
        val addresses = LinkedHashMap<String, JsonElement>()
        var pushSettings: JsonElement = buildJsonObject { // every push type on until the user saves other settings
            put("push_notification_settings", buildJsonObject { put("transactional", true); put("supply_alerts", true); put("announcements", true); put("enabled", true) })
        }
        var demographics: JsonElement = JsonNull
        var referralState: String? = null
        /** A new address the user asked for, until it is verified. */
        var pendingEmail: String? = null
        var pushToken: String? = null
    }

    private val seed = Json.parseToJsonElement(File(seedPath).readText()).jsonObject
    private val ttlSeconds = seed.int("access_token_ttl_seconds") ?: 3600
    private val currency = seed["currency"]!!.jsonObject
    private val stores = seed.list("stores").associateBy { it.str("store_id")!! }
    private val items = LinkedHashMap<String, Item>().apply {
        seed.list("items").forEach { put(it.str("item_id")!!, Item(it, it.int("stock") ?: 0)) }
    }
    private val users = LinkedHashMap<String, User>().apply { seed.list("users").forEach { put(it.str("email")!!, User(it)) } }
    private val vouchers = seed.list("vouchers").associateBy { it.str("code")!!.uppercase() }
    private val orders = LinkedHashMap<String, Order>()
    private val payments = LinkedHashMap<String, JsonObject>()
    /** The order each user was last offered a refund for by support, until the user chooses how. */
    private val refundOffers = HashMap<String, String>()
    /** What each user asked support (their consumer support requests, a store recommendation among them), oldest first. */
    private val supportRequests = ArrayList<Pair<String, JsonObject>>()
    private val pins = HashMap<String, Pair<String, String>>() // polling id -> (email, pin)
    private val lastPins = HashMap<String, String>()
    private val linkTokens = HashMap<String, String>() // token of a mailed sign-in link -> its polling id
    private val lastLinks = HashMap<String, String>()
    private val openedLinks = HashSet<String>() // polling ids whose link was opened
    private val webTokens = HashMap<String, String>() // web-to-app token (a partner's sign-in) -> email
    private val accessTokens = HashMap<String, Pair<String, Long>>() // token -> (user id, expiry ms)
    private val refreshTokens = HashMap<String, String>()
    private var counter = 0
    private val routes = ArrayList<Route>()
    private val lock = Any()

    init {
        defineRoutes()
        server.createContext("/") { ex -> synchronized(lock) { serve(ex) } }
    }

    fun start(): StubBackend = apply { server.start() }
    fun stop() = server.stop(0)

    /** The PIN last sent to this address; the real backend mails it, here it is logged and kept. */
    fun lastPin(email: String): String? = synchronized(lock) { lastPins[email.lowercase()] }

    /** The sign-in link last mailed to this address, with the PIN. */
    fun lastLink(email: String): String? = synchronized(lock) { lastLinks[email.lowercase()] }

    /** Bags of the item left to reserve. */
    fun stock(itemId: String): Int? = synchronized(lock) { items[itemId]?.stock }

    /** The billing stand-in never pays: only a test's own call marks an order paid: its payment is captured and it becomes active. */
    fun pay(orderId: String) = synchronized(lock) {
        orders[orderId]?.takeIf { it.open }?.let { it.state = "ACTIVE"; record(it, "CAPTURED", null) }
    }

    /** The push token the app last saved for [email]'s user. */
    fun pushToken(email: String): String? = synchronized(lock) { users[email]?.pushToken }

    /** Whether a user with this address has an account. */
    fun hasUser(email: String): Boolean = synchronized(lock) { email.lowercase() in users }

    /** The support requests [email]'s user sent, oldest first. */
    fun supportRequests(email: String): List<JsonObject> = synchronized(lock) {
        supportRequests.filter { it.first == users[email]?.id }.map { it.second }
    }

    /** The demographics answers [email]'s user gave (null until the first). */
    fun demographics(email: String): JsonObject? = synchronized(lock) { users[email]?.demographics as? JsonObject }

    /** The rating kept for the order (null until the user rated it). */
    fun rating(orderId: String): JsonElement? = synchronized(lock) { orders[orderId]?.rating }

    /** Whether the user would buy [orderId]'s bag again, as the rating's last answer said. */
    fun wouldBuyAgain(orderId: String): Boolean? = synchronized(lock) { orders[orderId]?.wouldBuyAgain }

    private fun serve(ex: HttpExchange) {
        val res = try {
            val path = ex.requestURI.rawPath.trimStart('/')
            val route = routes.firstOrNull { it.method == ex.requestMethod && it.pattern.matches(path) }
            if (route == null) Res(404, error("NOT_FOUND")) else {
                val text = ex.requestBody.readBytes().decodeToString()
                val body = if (text.isBlank() || !text.trimStart().startsWith("{")) JsonObject(emptyMap())
                    else Json.parseToJsonElement(text).jsonObject
                val userId = userFor(ex.requestHeaders.getFirst("Authorization"))
                if (route.auth && userId == null) Res(401, error("UNAUTHORIZED"))
                else route.handle(Req(ex, route.pattern.matchEntire(path)!!.groupValues.drop(1), body, userId))
            }
        } catch (e: Exception) {
            Res(400, error("BAD_REQUEST", e.toString()))
        }
        val bytes = res.pdf ?: res.page?.toByteArray() ?: (res.body?.toString() ?: "").toByteArray()
        ex.responseHeaders.add("Content-Type", if (res.pdf != null) "application/pdf" else if (res.page != null) "text/html" else "application/json")
        ex.sendResponseHeaders(res.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }

    private fun userFor(header: String?): String? {
        val token = header?.removePrefix("Bearer ")?.trim() ?: return null
        val (userId, expiry) = accessTokens[token] ?: return null
        return if (now() < expiry) userId else null
    }

    private fun route(method: String, path: String, auth: Boolean = true, handle: (Req) -> Res) {
        routes += Route(method, Regex(path.replace("{}", "([^/]+)")), auth, handle)
    }

    private fun ok(body: JsonElement? = JsonObject(emptyMap())) = Res(200, body)
    private fun error(code: String, message: String? = null) = buildJsonObject {
        put("errors", buildJsonArray { add(buildJsonObject { put("code", code); message?.let { put("message", it) } }) })
    }
    private fun nextId(prefix: String) = "$prefix${++counter}"
    /** A new user's id: the next that no user (a seed user among them) holds. */
    private fun newUserId() = generateSequence(1) { it + 1 }.map { "u$it" }.first { id -> users.values.none { it.id == id } }
    private fun user(r: Req) = users.values.first { it.id == r.userId }

    // ---------- tokens ----------
    private fun issueTokens(user: User) = buildJsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user.id to now() + ttlSeconds * 1000L
        refreshTokens[refresh] = user.id
        put("access_token", access)
        put("refresh_token", refresh)
        put("access_token_ttl_seconds", ttlSeconds)
    }

    private fun startup(user: User) = buildJsonObject {
        put("user", userJson(user))
        put("app_settings", appSettings())
        put("user_settings", userSettings(user))
        put("received_orders", JsonArray(emptyList()))
    }

    /** What the user is and may do; a user seeded with a charity_id is that charity's user. */
    private fun userSettings(u: User) = buildJsonObject {
        put("user_id", u.id); put("name", u.data.str("name")); put("email", u.data.str("email"))
        put("country_iso", u.data.str("country_id")); put("phone_country_code_suggestion", "+45")
        put("is_charity_user", u.seed.str("charity_id") != null)
        put("is_business", u.seed.str("is_business") == "true")
        if (u.seed.str("is_business") == "true") put("my_store_url", "${url}mystore/${u.id}?view=app")
        put("show_manufacturer_items", manufacturerItems(u.data.str("country_id")).isNotEmpty())
        // Badges are on for every user: the profile page shows the badges card, with the latest badge earned and the next one under way.
        put("user_badge_details", buildJsonObject {
            put("badges", buildJsonArray { })
            val list = seed.list("badges").mapIndexed { i, b -> badgeJson(u, i, b, details = false) }
            fun banner(b: JsonObject) = buildJsonObject {
                put("user_badge_id", b.int("id")); put("image_url", ""); put("user_badge_user_status", b.str("status"))
                put("mobile_user_badge_progress", b["progress"]!!); put("total_achieved_badges", list.count { it.str("status") == "ACHIEVED" })
            }
            list.lastOrNull { it.str("status") == "ACHIEVED" }?.let { put("latest_achieved_badge", banner(it)) }
            list.firstOrNull { it.str("status") != "ACHIEVED" && it.obj("progress")!!.int("current_progress")!! > 0 }?.let { put("latest_in_progress_badge", banner(it)) }
        })
        // An order that is paid and neither collected nor cancelled is an active one.
        put("has_active_orders", orders.values.any { it.userId == u.id && it.state == "ACTIVE" })
        // A user seeded with a loyalty card (its voucher's amount) collects a stamp a collected order, ten to a card.
        u.seed.int("loyalty_reward")?.let { reward ->
            put("mobile_user_loyalty_card", buildJsonObject { put("loyalty_stamps", collected(u.id).size % 10); put("voucher_reward_amount", money(reward)) })
        }
        // The demographics questions (seed demographic_screens) the user's answers leave open, and the experiments the user is in.
        val answers = u.demographics as? JsonObject
        put("demographic_screens", JsonArray(u.seed["demographic_screens"]?.jsonArray.orEmpty().filter { answers?.get(DEMOGRAPHIC_ANSWERS[it.jsonPrimitive.content]) == null }))
        put("feature_experiments", u.seed["feature_experiments"] ?: JsonArray(emptyList()))
        referral(u)?.let { put("mobile_user_referral", it) }
    }

    /** The user's referral (seed mobile_user_referral) in the acceptance state the app last saved. */
    private fun referral(u: User) = u.seed["mobile_user_referral"]?.jsonObject?.let { seeded ->
        JsonObject(seeded + ("user_referral_acceptance_state" to JsonPrimitive(u.referralState ?: seeded.str("user_referral_acceptance_state"))))
    }

    private fun userJson(user: User) = JsonObject(user.data.filterKeys { it !in setOf("_comment", "charity_id", "is_business", "saved_payment_methods", "demographic_screens", "feature_experiments", "partner", "mobile_user_referral", "loyalty_reward") })

    private fun appSettings() = buildJsonObject {
        put("countries", buildJsonArray { stores.values.map { it.str("country") }.distinct().forEach { add(JsonPrimitive(it)) } })
        seed["app_settings"]!!.jsonObject.forEach { (k, v) -> put(k, v) }
    }

    // ---------- items ----------
    private fun money(minor: Int) = buildJsonObject {
        put("code", currency.str("code")); put("minor_units", minor); put("decimals", currency.int("decimals"))
    }

    private fun pickup(seed: JsonObject): Pair<String, String> {
        val day = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneOffset.UTC).toLocalDate()
        val start = day.atTime(seed.int("pickup_start_hour")!!, 0).atOffset(ZoneOffset.UTC)
        val end = day.atTime(seed.int("pickup_end_hour")!!, 0).atOffset(ZoneOffset.UTC)
        return start.toInstant().toString() to end.toInstant().toString()
    }

    private fun storeJson(store: JsonObject) = buildJsonObject {
        put("store_id", store.str("store_id"))
        put("store_name", store.str("store_name"))
        put("branch", store.str("branch"))
        put("description", store.str("description"))
        put("store_location", location(store))
    }

    private fun location(store: JsonObject) = buildJsonObject {
        put("address", buildJsonObject {
            put("address_line", store.str("address_line")); put("city", store.str("city"))
            put("country", buildJsonObject { put("iso_code", store.str("country")) })
        })
        put("location", buildJsonObject { put("latitude", store.dbl("latitude")); put("longitude", store.dbl("longitude")) })
    }

    private fun distanceKm(store: JsonObject, origin: JsonObject?): Double {
        val lat = origin?.dbl("latitude") ?: return 0.0
        val lng = origin.dbl("longitude") ?: return 0.0
        val dLat = (store.dbl("latitude")!! - lat) * 111.2
        val dLng = (store.dbl("longitude")!! - lng) * 111.2 * cos(Math.toRadians(lat))
        return sqrt(dLat * dLat + dLng * dLng)
    }

    private fun itemJson(item: Item, user: User?, origin: JsonObject? = null) = buildJsonObject {
        val s = item.seed
        val store = stores[s.str("store_id")]!!
        val (start, end) = pickup(s)
        put("information", buildJsonObject {
            put("item_id", s.str("item_id")); put("name", s.str("name")); put("item_category", s.str("category"))
            put("item_price", money(s.int("price")!!)); put("item_value", money(s.int("value")!!))
            s.str("description")?.let { put("description", it) }
            s.str("packaging_option")?.let { put("packaging_option", it) }
            averageRating(item)?.let { put("average_overall_rating", it) }
        })
        put("store", JsonObject(storeJson(store) + ("delivery_method" to JsonPrimitive(if (manufacturer(item)) "PARCEL_DELIVERY" else "PICKUP"))))
        put("pickup_interval", buildJsonObject { put("start", start); put("end", end) })
        // The most this user may take: the per-user limit, no more than is left.
        s.int("max_per_user")?.let { put("user_purchase_limit", minOf(it, item.stock)) }
        put("pickup_location", location(store))
        put("item_state", when { now() >= Instant.parse(end).toEpochMilli() -> "SALES_ENDED"; item.stock == 0 -> "SOLD_OUT"; else -> "AVAILABLE" })
        put("items_available", item.stock)
        put("distance", distanceKm(store, origin))
        put("favorite", user != null && store.str("store_id") in user.favorites)
        put("item_type", s.str("item_type") ?: "MAGIC_BAG")
    }

    /** A bag's average rating: the seed's past scores (ratings) and the overall scores its orders were rated with in this run. */
    private fun averageRating(item: Item): JsonObject? {
        val scores = (item.seed["ratings"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull }.orEmpty() +
            orders.values.filter { it.itemId == item.seed.str("item_id") }.mapNotNull { (it.rating as? JsonObject)?.obj("rating")?.int("score") }
        return if (scores.isEmpty()) null else buildJsonObject { put("average_overall_rating", scores.average()); put("rating_count", scores.size) }
    }

    /** An item where the app decodes it by its type: a flash sale (seed flash_sale) carries "type":"FLASH_SALES", the wire name the stand-in and the app's SeltaRiaItem share. */
    private fun typedItemJson(item: Item, user: User?, origin: JsonObject? = null) = itemJson(item, user, origin).let {
        if (item.seed.bool("flash_sale") == true) JsonObject(it + ("type" to JsonPrimitive("FLASH_SALES")))
        else if (manufacturer(item)) manufacturerItemJson(it, item) else it
    }

    /** A manufacturer's item as the app decodes it: delivered (no pickup location), with its estimated delivery and its maker (the store) as brand. */
    private fun manufacturerItemJson(j: JsonObject, item: Item): JsonObject {
        val info = JsonObject(j["information"]!!.jsonObject + ("manufacturer_information" to buildJsonObject {
            put("estimated_delivery", item.seed.str("estimated_delivery"))
            put("brand", buildJsonObject { put("brand_name", stores[item.seed.str("store_id")]!!.str("store_name")) })
        }))
        return JsonObject(j.filterKeys { it != "pickup_location" } + ("information" to info) + ("type" to JsonPrimitive("MANUFACTURER")))
    }

    /** A manufacturer's item as a row of the delivery tab's feed. */
    private fun mnuItemJson(item: Item) = buildJsonObject {
        val s = item.seed
        put("item_id", s.str("item_id")); put("item_type", "MANUFACTURER"); put("name", s.str("name"))
        put("item_price", money(s.int("price")!!)); put("item_value", money(s.int("value")!!)); put("available_stock", item.stock)
        put("cover_picture", JsonNull); put("manufacturer_properties", buildJsonObject {})
    }

    /** A manufacturer's item (seed item_type MANUFACTURER) is delivered: no pickup lists hold it; Discover shows it in its own bucket to users of its country. */
    private fun manufacturer(item: Item) = item.seed.str("item_type") == "MANUFACTURER"

    private fun manufacturerItems(country: String?) = items.values.filter { manufacturer(it) && stores[it.seed.str("store_id")]!!.str("country") == country }

    /** A bag offered to the charity: a donation, with its products. */
    private fun charityItemJson(item: Item, user: User?) = itemJson(item, user).let { j ->
        val info = JsonObject(j["information"]!!.jsonObject + ("charity_products" to (seed["charity"]!!.jsonObject["products"] ?: JsonArray(emptyList()))))
        JsonObject(j.filterKeys { it != "pickup_location" } + ("information" to info) + ("item_type" to JsonPrimitive("CHARITY")))
    }

    private fun charityItemIds() = seed["charity"]!!.jsonObject["item_ids"]!!.jsonArray.map { it.jsonPrimitive.content }

    private fun visible(item: Item, user: User?): Boolean {
        val store = stores[item.seed.str("store_id")]!!
        return store.bool("hidden") != true || (user != null && store.str("store_id") in user.unlockedStores)
    }

    /** Filters ListItemRequest-like bodies: origin + radius, favorites_only, with_stock_only, item_categories, search_phrase, hidden_only; ordered by sorting_type (by distance when none). */
    private fun filteredItems(r: Req): List<Item> {
        val u = r.userId?.let { user(r) }
        val origin = r.body.obj("origin")
        val radius = r.body.dbl("radius")
        val phrase = r.body.str("search_phrase")?.lowercase()
        return items.values.filter { item ->
            val store = stores[item.seed.str("store_id")]!!
            !manufacturer(item) &&
            (if (r.body.bool("hidden_only") == true) store.bool("hidden") == true && u != null && store.str("store_id") in u.unlockedStores else visible(item, u)) &&
                (radius == null || origin == null || distanceKm(store, origin) <= radius) &&
                (r.body.bool("favorites_only") != true || (u != null && store.str("store_id") in u.favorites)) &&
                (r.body.bool("with_stock_only") != true || item.stock > 0) &&
                ((r.body["item_categories"] as? JsonArray)?.any { it.jsonPrimitive.content == item.seed.str("category") } ?: true) &&
                (phrase.isNullOrBlank() || "${store.str("store_name")} ${item.seed.str("name")}".lowercase().contains(phrase))
        }.sortedBy { distanceKm(stores[it.seed.str("store_id")]!!, origin) }.let { list ->
            // The request's sorting_type: RELEVANCE puts bags on sale first (nearest first), RANDOMIZED shuffles the same way for a user each time.
            when (r.body.str("sorting_type")) {
                "RELEVANCE" -> list.sortedByDescending { it.stock > 0 }
                "RANDOMIZED" -> list.shuffled(java.util.Random(r.userId.hashCode().toLong()))
                else -> list
            }
        }
    }

    /** The heading a discover bucket shows above its bags (and its "see all" screen). */
    private fun bucketTitle(type: String) = when (type.uppercase()) { "NEARBY" -> "Nearby"; "FAVORITES" -> "Your favourites"; "SOLD_OUT" -> "Sold out"; "MANUFACTURER" -> "Delivered to you"; else -> type }

    private fun <T> page(list: List<T>, page: Int?, size: Int?, firstPage: Int = 1): List<T> {
        val s = size ?: return list
        val from = ((page ?: firstPage) - firstPage) * s
        return if (from >= list.size || from < 0) emptyList() else list.subList(from, minOf(list.size, from + s))
    }

    // ---------- orders ----------
    private fun orderJson(o: Order) = buildJsonObject {
        val s = items[o.itemId]!!.seed
        val store = stores[s.str("store_id")]!!
        val (start, end) = pickup(s)
        put("order_id", o.id); put("state", o.state); put("item_id", o.itemId); put("user_id", o.userId)
        put("quantity", o.quantity); put("item_name", s.str("name"))
        put("store_id", store.str("store_id")); put("store_name", store.str("store_name"))
        // A charity's order of one of its bags is a charity order; an order of a manufacturer's item is a manufacturer order; every other order is a bag's.
        val charity = o.itemId in charityItemIds() && users.values.any { it.id == o.userId && it.seed.str("charity_id") != null }
        put("order_type", if (charity) "CHARITY" else if (manufacturer(items[o.itemId]!!)) "MANUFACTURER" else "MAGICBAG")
        // A bag's order earns a special reward once collected (the rewards list and its claim count them).
        put("is_eligible_for_reward", !charity && !manufacturer(items[o.itemId]!!))
        put("store_name_and_branch", store.str("branch")?.takeIf { it.isNotBlank() }?.let { "${store.str("store_name")} - $it" } ?: store.str("store_name"))
        put("total_price", money(s.int("price")!! * o.quantity))
        put("pickup_interval", buildJsonObject { put("start", start); put("end", end) })
        put("pickup_location", location(store))
        put("time_of_purchase", Instant.ofEpochMilli(o.created).toString())
        put("is_rated", o.rating != null)
        // Once the charity has collected the order, its pickup confirmation has been made (served at charity/<id>.pdf).
        if (charity) put("additional_order_information", buildJsonObject {
            put("manifest_url", "${url}charity/${o.id}/manifest.pdf"); if (o.state == "REDEEMED") put("pickup_document_has_been_generated", true)
            o.redeemed?.let { (at, name) -> put("redeemed_at", Instant.ofEpochMilli(at).toString()); put("name_of_redeemer", name) }
        })
    }

    /** A charity order's manifest, the list of the donated food (or, titled so, its pickup confirmation), as a one-page PDF. */
    private fun manifestPdf(o: Order, title: String = "Manifest of order ${o.id}"): ByteArray {
        val s = items[o.itemId]!!.seed
        val lines = listOf(title, stores[s.str("store_id")]!!.str("store_name").orEmpty(), "${o.quantity} x ${s.str("name")}")
        val content = "BT /F1 18 Tf 72 720 Td " + lines.joinToString(" 0 -24 Td ") { "(${it.replace(Regex("[\\\\()]")) { m -> "\\" + m.value }}) Tj" } + " ET"
        val objects = listOf("<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
            "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>", "<</Length ${content.length}>>\nstream\n$content\nendstream")
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
        pdf.append("trailer\n<</Size ${objects.size + 1}/Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n")
        return pdf.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun userOrder(r: Req, id: String = r.p[0]) = orders[id]?.takeIf { it.userId == r.userId }

    /** The order [r] names, for its owner or the friend who accepted its invitation. */
    private fun collectorOrder(r: Req) =
        userOrder(r) ?: orders[r.p[0]]?.takeIf { o -> invitations.values.any { it.orderId == o.id && it.recipient == r.userId } }

    /** An order's invitation to a friend to collect it; [externalId] is the one its link carries. */
    private class Invitation(val id: String, val externalId: String, val orderId: String, val sender: String) {
        var state = "PENDING"
        var recipient: String? = null
    }
    private val invitations = LinkedHashMap<String, Invitation>()

    /** The invitation (by its id or its order's) seen by its sender or the friend who took it. */
    private fun invitationOf(r: Req) = invitations.values.firstOrNull { r.p[0] == it.id || r.p[0] == it.orderId }
        ?.takeIf { r.userId == it.sender || r.userId == it.recipient }

    private fun invitationJson(i: Invitation) = buildJsonObject {
        put("id", i.id); put("external_id", i.externalId); put("state", i.state); put("related_entity_id", i.orderId)
        put("sender", i.sender); put("recipient", i.recipient); put("order", orderJson(orders[i.orderId]!!))
    }

    private fun payment(o: Order, id: String, state: String, reason: String?) = buildJsonObject {
        put("payment_id", id); put("order_id", o.id); put("payment_provider", "ADYEN"); put("state", state)
        put("failure_reason", reason); put("user_id", o.userId); put("payload", JsonNull)
    }

    /** Keeps a new payment as [o]'s payment (the one the app polls for). */
    private fun record(o: Order, state: String, reason: String?) =
        payment(o, nextId("p"), state, reason).also { payments[it.str("payment_id")!!] = it; o.paymentId = it.str("payment_id") }

    private fun endOrder(r: Req, state: String): Res {
        val o = userOrder(r) ?: return Res(404, error("ORDER_NOT_FOUND"))
        return when {
            o.state == "CANCELLED" || o.state == "ABORTED" -> ok(buildJsonObject { put("state", "ALREADY_CANCELLED") })
            o.state == "REDEEMED" || now() >= Instant.parse(pickup(items[o.itemId]!!.seed).first).toEpochMilli() ->
                ok(buildJsonObject { put("state", "CANCEL_DEADLINE_EXCEEDED") })
            else -> {
                o.state = state
                items[o.itemId]!!.stock += o.quantity
                ok(buildJsonObject { put("state", "SUCCESS") })
            }
        }
    }

    private fun voucherJson(v: JsonObject, state: String) = buildJsonObject {
        put("id", v.str("voucher_id")); put("name", v.str("name")); put("state", state)
        put("short_description", v.str("description")); put("original_amount", money(v.int("amount")!!))
        put("voucher_type", v.str("type"))
        // A voucher seeded with store_ids holds in those stores only (its storeFilterList whitelist); the others hold everywhere.
        put("store_voucher_filter_type", if (v["store_ids"] != null) "STORES" else "ALL")
    }

    // A special reward of a redeemed order; it expires reward_days after the order was made.
    private fun rewardJson(o: Order) = buildJsonObject {
        put("id", "r${o.id}")
        put("store_name", stores[items[o.itemId]!!.seed.str("store_id")]!!.str("store_name"))
        val expires = o.created + seed.int("reward_days")!! * 86_400_000L
        put("expiration_date", Instant.ofEpochMilli(expires).toString())
        put("store_address", stores[items[o.itemId]!!.seed.str("store_id")]!!.str("address_line"))
        put("reward_full_text", seed.str("reward_text"))
        put("terms_url", "${url}rewards/terms")
        put("status", if (o.rewardRedeemed) "redeemed" else if (expires < System.currentTimeMillis()) "expired" else "active")
    }

    // A user's collected (redeemed) orders, which their impact, savings, badges and rewards count.
    private fun collected(userId: String?) = orders.values.filter { it.userId == userId && it.state == "REDEEMED" }

    // The user's badges in the app's form: each seed badge (id = its place in the seed) with its
    // progress towards the redeemed orders it needs, achieved once they are reached.
    private fun badges(u: User) = buildJsonObject {
        val list = seed.list("badges").mapIndexed { i, b -> badgeJson(u, i, b, details = false) }
        list.lastOrNull { it.str("status") == "ACHIEVED" }?.let { put("latest_badge", it) }
        put("mobile_user_badge_groups", buildJsonArray { add(buildJsonObject { put("title", "Milestones"); put("badges", JsonArray(list)) }) })
    }

    // One badge as the overview lists it, or with its description as the details sheet shows it.
    private fun badgeJson(u: User, i: Int, b: JsonObject, details: Boolean) = buildJsonObject {
        val done = collected(u.id).size
        val needed = b.int("orders_needed")!!
        put("id", i + 1); put("name", b.str("name")); put("image_url", "")
        put("progress", buildJsonObject { put("current_progress", minOf(done, needed)); put("max_progress", needed) })
        if (details) put("description", b.str("description")) else put("status", if (done >= needed) "ACHIEVED" else "IN_PROGRESS")
    }

    // The CO2e the user's redeemed bags saved, in whole kg, and what those kg equal.
    private fun impact(u: User, perBag: (JsonObject) -> Int) = buildJsonObject {
        val done = collected(u.id)
        val kg = done.sumOf { perBag(items[it.itemId]!!.seed) * it.quantity } / 1000
        put("value", buildJsonObject { put("value", kg); put("country_id", u.data.str("country_id")) })
        put("saved_electricity", buildJsonObject { put("value", kg * KWH_PER_KG) })
        put("saved_smart_phone_charges", buildJsonObject { put("value", kg * PHONE_CHARGES_PER_KG) })
        put("saved_cups_of_coffee", buildJsonObject { put("value", kg * CUPS_OF_COFFEE_PER_KG) })
        put("saved_hot_shower", buildJsonObject { put("in_minutes", kg * SHOWER_MINUTES_PER_KG) })
    }

    private fun defineRoutes() {
        // ----- auth (email + PIN, tokens) -----
        route("POST", "api/auth/v5/authByEmail", auth = false) { r ->
            val email = r.body.str("email")?.lowercase()
            if (email == null || email !in users) return@route ok(buildJsonObject { put("state", "TERMS") })
            // A partner's user signs in on the partner's page (partner/login below).
            if (users[email]!!.seed.bool("partner") == true) return@route ok(buildJsonObject { put("state", "PARTNER"); put("partner_url", "${url}partner/login") })
            val polling = UUID.randomUUID().toString()
            val pin = (10000 + (Math.random() * 90000).toInt()).toString()
            pins[polling] = email to pin
            lastPins[email] = pin
            println("[stub backend] PIN for $email: $pin")
            val token = UUID.randomUUID().toString()
            linkTokens[token] = polling
            lastLinks[email] = "https://links.example/login?email=${java.net.URLEncoder.encode(email, "UTF-8")}&token=$token"
            println("[stub backend] Sign-in link for $email: ${lastLinks[email]}")
            ok(buildJsonObject { put("state", "WAIT"); put("polling_id", polling) })
        }
        route("POST", "api/auth/v5/authByRequestPin", auth = false) { r ->
            val email = r.body.str("email")?.lowercase()
            val pin = r.body.str("request_pin") ?: r.body.str("pin")
            val entry = pins.entries.firstOrNull { it.value.first == email && it.value.second == pin }
                ?: return@route Res(401, error("INVALID_PIN"))
            pins.remove(entry.key)
            ok(issueTokens(users[email]!!))
        }
        // The mailed link signs in once; the code screen's poll then gets tokens too (once), as on the device that asked.
        route("POST", "api/auth/v5/authByRequestToken", auth = false) { r ->
            val email = r.body.str("email")?.lowercase()
            val polling = linkTokens[r.body.str("token") ?: ""]?.takeIf { pins[it]?.first == email } ?: return@route Res(401, error("UNKNOWN_TOKEN"))
            linkTokens.values.remove(polling)
            openedLinks += polling
            ok(issueTokens(users[email]!!))
        }
        route("POST", "api/auth/v5/authByRequestPollingId", auth = false) { r ->
            val polling = r.body.str("request_polling_id") ?: ""
            val (email, _) = pins[polling] ?: return@route Res(404, error("UNKNOWN_POLLING_ID"))
            if (!openedLinks.remove(polling)) return@route Res(202, null)
            pins.remove(polling)
            ok(issueTokens(users[email]!!))
        }
        // A partner's sign-in page: it signs the user in at once and hands the app a web-to-app token through the redirect it was given.
        route("GET", "partner/login", auth = false) { r ->
            val query = r.ex.requestURI.query.split("&").associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val email = query["email"]?.lowercase()?.takeIf { users[it]?.seed?.bool("partner") == true } ?: return@route Res(404, error("NOT_A_PARTNER_USER"))
            val token = UUID.randomUUID().toString()
            webTokens[token] = email
            r.ex.responseHeaders.add("Location", "${query["redirect"]}?email=${java.net.URLEncoder.encode(email, "UTF-8")}&password=$token")
            Res(302, null)
        }
        route("POST", "api/auth/v5/loginByDirectWebToAppLoginToken", auth = false) { r ->
            val email = r.body.str("email")?.lowercase()
            if (email == null || webTokens.remove(r.body.str("password") ?: "") != email) return@route Res(401, error("UNKNOWN_TOKEN"))
            ok(issueTokens(users[email]!!))
        }
        // Facebook's and Google's servers can't be asked here, so a provider's token stands for its account: sign-up creates
        // the account's user in the request's country (kept under "<provider>:<token>") and signs it in, as login does later.
        route("POST", "api/auth/v5/loginByThirdParty", auth = false) { r ->
            users["${r.body.str("provider")}:${r.body.str("access_token")}"]?.let { ok(issueTokens(it)) } ?: Res(401, error("UNKNOWN_TOKEN"))
        }
        route("POST", "api/auth/v5/signUpByThirdParty", auth = false) { r ->
            val token = r.body.str("authorization_token")?.takeIf { it.isNotEmpty() } ?: return@route Res(401, error("UNKNOWN_TOKEN"))
            ok(issueTokens(users.getOrPut("${r.body.str("authorization_provider")}:$token") {
                User(buildJsonObject { put("user_id", newUserId()); put("country_id", r.body.str("country_id")) })
            }))
        }
        route("POST", "api/auth/v5/signUpByEmail", auth = false) { r ->
            val email = r.body.str("email")?.lowercase() ?: return@route Res(400, error("EMAIL_MISSING"))
            if (email in users) return@route ok(buildJsonObject { put("state", "USER_EXISTS") })
            users[email] = User(buildJsonObject {
                put("user_id", newUserId()); put("email", email); put("name", r.body.str("name") ?: email.substringBefore('@'))
                put("country_id", r.body.str("country_id"))
            })
            ok(buildJsonObject { put("state", "AUTHENTICATED"); put("login_response", issueTokens(users[email]!!)) })
        }
        route("POST", "api/auth/v5/token/refresh", auth = false) { r ->
            val userId = refreshTokens.remove(r.body.str("refresh_token") ?: "") ?: return@route Res(401, error("INVALID_REFRESH_TOKEN"))
            ok(issueTokens(users.values.first { it.id == userId }))
        }
        route("POST", "api/auth/v5/logout") { r ->
            accessTokens.values.removeIf { it.first == r.userId }; refreshTokens.values.removeIf { it == r.userId }; ok(null)
        }

        // ----- app and user -----
        // The environment list (its own host in the app, pointed here by "app.meta.url"): this server.
        route("GET", "env/v1/list.json", auth = false) { ok(buildJsonObject { put("servers", buildJsonArray { add(buildJsonObject { put("name", "Stand-in"); put("url", url) }) }) }) }
        route("POST", "api/app/v1/app_settings", auth = false) { ok(appSettings()) }
        route("POST", "api/app/v1/onStartup") { r -> ok(startup(user(r))) }
        route("POST", "api/app/v1/user_settings") { r -> ok(userSettings(user(r))) }
        // Becoming a store partner: the sign-up page the app opens in its web view, a form this server serves.
        route("POST", "api/app/v1/myStoreOnboardingSettings") { ok(buildJsonObject { put("my_store_onboarding_url", "${url}store/signup") }) }
        route("GET", "store/signup", auth = false) {
            Res(200, null, page = "<html><body><h1>Become a store partner</h1><form><input name=\"store_name\" placeholder=\"Store name\"><input name=\"email\" placeholder=\"Email\"><button>Sign up</button></form></body></html>")
        }
        route("GET", "rewards/terms", auth = false) { Res(200, null, page = "<html><body><h1>Special rewards: terms</h1><p>${seed.str("reward_text")}, once per collected bag, within ${seed.int("reward_days")} days.</p></body></html>") }
        // A business user's My store tab: the page its web view loads (the user settings' my_store_url).
        route("GET", "mystore/{}", auth = false) { r ->
            users.values.firstOrNull { it.id == r.p[0] && it.seed.str("is_business") == "true" }
                ?.let { Res(200, null, page = "<html><body><h1>My store</h1><p>${it.data.str("name")}</p></body></html>") } ?: Res(404, error("NOT_FOUND"))
        }
        route("POST", "api/app/v1/savePushToken") { r -> user(r).pushToken = r.body.str("push_token"); ok(null) }
        route("POST", "api/user/v2/updateNewsletter") { r -> user(r).let { u -> u.data = JsonObject(u.data + r.body); ok(null) } }
        route("POST", "api/user/v2/update") { r ->
            // A phone number is digits only (or none); another is refused.
            if (r.body.str("phone_number")?.all(Char::isDigit) == false) return@route Res(400, error("INVALID_PHONE_NUMBER"))
            user(r).let { u -> u.data = JsonObject(u.data + (r.body - "user_id" - "email")); ok(userJson(u)) }
        }
        route("POST", "api/user/v2/profileDetails") { r ->
            // The profile page: the latest collected order, the CO2e and money saved on collected bags, the rewards card while rewards exist.
            val done = collected(r.userId)
            ok(buildJsonObject {
                done.maxByOrNull { it.created }?.let { put("latest_completed_order", orderJson(it)) }
                if (done.isNotEmpty()) put("co2e_saved", impact(user(r)) { 2500 })
                put("money_saved", money(done.sumOf { o -> items[o.itemId]!!.seed.let { it.int("value")!! - it.int("price")!! } * o.quantity }))
                put("show_special_reward_card", done.isNotEmpty())
            })
        }
        route("POST", "api/user/v2/mePage") { r ->
            // The account page (MePageResponse): the user's id and impact, from the collected bags.
            val done = collected(r.userId)
            val bags = done.sumOf { it.quantity }
            ok(buildJsonObject {
                put("user_id", r.userId)
                put("user_impact", buildJsonObject {
                    put("magic_bag_count", bags); put("co2e_saved", bags * 2500)
                    put("money_saved", money(done.sumOf { o -> items[o.itemId]!!.seed.let { it.int("value")!! - it.int("price")!! } * o.quantity }))
                })
            })
        }
        // A new address stays pending (its verification link would be mailed) while the current one stays in use.
        route("POST", "api/user/v2/getEmailStatus") { r ->
            val u = user(r)
            ok(buildJsonObject { put("status", if (u.pendingEmail != null) "VERIFY_EMAIL_CHANGE" else "EMAIL_VERIFIED"); put("current_email", u.data.str("email")); put("pending_email", u.pendingEmail) })
        }
        route("POST", "api/user/v2/emailChangeRequest") { r ->
            val email = r.body.str("new_email") ?: r.body.str("email") ?: return@route Res(400, error("EMAIL_MISSING"))
            // Asking for the current address again cancels a pending change.
            if (email.lowercase() == user(r).data.str("email")) { user(r).pendingEmail = null; return@route ok(null) }
            // An address that is none (empty, or without a name, @ and domain) is refused.
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return@route Res(400, error("INVALID_EMAIL_CHANGE_REQUEST"))
            if (email.lowercase() in users) Res(409, error("INVALID_EMAIL_CHANGE_REQUEST")) else { user(r).pendingEmail = email; ok(null) }
        }
        route("POST", "api/user/v2/confirmEmail/{}") { ok(null) }
        route("POST", "api/user/v2/resendWelcomeEmail") { ok(null) }
        route("POST", "api/user/v2/getPushNotificationSettings") { r -> ok(user(r).pushSettings) }
        route("POST", "api/user/v2/updatePushNotificationSettings") { r -> user(r).pushSettings = r.body; ok(r.body) }
        route("POST", "api/user/demographics/update") { r ->
            // Each answer is kept with the ones given before.
            user(r).demographics = JsonObject((user(r).demographics as? JsonObject).orEmpty() + r.body.filterValues { it !is JsonNull }); ok(null)
        }
        route("POST", "api/user/v2/updateUserReferralAcceptanceState") { r ->
            user(r).referralState = r.body.str("user_referral_acceptance_state"); ok(referral(user(r)))
        }
        route("POST", "api/user/v2/getDeliveryInfo") { r ->
            // The user's default delivery address: the one saved last (none before the first).
            ok(buildJsonObject { put("default_delivery_address", user(r).addresses.values.lastOrNull() ?: JsonNull) })
        }
        route("POST", "api/user/v2/getAddresses") { r ->
            val country = r.body.str("country_id")
            ok(buildJsonObject {
                put("addresses", JsonArray(user(r).addresses.values.filter { country == null || it.jsonObject.str("country_id") in listOf(null, country) }))
            })
        }
        route("POST", "api/user/v2/updateAddress") { r ->
            val a = r.body.obj("address") ?: r.body.obj("mobile_user_address") ?: r.body
            // A missing first line or city is an INVALID violation of that field (the app's AddressField names).
            val violations = mapOf("address_line1" to "ADDRESS_LINE1", "city" to "CITY").filterKeys { a.str(it).isNullOrBlank() }.values
            if (violations.isNotEmpty()) return@route ok(buildJsonObject {
                put("violations", buildJsonArray { violations.forEach { add(buildJsonObject { put("field", it); put("severity", "INVALID"); put("reason", "required") }) } })
            })
            val id = a.str("address_id") ?: a.str("id") ?: nextId("a")
            user(r).addresses[id] = JsonObject(a + ("address_id" to JsonPrimitive(id)))
            ok(buildJsonObject { put("address_id", id); put("violations", JsonArray(emptyList())) })
        }
        route("POST", "api/user/v2/deleteAddress/{}") { r -> if (user(r).addresses.remove(r.p[0]) != null) ok(null) else Res(404, error("NOT_FOUND")) }
        route("POST", "api/user/impact/v2/co2eSaved") { r -> ok(impact(user(r)) { 2500 }) } // grams of CO2e per bag
        route("POST", "api/user/impact/v2/moneySaved") { r ->
            val done = collected(r.userId)
            fun sum(list: List<Order>, perBag: (JsonObject) -> Int) = money(list.sumOf { perBag(items[it.itemId]!!.seed) * it.quantity })
            val saved = { bag: JsonObject -> bag.int("value")!! - bag.int("price")!! }
            ok(buildJsonObject {
                put("money_saved_total", sum(done, saved))
                put("monthly_money_saved", buildJsonArray {
                    done.groupBy { ZonedDateTime.ofInstant(Instant.ofEpochMilli(it.created), ZoneOffset.UTC).let { d -> d.year to d.monthValue } }
                        .forEach { (month, list) ->
                            add(buildJsonObject {
                                put("year", month.first); put("month", month.second); put("magic_bag_count", list.sumOf { it.quantity })
                                put("original_price", sum(list) { it.int("value")!! }); put("money_spent", sum(list) { it.int("price")!! })
                                put("telva_rex", sum(list, saved))
                            })
                        }
                })
            })
        }
        route("POST", "api/gdpr/v1/{}/deleteUser") { r ->
            if (r.p[0] != r.userId) return@route Res(403, error("FORBIDDEN"))
            // The user goes, and with them their sessions.
            users.values.removeIf { it.id == r.userId }
            accessTokens.values.removeIf { it.first == r.userId }; refreshTokens.values.removeIf { it == r.userId }
            ok(null)
        }
        route("POST", "api/gdpr/v1/{}/exportUserData") { r -> if (r.p[0] != r.userId) Res(403, error("FORBIDDEN")) else ok(null) }

        // ----- items, discover, map, location -----
        route("POST", "api/item/v8/") { r ->
            val u = r.userId?.let { user(r) }
            val list = page(filteredItems(r), r.body.int("page"), r.body.int("page_size"))
            ok(buildJsonObject { put("items", JsonArray(list.map { itemJson(it, u, r.body.obj("origin")) })) })
        }
        route("POST", "api/item/v8/count/") { r -> ok(JsonPrimitive(filteredItems(r).size)) }
        route("POST", "api/item/v8/recommendations") { r ->
            val u = user(r)
            ok(buildJsonObject { put("items", JsonArray(filteredItems(r).filter { it.stock > 0 }.take(r.body.int("page_size") ?: 5).map { itemJson(it, u, r.body.obj("origin")) })) })
        }
        route("POST", "api/item/v8/{}/getExtendedPriceSpecifications") { r ->
            // One price per quantity from item_count to max_item_count, as far as stock and the per-user limit allow.
            val item = items[r.p[0]] ?: return@route Res(404, error("ITEM_NOT_FOUND"))
            val price = item.seed.int("price")!!
            val most = minOf(item.stock, item.seed.int("max_per_user") ?: item.stock)
            val from = maxOf(1, r.body.int("item_count") ?: 1)
            val specs = (from..maxOf(from, r.body.int("max_item_count") ?: from)).filter { it <= most }.map { q ->
                buildJsonObject { put("quantity", q); put("unit_price", money(price)); put("total", money(price * q)); put("max_item_quantity_count", most) }
            }
            ok(buildJsonObject {
                put("state", if (specs.isEmpty()) "EMPTY" else "RESULT")
                specs.firstOrNull()?.let { put("total", it["total"]!!) }
                put("price_specifications_no_voucher", JsonArray(specs))
            })
        }
        route("POST", "api/item/v8/{}") { r ->
            val item = items[r.p[0]]?.takeIf { visible(it, r.userId?.let { user(r) }) } ?: return@route Res(404, error("ITEM_NOT_FOUND"))
            // The charity's own bags answer as charity items (typed, so the app decodes a CharityItem).
            if (r.userId?.let { user(r).seed.str("charity_id") } != null && r.p[0] in charityItemIds()) return@route ok(JsonObject(charityItemJson(item, user(r)) + ("type" to JsonPrimitive("CHARITY"))))
            ok(typedItemJson(item, user(r), r.body.obj("origin")))
        }
        route("POST", "api/user/favorite/v1/{}/update") { r ->
            val item = items[r.p[0]] ?: return@route Res(404, error("ITEM_NOT_FOUND"))
            val store = r.body.str("store_id") ?: item.seed.str("store_id")!!
            if (r.body.bool("is_favorite") == true) user(r).favorites += store else user(r).favorites -= store
            ok(null)
        }
        route("POST", "api/widget/v1/getfavorites") { r ->
            val u = user(r)
            ok(buildJsonObject { put("items", buildJsonArray { items.values.filter { it.seed.str("store_id") in u.favorites }.forEach {
                add(buildJsonObject { put("item_id", it.seed.str("item_id")); put("store_name", stores[it.seed.str("store_id")]!!.str("store_name")); put("items_available", it.stock) })
            } }) })
        }
        route("POST", "api/discover/v1/") { r ->
            val u = user(r)
            val all = filteredItems(r)
            val buckets = listOf("NEARBY" to all, "FAVORITES" to all.filter { it.seed.str("store_id") in u.favorites }, "SOLD_OUT" to all.filter { it.stock == 0 },
                "MANUFACTURER" to manufacturerItems(u.data.str("country_id")))
            ok(buildJsonObject {
                put("buckets", buildJsonArray {
                    buckets.filter { it.second.isNotEmpty() }.forEach { (type, list) ->
                        add(buildJsonObject { put("bucket_type", if (type == "SOLD_OUT") "HEADER" else "ITEM"); put("display_type", type); put("filler_type", type); put("bucket_title", bucketTitle(type)); put("items", JsonArray(list.map { itemJson(it, u, r.body.obj("origin")) })) })
                    }
                    // The info cards of the user's market (seed discover_cards: a DYNAMIC_PRICE card on prices that change through the day).
                    seed.list("discover_cards").filter { it.str("country_id") == u.data.str("country_id") }.forEach { add(JsonObject(it + ("bucket_type" to JsonPrimitive("ACTION")) - "country_id")) }
                })
            })
        }
        route("POST", "api/discover/v1/bucket") { r ->
            val u = user(r)
            val type = r.body.str("bucket_type") ?: "NEARBY"
            // "Favorites" and "FavoritesSeltaRia" (the favourites' flash sales, items marked flash_sale in the seed) as the favourites screen asks; the favourites' flash sales come only in their own bucket.
            val favorites = type.startsWith("FAVORITES", ignoreCase = true)
            val flashSales = type.contains("SELTARIA", ignoreCase = true)
            val all = filteredItems(r).filter { !favorites || it.seed.str("store_id") in u.favorites }.filter { if (flashSales) it.seed.bool("flash_sale") == true else !favorites || it.seed.bool("flash_sale") != true }.filter { type != "SOLD_OUT" || it.stock == 0 }
            val paging = r.body.obj("paging")
            val list = page(all, paging?.int("page"), paging?.int("size"), firstPage = 0)
            ok(buildJsonObject { put("mobile_bucket", buildJsonObject { put("bucket_type", type); put("bucket_title", bucketTitle(type)); put("items", JsonArray(list.map { typedItemJson(it, u, r.body.obj("origin")) })) }) })
        }
        route("POST", "api/itemmap/v1/clusters") { r ->
            // The browse map (MapClustersRequest: location, radius): a cluster per store with its bags' count, and the bags in full detail.
            val u = r.userId?.let { user(r) }
            val origin = r.body.obj("location")
            val near = items.values.filter { !manufacturer(it) && visible(it, u) && (origin == null || distanceKm(stores[it.seed.str("store_id")]!!, origin) <= (r.body.dbl("radius") ?: 0.0)) }
            ok(buildJsonObject {
                put("clusters", buildJsonArray {
                    near.groupBy { it.seed.str("store_id")!! }.forEach { (storeId, list) ->
                        add(buildJsonObject { put("location", location(stores[storeId]!!).getValue("location")); put("count", list.size) })
                    }
                })
                put("item_detail_level", "FULL")
                put("location_detail_items", buildJsonArray { })
                put("full_detail_items", JsonArray(near.map { JsonObject(typedItemJson(it, u, origin) + ("matches_filters" to JsonPrimitive(true))) }))
            })
        }
        route("POST", "api/location/v1/lookup") { r ->
            val nearest = stores.values.minByOrNull { distanceKm(it, r.body) } ?: return@route Res(404, error("NOT_FOUND"))
            ok(buildJsonObject { put("city", nearest.str("city")); put("country_iso_code", nearest.str("country")); put("location", r.body) })
        }
        route("POST", "api/location/v1/search") { r ->
            val q = (r.body.str("query") ?: r.body.str("search_phrase") ?: "").lowercase()
            ok(buildJsonObject {
                put("locations", buildJsonArray {
                    stores.values.filter { q.isNotBlank() && (it.str("city")!!.lowercase().contains(q) || it.str("address_line")!!.lowercase().contains(q)) }
                        .distinctBy { it.str("city") }.forEach { s ->
                            add(buildJsonObject { put("name", s.str("city")); put("location", buildJsonObject { put("latitude", s.dbl("latitude")); put("longitude", s.dbl("longitude")) }) })
                        }
                })
            })
        }
        route("GET", "public-cache/map/v2/listAllBusinessLocationPicker", auth = false) {
            ok(buildJsonObject { put("locations", JsonArray(stores.values.map { s -> JsonObject(storeJson(s) + ("city" to JsonPrimitive(s.str("city")))) })) })
        }
        route("POST", "api/store/v4/{}") { r ->
            stores[r.p[0]]?.let { s ->
                val u = r.userId?.let { user(r) }
                val own = items.values.filter { it.seed.str("store_id") == r.p[0] && visible(it, u) }.map { typedItemJson(it, u) }
                ok(JsonObject(storeJson(s) + ("items" to JsonArray(own))))
            } ?: Res(404, error("STORE_NOT_FOUND"))
        }
        route("POST", "api/hiddenstore/v2/unlock") { r ->
            val store = stores.values.firstOrNull { it.str("unlock_code") != null && it.str("unlock_code").equals(r.body.str("unlock_code"), true) }
            if (store == null) ok(buildJsonObject { put("state", "INVALID_CODE") })
            else { user(r).unlockedStores += store.str("store_id")!!; ok(buildJsonObject { put("state", "SUCCESS") }) }
        }
        route("POST", "api/hiddenstore/v2/remove") { r ->
            ok(buildJsonObject { put("state", if (user(r).unlockedStores.remove(r.body.str("store_id"))) "SUCCESS" else "NOT_FOUND") })
        }
        route("POST", "api/manufactureritem/v2/") { r ->
            // The delivery tab's feed: the makers' story card, then the manufacturer items of the user's country.
            val mine = manufacturerItems(user(r).data.str("country_id"))
            ok(buildJsonObject {
                put("navigation_header", JsonNull)
                put("groups", buildJsonArray { add(buildJsonObject {
                    put("title", JsonNull)
                    put("elements", buildJsonArray {
                        add(buildJsonObject { put("type", "MANUFACTURER_STORY_CARD"); put("title", "About our makers") })
                        mine.forEach { add(buildJsonObject { put("type", "ITEM"); put("item", mnuItemJson(it)) }) }
                    })
                }) })
                put("event_data", buildJsonObject { put("available_item_count", mine.count { it.stock > 0 }); put("sold_out_item_count", mine.count { it.stock == 0 }) })
            })
        }
        route("POST", "api/manufactureritem/v2/recommendation/") { ok(buildJsonObject { put("items", JsonArray(emptyList())) }) }

        // ----- orders and payments -----
        route("POST", "api/order/v8/active") { r ->
            ok(buildJsonObject { put("orders", JsonArray(orders.values.filter { it.userId == r.userId && it.open }.map { orderJson(it) })) })
        }
        route("POST", "api/order/v8/") { r ->
            // A page is up to three months of orders, newest first, from the asked year/month on.
            val from = r.body.int("year")?.let { y -> r.body.int("month")?.let { m -> "%04d-%02d".format(y, m) } }
            val mine = orders.values.filter { it.userId == r.userId }.sortedByDescending { it.created }
            val months = mine.groupBy { Instant.ofEpochMilli(it.created).toString().substring(0, 7) }
                .filterKeys { from == null || it <= from }.entries.toList()
            val next = months.getOrNull(3)?.key
            ok(buildJsonObject {
                put("orders_per_month", buildJsonArray {
                    months.take(3).forEach { (month, os) ->
                        add(buildJsonObject {
                            put("year", month.substring(0, 4).toInt()); put("month", month.substring(5).toInt())
                            put("magic_bag_count", os.sumOf { it.quantity })
                            put("order_list", JsonArray(os.map { orderJson(it) }))
                        })
                    }
                })
                put("magic_bag_count", mine.filter { it.state == "REDEEMED" }.sumOf { it.quantity })
                put("has_more", next != null)
                if (next != null) { put("next_page_year", next.substring(0, 4).toInt()); put("next_page_month", next.substring(5).toInt()) }
            })
        }
        route("POST", "api/order/v8/create/{}") { r ->
            val item = items[r.p[0]] ?: return@route Res(404, error("ITEM_NOT_FOUND"))
            val q = r.body.int("item_count") ?: 1
            val held = orders.values.filter { it.userId == r.userId && it.itemId == r.p[0] && it.open }.sumOf { it.quantity }
            val state = when {
                q < 1 -> return@route Res(400, error("INVALID_ITEM_COUNT"))
                now() >= Instant.parse(pickup(item.seed).second).toEpochMilli() -> "SALE_CLOSED"
                item.stock == 0 -> "SOLD_OUT"
                item.stock < q -> "INSUFFICIENT_STOCK"
                held + q > (item.seed.int("max_per_user") ?: q) -> "ALREADY_RESERVED"
                else -> "SUCCESS"
            }
            if (state != "SUCCESS") return@route ok(buildJsonObject { put("state", state) })
            item.stock -= q
            val o = Order(nextId("o"), r.userId!!, r.p[0], q, now())
            orders[o.id] = o
            ok(buildJsonObject { put("state", state); put("order_id", o.id) })
        }
        route("POST", "api/order/v8/{}/cancel") { r -> endOrder(r, "CANCELLED") }
        route("POST", "api/order/v8/{}/abort") { r -> endOrder(r, "ABORTED") }
        // The friend who accepted the order's invitation collects it too, which fulfils the invitation.
        route("POST", "api/order/v8/{}/redeem") { r ->
            val o = collectorOrder(r) ?: return@route Res(404, error("ORDER_NOT_FOUND"))
            if (!o.open) return@route ok(buildJsonObject { put("state", "ALREADY_REDEEMED") })
            invitations.values.firstOrNull { it.orderId == o.id && it.state == "ACCEPTED" && it.recipient == r.userId }?.state = "FULFILLED"
            o.state = "REDEEMED"; o.redeemed = now() to (r.body.str("name_of_redeemer") ?: user(r).data.str("name")); ok(buildJsonObject { put("state", "SUCCESS") })
        }
        route("POST", "api/order/v8/{}/rate") { r ->
            val o = userOrder(r) ?: return@route Res(404, error("ORDER_NOT_FOUND"))
            if (o.state != "REDEEMED") Res(409, error("ORDER_NOT_REDEEMED")) else { o.rating = r.body; ok(null) }
        }
        route("POST", "api/order/v8/{}/wouldBuyAgain") { r ->
            val o = userOrder(r) ?: return@route Res(404, error("ORDER_NOT_FOUND"))
            o.wouldBuyAgain = r.body.bool("would_buy_again"); ok(null)
        }
        route("POST", "api/order/v8/{}/markNotCollected") { r -> userOrder(r)?.let { it.state = "NOT_COLLECTED"; ok(null) } ?: Res(404, error("ORDER_NOT_FOUND")) }
        route("POST", "api/order/v8/{}/sendOrderConfirmedEmail") { r -> userOrder(r)?.let { ok(null) } ?: Res(404, error("ORDER_NOT_FOUND")) }
        route("POST", "api/order/v8/{}/charityPickupDocumentUrl") { r -> userOrder(r)?.let { ok(buildJsonObject { put("url", "${url}charity/${it.id}.pdf") }) } ?: Res(404, error("ORDER_NOT_FOUND")) }
        // The manifest is fetched by the device's download manager, which carries no token.
        route("GET", "charity/{}/manifest.pdf", auth = false) { r -> orders[r.p[0]]?.let { Res(200, null, manifestPdf(it)) } ?: Res(404, error("ORDER_NOT_FOUND")) }
        route("GET", "charity/{}\\.pdf", auth = false) { r ->
            orders[r.p[0]]?.takeIf { it.state == "REDEEMED" }?.let { Res(200, null, manifestPdf(it, "Pickup confirmation of order ${it.id}")) } ?: Res(404, error("ORDER_NOT_FOUND"))
        }
        route("POST", "api/order/v8/{}/pay") { r ->
            val o = userOrder(r) ?: return@route Res(404, error("ORDER_NOT_FOUND"))
            // No billing here: the payment is recorded and stops unpaid.
            val p = record(o, "FAILED", "UNPAID")
            ok(buildJsonObject { put("has_multiple_payments", false); put("payments", buildJsonArray { add(p) }) })
        }
        route("POST", "api/order/v8/{}") { r -> collectorOrder(r)?.let { ok(buildJsonObject { put("order", orderJson(it)) }) } ?: Res(404, error("ORDER_NOT_FOUND")) }
        route("POST", "api/payment/v4/order/{}") { r ->
            userOrder(r) ?: return@route Res(404, error("ORDER_NOT_FOUND"))
            ok(buildJsonObject { put("payments", JsonArray(payments.values.filter { it.str("order_id") == r.p[0] })) })
        }
        route("POST", "api/payment/v4/{}/biometrics") { ok(buildJsonObject { put("required", false) }) }
        route("POST", "api/payment/v4/{}/additionalAuthorization") { r -> payments[r.p[0]]?.let { ok(it) } ?: Res(404, error("PAYMENT_NOT_FOUND")) }
        route("POST", "api/payment/v4/{}") { r ->
            // The payment sheet asks by order id: the order's payment, or one still pending (UNKNOWN) while none was taken.
            (payments[r.p[0]] ?: userOrder(r)?.let { o -> o.paymentId?.let { payments[it] } ?: payment(o, "", "UNKNOWN", null) })
                ?.let { ok(it) } ?: Res(404, error("PAYMENT_NOT_FOUND"))
        }
        route("POST", "api/paymentMethod/v2/item/{}") { r ->
            // Cards through Adyen when the app asks for them (the stand-in's billing then stops unpaid).
            if (r.p[0] !in items) return@route Res(404, error("ITEM_NOT_FOUND"))
            val card = r.body["supported_types"]?.jsonArray?.any { t ->
                t.jsonObject.str("provider") == "ADYEN" && t.jsonObject["payment_types"]?.jsonArray?.any { it.jsonPrimitive.content == "scheme" } == true
            } == true
            ok(buildJsonObject {
                put("state", if (card) "SUCCESS" else "NO_PAYMENT_METHODS_AVAILABLE")
                put("payment_methods", buildJsonArray {
                    // The user's saved cards first, then a new card.
                    if (card) users.values.firstOrNull { it.id == r.userId }?.data?.get("saved_payment_methods")?.jsonArray?.forEach { add(JsonObject(it.jsonObject + ("provider_type" to JsonPrimitive("ADYEN_SAVED_PAYMENT")))) }
                    if (card) add(buildJsonObject { put("payment_type", "CARD"); put("payment_provider", "ADYEN"); put("provider_type", "ADYEN_PAYMENT_METHOD"); put("display_value", "Card") })
                    // Then what the seed offers for this item only (a fake-door method: shown, never paid with).
                    if (card) items[r.p[0]]!!.seed["payment_methods"]?.jsonArray?.forEach { add(it) }
                })
            })
        }
        route("POST", "api/paymentMethod/v2") { r -> ok(buildJsonObject { put("consumer_saved_psp_payment_methods", user(r).data["saved_payment_methods"] ?: JsonArray(emptyList())) }) } // the user's saved cards
        route("POST", "api/paymentMethod/v2/savedpaymentmethod/delete") { r ->
            // Removes the user's saved card whose identifier the app sends as provider_token.
            val u = user(r)
            val cards = u.data["saved_payment_methods"]?.jsonArray ?: JsonArray(emptyList())
            val left = cards.filter { it.jsonObject.str("card_identifier") != r.body.str("provider_token") }
            if (left.size == cards.size) return@route Res(404, error("NOT_FOUND"))
            u.data = JsonObject(u.data + ("saved_payment_methods" to JsonArray(left)))
            ok(buildJsonObject { put("result", "SUCCESS") })
        }

        // ----- vouchers -----
        route("POST", "api/voucher/v4/add") { r ->
            val v = vouchers[r.body.str("activation_code")?.trim()?.uppercase() ?: ""]
            val u = user(r)
            when {
                v == null -> ok(buildJsonObject { put("state", "NOT_FOUND"); put("type", null); put("voucher", null) })
                v.str("code") in u.vouchers -> ok(buildJsonObject { put("state", "ALREADY_ADDED"); put("type", v.str("type")); put("voucher", null) })
                else -> { u.vouchers[v.str("code")!!] = "ACTIVE"; ok(buildJsonObject { put("state", "OK"); put("type", v.str("type")); put("voucher", voucherJson(v, "ACTIVE")) }) }
            }
        }
        route("POST", "api/voucher/v4/active") { r -> ok(userVouchers(r, active = true)) }
        route("POST", "api/voucher/v4/used") { r -> ok(userVouchers(r, active = false)) }
        route("POST", "api/voucher/v4/{}/storeFilterList") { r ->
            val v = ownVoucher(r) ?: return@route Res(404, error("VOUCHER_NOT_FOUND"))
            val ids = v["store_ids"]?.jsonArray?.map { it.jsonPrimitive.content }
            ok(buildJsonObject {
                // Each store as the filter sheet lists it: its id and name.
                put("whitelist", ids?.let { JsonArray(it.mapNotNull { id -> stores[id] }.map { s -> buildJsonObject { put("store_id", s.str("store_id")); put("store_name", s.str("store_name")) } }) } ?: JsonNull)
                put("blacklist", JsonNull)
            })
        }
        route("POST", "api/voucher/v4/{}") { r -> ownVoucher(r)?.let { ok(buildJsonObject { put("voucher", voucherJson(it, user(r).vouchers[it.str("code")]!!)) }) } ?: Res(404, error("VOUCHER_NOT_FOUND")) }

        // ----- charity, rewards, badges -----
        route("POST", "api/charity/v1/home") { r ->
            // The charity's bags still in stock, its reservations still to collect and its history by month.
            val c = seed["charity"]!!.jsonObject
            val ids = charityItemIds()
            val mine = orders.values.filter { it.userId == r.userId && it.itemId in ids }.sortedByDescending { it.created }
            ok(buildJsonObject {
                put("name", c.str("name"))
                put("items", JsonArray(ids.mapNotNull { items[it] }.filter { it.stock > 0 }.map { charityItemJson(it, user(r)) }))
                put("active_orders", buildJsonObject { put("order_list", JsonArray(mine.filter { it.open }.map { orderJson(it) })) })
                put("order_history", buildJsonObject {
                    put("orders_per_month", buildJsonArray {
                        mine.filter { !it.open }.groupBy { Instant.ofEpochMilli(it.created).toString().substring(0, 7) }.forEach { (month, os) ->
                            add(buildJsonObject {
                                put("year", month.substring(0, 4).toInt()); put("month", month.substring(5).toInt())
                                put("magic_bag_count", os.sumOf { it.quantity }); put("order_list", JsonArray(os.map { orderJson(it) }))
                            })
                        }
                    })
                })
            })
        }
        route("POST", "api/charity/v1/{}/passOn") { r -> if (r.p[0] in items) ok(null) else Res(404, error("ITEM_NOT_FOUND")) }
        route("POST", "api/user/rewards/v1") { r ->
            ok(buildJsonObject { put("rewards", JsonArray(collected(r.userId).map { rewardJson(it) })) })
        }
        route("POST", "api/user/rewards/v1/order/{}/claim") { r ->
            val o = userOrder(r) ?: return@route Res(404, error("ORDER_NOT_FOUND"))
            if (o.state != "REDEEMED") Res(409, error("NOT_ELIGIBLE")) else ok(rewardJson(o))
        }
        route("POST", "api/user/rewards/v1/{}/redeem") { r ->
            val o = userOrder(r, r.p[0].removePrefix("r"))?.takeIf { it.state == "REDEEMED" } ?: return@route Res(404, error("REWARD_NOT_FOUND"))
            o.rewardRedeemed = true
            ok(null)
        }
        route("POST", "api/user/badge") { r -> ok(badges(user(r))) }
        route("POST", "api/user/badge/getBadge") { r ->
            val i = seed.list("badges").indexOfFirst { it.str("name") == r.body.str("badge_name") }
            if (i < 0) Res(404, error("BADGE_NOT_FOUND")) else ok(badgeJson(user(r), i, seed.list("badges")[i], details = true))
        }

        // ----- invitations: an order's owner shares it (one invitation per order), a friend takes it from the link -----
        route("POST", "api/invitation/v1/order/{}/createOrEnable") { r ->
            val o = userOrder(r)?.takeIf { it.open } ?: return@route Res(404, error("ORDER_NOT_FOUND"))
            val inv = invitations.values.firstOrNull { it.orderId == o.id } ?: Invitation(nextId("inv"), UUID.randomUUID().toString(), o.id, o.userId).also { invitations[it.id] = it }
            if (inv.state == "DISABLED") { inv.state = "PENDING"; inv.recipient = null }
            ok(invitationJson(inv))
        }
        route("POST", "api/invitation/v1/order/fromLink/{}") { r ->
            val inv = invitations.values.firstOrNull { it.externalId == r.p[0] && it.state != "DISABLED" } ?: return@route Res(404, error("ENTITY_NOT_FOUND"))
            val o = orders[inv.orderId]!!
            val s = items[o.itemId]!!.seed
            val store = stores[s.str("store_id")]!!
            val (start, end) = pickup(s)
            ok(buildJsonObject {
                put("invitation", invitationJson(inv))
                put("order_data_for_invitation", buildJsonObject {
                    put("quantity", o.quantity); put("order_type", orderJson(o)["order_type"]!!)
                    put("store_info", buildJsonObject {
                        put("store_id", store.str("store_id")); put("store_display_name", store.str("store_name")); put("country_iso_code", store.str("country"))
                        put("logo_url", null as String?); put("storeTimeZone", "UTC")
                    })
                    put("item_info", buildJsonObject { put("item_id", o.itemId); put("item_name", s.str("name")); put("logo_url", null as String?) })
                    put("pickup_location", location(store)); put("pickup_interval", buildJsonObject { put("start", start); put("end", end) })
                })
            })
        }
        route("POST", "api/invitation/v1/order/getOrder/{}") { r -> invitationOf(r)?.let { ok(buildJsonObject { put("order", orderJson(orders[it.orderId]!!)) }) } ?: Res(404, error("ENTITY_NOT_FOUND")) }
        route("POST", "api/invitation/v1/order/markNotCollected/{}") { r ->
            invitationOf(r)?.takeIf { it.recipient == r.userId }?.let { orders[it.orderId]!!.state = "NOT_COLLECTED"; ok(null) } ?: Res(404, error("ENTITY_NOT_FOUND"))
        }
        // The invitation of an order (by its id or the order's), for its sender or the friend who took it.
        route("POST", "api/invitation/v1/order/{}") { r -> invitationOf(r)?.let { ok(invitationJson(it)) } ?: Res(404, error("ENTITY_NOT_FOUND")) }
        route("POST", "api/invitation/v1/{}/accept") { r ->
            val inv = invitations.values.firstOrNull { r.p[0] in listOf(it.externalId, it.id, it.orderId) } ?: return@route Res(404, error("ENTITY_NOT_FOUND"))
            if (inv.state != "PENDING" || inv.sender == r.userId || !orders[inv.orderId]!!.open) return@route Res(400, error("INVITATION_NOT_PENDING"))
            inv.state = "ACCEPTED"; inv.recipient = r.userId
            ok(invitationJson(inv))
        }
        route("POST", "api/invitation/v1/{}/disable") { r ->
            val inv = invitationOf(r)?.takeIf { it.sender == r.userId } ?: return@route Res(404, error("ENTITY_NOT_FOUND"))
            inv.state = "DISABLED"; inv.recipient = null
            ok(invitationJson(inv))
        }
        // The friend gives the order back: the invitation waits for a friend again.
        route("POST", "api/invitation/v1/{}/regret") { r ->
            val inv = invitationOf(r)?.takeIf { it.recipient == r.userId && it.state == "ACCEPTED" } ?: return@route Res(404, error("ENTITY_NOT_FOUND"))
            inv.state = "PENDING"; inv.recipient = null
            ok(invitationJson(inv))
        }
        // The friend collected the order.
        route("POST", "api/invitation/v1/{}/fulfill") { r ->
            val inv = invitationOf(r)?.takeIf { it.recipient == r.userId && it.state == "ACCEPTED" } ?: return@route Res(404, error("ENTITY_NOT_FOUND"))
            val o = orders[inv.orderId]!!
            o.state = "REDEEMED"; o.redeemed = now() to users.values.first { it.id == r.userId }.data.str("name")
            inv.state = "FULFILLED"
            ok(invitationJson(inv))
        }

        // ----- support and tracking -----
        route("POST", "api/support/v2/uploading/files") { ok(buildJsonObject { put("file_ids", buildJsonArray { add(JsonPrimitive(nextId("f"))) }) }) }
        route("POST", "api/support/v2/consumer/") { r ->
            supportRequests.add(r.userId!! to r.body)
            val o = r.body.str("order_id")?.let { userOrder(r, it) }
            val offered = o?.takeIf { it.paymentId != null }?.also { refundOffers[r.userId!!] = it.id }
            ok(buildJsonObject { put("support_request_id", nextId("s")); put("refund_options", buildJsonArray { if (offered != null) add(JsonPrimitive("REFUND")) }) })
        }
        route("POST", "api/support/v2/consumer/{}/confirm") { ok(null) }
        route("POST", "api/support/v2/consumer/refund/choice") { r ->
            // The choice settles the refund support last offered the user: that order is refunded.
            val o = refundOffers.remove(r.userId)?.let { userOrder(r, it) }
            o?.state = "REFUNDED"
            ok(buildJsonObject { put("state", if (o != null) "REFUNDED" else "NOT_REFUNDABLE") })
        }
        route("POST", "api/support/v1/business/") { ok(null) }
        route("POST", "api/tracking/v1/events") { ok(null) }
        route("POST", "api/tracking/v1/anonymousEvents", auth = false) { ok(null) }
    }

    private fun ownVoucher(r: Req) = vouchers.values.firstOrNull { it.str("voucher_id") == r.p[0] && it.str("code") in user(r).vouchers }

    private fun userVouchers(r: Req, active: Boolean) = buildJsonObject {
        val u = user(r)
        put("vouchers", JsonArray(u.vouchers.filter { (it.value == "ACTIVE") == active }.map { voucherJson(vouchers[it.key]!!, it.value) }))
    }

    companion object {
        // What one kg of CO2e equals: kWh of electricity, phone charges, cups of coffee, minutes of hot showering.
        const val KWH_PER_KG = 2
        const val PHONE_CHARGES_PER_KG = 120
        const val CUPS_OF_COFFEE_PER_KG = 20
        const val SHOWER_MINUTES_PER_KG = 10
        /** The answer field that answers each demographics question. */
        val DEMOGRAPHIC_ANSWERS = mapOf("GENDER" to "gender", "AGE" to "birth_year", "DIETARY" to "dietary_preferences", "CONTACT_INFO" to "phone_number")

        /** Runs the stand-in alone: `StubBackend [port] [seed file]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = StubBackend(args.getOrNull(0)?.toInt() ?: 0, args.getOrNull(1) ?: "stubs/backend/seed.json").start()
            println("[stub backend] listening on ${backend.url}")
        }
    }
}

private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
private fun JsonObject.dbl(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
private fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
private fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject
private fun JsonObject.list(key: String): List<JsonObject> = this[key]?.jsonArray?.map { it.jsonObject } ?: emptyList()
