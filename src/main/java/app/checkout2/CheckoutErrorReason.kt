package app.checkout2

/** Cause sent with DEBUG_CHECKOUT_FAILED as CHECKOUT_ERROR_CAUSE. */
enum class CheckoutErrorReason {
    SOLD_OUT,
    POLLING_ERROR,
    ORDER_TIMED_OUT,
    ORDER_ABORTED,
    CANCEL_ORDER_API,
    CLASS_CAST_EXCEPTION,
    RESUME_ORDER_TIMED_OUT,
}
