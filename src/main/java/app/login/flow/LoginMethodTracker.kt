package app.login.flow

import com.app.tgtg.activities.login.LoginActivity
import kotlin.Unit

/**
 * Passes the chosen login method to the login view model; [kind] selects which one.
 */
class LoginMethodTracker(
    private val activity: LoginActivity,
    private val kind: Int,
) : Function0<Any> {
  override fun invoke(): Any {
      // Kinds 0 and 1 select Facebook and Google; every other value, not only 2, selects Email.
      when (kind) {
          0 -> activity.viewModel.onLoginMethodSelected("Facebook")
          1 -> activity.viewModel.onLoginMethodSelected("Google")
          else -> activity.viewModel.onLoginMethodSelected("Email")
      }
      return Unit
  }
}
