/*
 * Three fixed values naming the cancelling entity: admin, consumer or store.
 */
package com.app.tgtg.model.remote.item.response

enum class CancellingEntity {

    ADMIN,
    CONSUMER,
    STORE
}
