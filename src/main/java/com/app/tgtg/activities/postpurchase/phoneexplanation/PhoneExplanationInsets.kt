package com.app.tgtg.activities.postpurchase.phoneexplanation

import androidx.core.view.updatePadding
import app.databinding.PromptExplanationBinding
import app.ui.base.BaseActivity

/** Keeps the explanation clear of the status and navigation bars while the screen is shown. */
suspend fun collectPhoneExplanationEvents(activity: BaseActivity, binding: PromptExplanationBinding) {
    activity.insetsFlow.collect { insets -> binding.root.updatePadding(top = insets.top, bottom = insets.bottom) }
}
