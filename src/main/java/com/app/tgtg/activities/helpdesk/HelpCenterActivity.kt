package com.app.tgtg.activities.helpdesk

import android.os.Bundle
import app.backnav.BackActionCallback
import app.badges.InjectableActivity
import com.app.tgtg.activities.helpdesk.ui.topic.TopicFragment

/**
 * Help center. Opened with the "helpcenter" params extra or one of the GO_TO_ORDER_HELP,
 * GO_TO_HOW_TGTG_WORKS and GO_TO_JOIN_TGTG flags; the result goes back under request code 720.
 * Back closes it through BackActionCallback kind 9.
 */
class HelpCenterActivity : InjectableActivity(7) {
    private val backCallback = BackActionCallback(this, 9)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backCallback)
        collectInsets()
        // The help center opens at its topic screen.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(android.R.id.content, TopicFragment()).commit()
    }
}
