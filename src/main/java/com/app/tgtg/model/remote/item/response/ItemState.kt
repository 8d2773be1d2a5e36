/*
 * Lists the sales states an item can be in.
 */
package com.app.tgtg.model.remote.item.response

enum class ItemState {
    FEW_LEFT, AVAILABLE, SOLD_OUT, SALES_ENDED, INACTIVE_TODAY
}
