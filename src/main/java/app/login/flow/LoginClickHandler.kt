/*
 * Dispatches login-screen actions by kind. Kind 0 handles navigation events. Kind 1 and the
 * default case open the cookies dialog for Facebook and email login, and kind 2 opens it for
 * Google after checking Google Play services. Each dialog gets a LoginMethodTracker whose kind
 * maps 0, 1 and other values to Facebook, Google and Email. Kinds 1 and 2 need a network
 * connection and show a toast without one; the default case skips that check.
 */
package app.login.flow

import android.widget.Toast
import app.di.Navigator
import app.util.CoroutineLauncher
import app.navigation.ActivityNavigation
import app.navigation.DialogNavigation
import app.main.nav.isNetworkConnected
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.Unit

/**
 * Navigation and click callbacks of the login screen; [kind] selects which one runs.
 */
internal class LoginClickHandler(
    private val activity: LoginActivity,
    private val kind: Int,
) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
      when (kind) {
          0 -> {
            val event = p1
            // Activity events start with a slide-in animation. finishAffinity then also closes
            // this activity and those below it in the task.
            if (event is ActivityNavigation) {
              activity.startActivity(event.intent(activity), CoroutineLauncher.animationOptions(activity, R.anim.anim_slide_in_right, R.anim.anim_slide_hold))
              if (event.finishAffinity) {
                activity.finishAffinity()
                return Unit
              }
            } else if (event is DialogNavigation) {
              // The dialog class must have a public no-argument constructor, and the cast fails
              // for classes that are not a BottomSheetDialogFragment.
              val dialog = event.dialogClass.getConstructor().newInstance() as BottomSheetDialogFragment
              event.arguments?.let { dialog.arguments = it }
              dialog.show(activity.getSupportFragmentManager(), "TERMS")
            }
          }
          1 -> {
            if (isNetworkConnected(activity)) {
              Navigator.showCookiesDialog(activity.getSupportFragmentManager(), activity.fromDeepLink, false, LoginMethodTracker(activity, 0), null)
            } else {
              Toast.makeText(activity, activity.resources.getText(R.string.error_server_issue_dialog_message), Toast.LENGTH_SHORT).show()
            }
          }
          2 -> {
              val googleApiAvailability = GoogleApiAvailability.getInstance()
              val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity, com.google.android.gms.common.a_2.a)
              // Zero is the success result of isGooglePlayServicesAvailable; only then is the
              // network checked and the cookies dialog shown.
              if (resultCode == 0) {
                if (isNetworkConnected(activity)) {
                  Navigator.showCookiesDialog(activity.getSupportFragmentManager(), activity.fromDeepLink, false, LoginMethodTracker(activity, 1), null)
                } else {
                  Toast.makeText(activity, activity.resources.getText(R.string.error_server_issue_dialog_message), Toast.LENGTH_SHORT).show()
                }
                return Unit
              }
              // Codes 1, 2, 3 and 9 get the library's error dialog with request code 400, and the
              // safe call skips a null dialog. Any other code gets the unsupported-device toast.
              if (resultCode != 1 && resultCode != 2 && resultCode != 3 && resultCode != 9) {
                Toast.makeText(activity, "This device is not supported", Toast.LENGTH_LONG).show()
              } else {
                googleApiAvailability.getErrorDialog(activity, resultCode, 400, null)?.show()
              }
              return Unit
          }
          else -> {
            Navigator.showCookiesDialog(activity.getSupportFragmentManager(), activity.fromDeepLink, false, LoginMethodTracker(activity, 2), null)
          }
      }
      return Unit
  }
}
