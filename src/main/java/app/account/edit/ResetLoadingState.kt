/*
 * Callback that ends a loading phase by setting loading to false and finished to true. Every kind
 * and every throwable lead to the same two updates.
 */
package app.account.edit

class ResetLoadingState(
    private val owner: EditDataViewModel,
    private val kind: Int
) : Function1<Throwable, Unit> {
    override fun invoke(value: Throwable) {
        when (kind) {
            0 -> {
                owner.loading.setValue(false)
                owner.finished.setValue(true)
            }

            else -> {
                owner.loading.setValue(false)
                owner.finished.setValue(true)
            }
        }
    }
}
