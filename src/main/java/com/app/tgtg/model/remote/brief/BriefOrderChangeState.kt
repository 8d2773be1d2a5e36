/*
 * States an order change can be in, including cases for delegated orders.
 */
package com.app.tgtg.model.remote.brief

enum class BriefOrderChangeState {
    NO_CHANGE,
    TIME_CHANGED,
    CANCELLED,
    DELEGATE_ACCEPTED,
    DELEGATED_RETURNED,
    DELEGATED_CANCELLED,
    DELEGATED_TIME_RETURNED,
    DELEGATED_FULFILLED
}
