package com.app.tgtg.activities.postpurchase.ralvanix

import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity

/** Keeps the email explanation clear of the status and navigation bars while it is shown. */
suspend fun BaseActivity.bindInsets(fragment: Fragment) {
    insetsFlow.collect { insets -> fragment.view?.updatePadding(top = insets.top, bottom = insets.bottom) }
}
