/*
 * Hosts the rating flow. It inflates a layout whose navigation host gets the rating graph, and the
 * launching intent's extras become the graph's start arguments. It then draws an opaque silver
 * status bar with dark icons, and on every resume it points the token manager's listener at
 * finish().
 */
package com.app.tgtg.activities.rating

import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.app.tgtg.R
import com.google.android.material.timepicker.a_2
import app.data.impact.TokenManager

class RatingActivity : BaseActivity(4) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a_2.b0(window, false)
        setContentView(R.layout.activity_rating)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.rating, intent.extras)

        // Opaque status bar in the screen's color, with dark status bar icons
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Translucent status has to be cleared, or the statusBarColor set below is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ResourcesCompat.getColor(
            resources,
            R.color.silver_1,
            null
        )
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    override fun onResume() {
        super.onResume()
        // This is assigned again on each resume rather than once in onCreate, so the listener is
        // restored whenever this activity returns to the front; invoking it closes the activity.
        tokenManager.listener = { finish() }
    }
}
