/*
 * Runnable that stores an edited value on the user data. Kind 0 stores it as the name, and any
 * other kind stores it as the country, which is also saved through countryStore.
 */
package app.account.edit

class NameCountryUpdater(
    private val owner: EditDataViewModel,
    private val value: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> owner.userRepository.getUserData().name = value
            else -> {
                owner.userRepository.getUserData().country = value
                owner.countryStore.store.saveCountry(value)
            }
        }
    }
}
