// Stands for androidx.activity.OnBackPressedDispatcher.onBackPressed under its shrunk name e(), as
// the order screen's callbacks (QuaraRioInvitationAction) call it.
package app.quarario

import androidx.activity.OnBackPressedDispatcher

internal fun OnBackPressedDispatcher.e() = onBackPressed()
