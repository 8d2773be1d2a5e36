/*
 * Four-value feedback rating enum, with NONE alongside SAD, NEUTRAL and HAPPY.
 */
package com.app.tgtg.model.remote.feedback

enum class FeedbackRating {
    SAD,
    NEUTRAL,
    HAPPY,
    NONE
}
