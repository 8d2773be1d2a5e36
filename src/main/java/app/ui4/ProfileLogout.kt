package app.ui4

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import app.badge.ui.ClickActionHandler
import app.profile2.ProfileViewModel

/**
 * The history screen's log-out confirmation: ends the session and opens the sign-in screen, as
 * the profile's log-out handler (ClickActionHandler kind 1) does.
 */
fun ProfileViewModel.onConfirm(activity: Activity) =
    ClickActionHandler(1, this, activity, mutableStateOf(true)).invoke()
