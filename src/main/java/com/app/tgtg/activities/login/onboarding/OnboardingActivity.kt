package com.app.tgtg.activities.login.onboarding

import android.os.Bundle
import androidx.fragment.app.a_2
import app.badges.InjectableActivity
import com.app.tgtg.R
import onboarding.OnboardingFragment
import app.main.nav.setStatusBarColor

class OnboardingActivity : InjectableActivity(13) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        window.setStatusBarColor(this, R.color.colorPrimary, true)
        collectInsets()
        if (savedInstanceState != null) return
        val fragmentManager = supportFragmentManager
        val transaction = a_2(fragmentManager)
        // A new fragment is created and added only on a fresh start; when the activity is
        // recreated from a saved state, the restored fragment is kept.
        val fragment = OnboardingFragment()
        transaction.e(R.id.flFragmentContainer, fragment, null)
        transaction.g(false)
    }

}
