/*
 * Lists the three states an email authentication can be in.
 */
package com.app.tgtg.model.remote.user.response

enum class EmailAuthenticateState {
    PARTNER, WAIT, TERMS
}
