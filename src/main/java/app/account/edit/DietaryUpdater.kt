/*
 * Runnable that writes a dietary preference onto the repository's user data. Kind 0 only sets
 * dietary, and any other kind also resets clearDietary to null.
 */
package app.account.edit

import com.app.tgtg.model.remote.user.requests.DietaryPreferences

class DietaryUpdater(
    private val owner: EditDataViewModel,
    private val value: DietaryPreferences?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> owner.userRepository.getUserData().dietary = value
            else -> {
                owner.userRepository.getUserData().dietary = value
                owner.userRepository.getUserData().clearDietary = null
            }
        }
    }
}
