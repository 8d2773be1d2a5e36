/*
 * Runnable that writes a gender onto the repository's user data. Kind 0 also resets clearGender to
 * null, the reverse of DietaryUpdater, where kind 0 sets the value alone.
 */
package app.account.edit

import com.app.tgtg.model.remote.user.requests.UserGender

class GenderUpdater(
    private val owner: EditDataViewModel,
    private val value: UserGender?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                owner.userRepository.getUserData().gender = value
                owner.userRepository.getUserData().clearGender = null
            }

            else -> owner.userRepository.getUserData().gender = value
        }
    }
}
