package di

import android.app.Activity

/**
 * The help-desk topics an order or item screen opens the help center with; the activity component
 * builds one per screen (ActivityComponent.createImageLoader) over the screen's activity.
 */
class ActivityDependency(val activity: Activity)
