/*
 * Holds one log tag, built once by the work library's Logger.
 */
package app.constraints

import androidx.work.Logger as TagLogger

abstract class ConstraintTrackingTags {
    companion object {
        @JvmField
        val TAG: String = TagLogger.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
