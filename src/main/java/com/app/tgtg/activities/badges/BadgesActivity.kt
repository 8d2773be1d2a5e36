package com.app.tgtg.activities.badges

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.badges.BadgesViewModel
import app.badges.InjectableActivity
import app.badges.ScreenLambda

/**
 * Badges overview and badge details. The view model reads the "badgeId" and "openedFrom" extras;
 * the content is the badges nav host drawn by ScreenLambda kind 0.
 */
class BadgesActivity : InjectableActivity(0) {
    val viewModel: BadgesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenLambda(this, 0)(T.m_2.of(currentComposer), 0)
        }
    }
}
