package app.tracking

import android.app.Activity

/** The screen an activity's tracking is reported for; InjectableActivity gives each screen its own. */
class ActivityTracker(val activity: Activity)
