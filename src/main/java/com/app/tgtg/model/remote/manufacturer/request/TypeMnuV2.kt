/*
 * Declares exactly two constants, LIST and FILL, whose declaration order gives LIST ordinal 0 and
 * FILL ordinal 1.
 */
package com.app.tgtg.model.remote.manufacturer.request

enum class TypeMnuV2 {
    LIST,
    FILL
}
