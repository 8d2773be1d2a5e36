package com.app.tgtg.model.remote.payment

/**
 * Declaration order sets ordinals: SOLD_OUT is 0, SUCCESS is 1.
 */
enum class CreatePriceSpecState {
    SOLD_OUT,
    SUCCESS
}
