/*
 * Two-value enum naming the context a feedback entry belongs to.
 */
package com.app.tgtg.model.remote.feedback

enum class FeedbackContext {
    DISCOVER,
    DEFAULT
}
