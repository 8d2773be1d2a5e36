/*
 * Fixed tag values for items, covering pricing, newness, stock and pickup timing.
 */
package com.app.tgtg.model.remote.item

enum class  ItemTag  {
    DYNAMIC_PRICE,
    NEW,
    ENDING_SOON,
    X_ITEMS_LEFT,
    X_ITEMS_SOLD,
    SOLD_OUT,
    CHECK_AGAIN_LATER,
    NOTHING_TO_SAVE_TODAY,
    COLLECT_IN_X_DAYS
}
