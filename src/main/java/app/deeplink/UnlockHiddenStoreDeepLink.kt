package app.deeplink

import kotlinx.parcelize.Parcelize

@Parcelize
data class UnlockHiddenStoreDeepLink(
    val code: String
) : DeepLink() {

    override val path
        get() = "unlock/hidden"

    /**
     * The callback ignores its argument and always returns the unlock code.
     */
    override val callback: (Any?) -> Any?
        get() = { _ -> code }
}
