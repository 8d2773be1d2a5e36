/*
 * Hosts the demographics question flow in a navigation host and styles the window so that a white
 * status bar with dark icons is drawn behind it. onCreate sets the content and then the window
 * colours. onResume registers a session-end callback, so the activity finishes whenever the
 * session ends while it is in use.
 */
package com.app.tgtg.activities.demographics

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import app.data.impact.AuthSession
import base.BaseActivity
import com.app.tgtg.R
import com.google.android.material.timepicker.a_2
import windowcompat.WindowInsetsControllerImpl as Dispatch
import windowinsets.WindowInsetsControllerLegacy as InsetsControllerApi20
import windowinsets.WindowInsetsControllerApi23 as InsetsControllerApi23
import windowinsets.WindowInsetsControllerApi26 as InsetsControllerApi26
import windowinsets.WindowInsetsControllerApi30 as InsetsControllerApi30
import javax.inject.Inject
import layout.ConstraintSetCache
import resources.ResourceColors

class DemographicsActivity : BaseActivity() {

    @Inject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a_2.b0(window, false)
        setContentView(R.layout.activity_demographics)
        // The cast assumes the nav_demographics container in activity_demographics holds a
        // NavHostFragment, and it throws if the container is missing or holds anything else.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_demographics) as NavHostFragment
        val navController = navHostFragment.navController

        window.apply {
            // statusBarColor is only drawn when the window draws system bar backgrounds. The
            // translucent-status flag is cleared because it would draw a translucent scrim instead
            // of the chosen white.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ResourceColors.getColor(resources, R.color.colorWhite)
            // Pick the insets controller matching the running API level and switch to dark status bar icons
            val constraintSetCache = ConstraintSetCache(decorView)
            val sdkInt = Build.VERSION.SDK_INT
            // Branches are checked from the highest API level down. For example, a device on API
            // 28 fails the first test, matches sdkInt >= 26 and gets InsetsControllerApi26.
            val controller: Dispatch = if (sdkInt >= 30) {
                // The API 30 variant wraps the window's own insetsController rather than the
                // window, so the window is handed over afterwards through also.
                InsetsControllerApi30(insetsController, constraintSetCache).also { it.window = this }
            } else if (sdkInt >= 26) {
                InsetsControllerApi26(this, constraintSetCache)
            } else if (sdkInt >= 23) {
                InsetsControllerApi23(this, constraintSetCache)
            } else {
                InsetsControllerApi20(this, constraintSetCache)
            }
            controller.setLightStatusBars(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is reassigned on every resume, so the callback always points at this activity's
        // finish, even after it was replaced while the activity was paused.
        tokenManager.onSessionEnded = ::onSessionEnded
    }

    /** The demographics questions belong to the session: they close when it ends. */
    private fun onSessionEnded() = finish()

    companion object


}
