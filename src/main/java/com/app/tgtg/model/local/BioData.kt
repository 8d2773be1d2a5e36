/*
 * Pairs an id with a secret string as one immutable value.
 */
package com.app.tgtg.model.local

data class BioData(
    val id: String,
    val secret: String
)
