/*
 * Sets the fragment root's top and bottom padding to the given insets and keeps its left and right
 * padding; does nothing when binding is null.
 */
package app.account.details

import app.ui.base.InsetsValues

class ApplyPaddingSuspendLambda(
    private val fragment: AccountDetailsFragment
) {
    suspend operator fun invoke(insets: InsetsValues) {
        val fragment = fragment
        val binding = fragment.binding
        if (binding != null) {
            binding.root.setPadding(
                binding.root.paddingLeft,
                insets.top,
                binding.root.paddingRight, insets.bottom
            )
        }
    }
}
