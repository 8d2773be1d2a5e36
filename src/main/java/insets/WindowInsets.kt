package insets

import app.ui.base.BaseActivity

/** Keeps the activity's content clear of the system bars: the bar insets become its padding. */
fun justApplyTGTGWindowInsets(activity: BaseActivity) = activity.collectInsets()
