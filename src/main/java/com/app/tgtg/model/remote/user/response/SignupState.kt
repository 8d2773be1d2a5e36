/*
 * Gives a signup its two possible states as plain enum constants.
 */
package com.app.tgtg.model.remote.user.response

enum class SignupState{
    WAIT, AUTHENTICATED
}
