/*
 * A payment action whose equality, hash and text form depend on scopeId and accountReferenceId.
 * accountReferenceId is fixed at null, so two instances with equal scopeId, including both null,
 * compare equal and hash the same.
 */
package app.payment.actions

/**
 * Payment action that keeps a payment on file.
 */
class OnFileAction(val scopeId: String?) : BannerType() {
    /**
     * Always null for this action.
     */
    val accountReferenceId: String? = null

    /**
     * Any other subclass of BannerType is unequal, even one with the same scopeId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnFileAction) return false

        if (scopeId != other.scopeId) return false
        if (accountReferenceId != other.accountReferenceId) return false

        return true
    }

    /**
     * The hash is 31 times scopeId's hash plus accountReferenceId's hash, where null counts as 0.
     * Since accountReferenceId is always null, a null scopeId gives 0.
     */
    override fun hashCode(): Int {
        var result = scopeId?.hashCode() ?: 0
        result = 31 * result + (accountReferenceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnFileAction(scopeId=$scopeId, accountReferenceId=$accountReferenceId)"
    }
}
