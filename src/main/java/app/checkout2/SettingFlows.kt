package app.checkout2

import kotlinx.coroutines.flow.MutableStateFlow

// Initialisers of the checkout view models' lazy state: each makes the flow holding one on/off
// setting, off until the screen turns it on.
private fun setting(): () -> MutableStateFlow<Boolean> = { MutableStateFlow(false) }

val ID_VERIFICATION_ND = setting()
val ID_VERIFICATION_NDC = setting()
val ID_VERIFICATION_ND2 = setting()
val PROFILE_BUTTON = setting()
val ID_VERIFICATION_DEBUG = setting()
val ID_VERIFICATION_BUTTON = setting()
val PAYMENT_ADD_METHODS = setting()
val FEEDBACK_INPUT = setting()
val FEEDBACK_REASON = setting()
val ACCOUNT_DEVELOPER = setting()
val BIOMETRICS_ENABLED = setting()
val SAVE_BIOMETRICS = setting()
