package app.constraints

import app.ui.support.TagLogger

abstract class ConstraintTrackingTags {
    companion object {
        @JvmField
        val TAG: String = TagLogger.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
