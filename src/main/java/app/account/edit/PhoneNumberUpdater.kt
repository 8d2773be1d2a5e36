/*
 * Runnable that writes a phone number and its country code together onto the repository's user
 * data. Every kind takes the same path, so kind does not change the result.
 */
package app.account.edit

class PhoneNumberUpdater(
    private val owner: EditDataViewModel,
    private val value: String?,
    private val extra: String?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                owner.userRepository.getUserData().phoneNumber = value
                owner.userRepository.getUserData().phoneCountryCode = extra
            }
            else -> {
                owner.userRepository.getUserData().phoneNumber = value
                owner.userRepository.getUserData().phoneCountryCode = extra
            }
        }
    }
}
