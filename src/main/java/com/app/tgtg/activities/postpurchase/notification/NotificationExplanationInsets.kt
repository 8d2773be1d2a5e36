package com.app.tgtg.activities.postpurchase.notification

import androidx.core.view.updatePadding
import app.ui.base.BaseActivity

/** Keeps the explanation clear of the status and navigation bars while the screen is shown. */
suspend fun NotificationExplanationFragment.collectNotificationEvents(activity: BaseActivity) {
    activity.insetsFlow.collect { insets -> view?.updatePadding(top = insets.top, bottom = insets.bottom) }
}
