package app.tracking

import android.app.Activity
import app.share.ShareUrlBuilder

/** The screen an activity's tracking and sharing is done for; InjectableActivity gives each screen its own. */
class ActivityTracker(val activity: Activity) : ShareUrlBuilder(activity)
