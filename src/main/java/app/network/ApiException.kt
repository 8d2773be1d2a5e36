package app.network

/**
 * A failed API call or operation that the backend (or the app, for the same cases) names by an
 * error code such as "ENTITY_NOT_FOUND", "UNAUTHORIZED" or "ORDER_NOT_REDEEMABLE".
 */
class ApiException(
    val errorCode: String?,
    message: String? = null,
    val httpCode: Int? = null,
) : Exception(message ?: errorCode) {
    val code: String? get() = errorCode
}
