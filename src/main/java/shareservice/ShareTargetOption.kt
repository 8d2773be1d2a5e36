package shareservice

import android.graphics.drawable.Drawable

/** One app activity that can take a share: its icon, label and activity class name. */
class ShareTargetOption {
    var icon: Drawable? = null
    var label: String? = null
    var activityName: String? = null
}
