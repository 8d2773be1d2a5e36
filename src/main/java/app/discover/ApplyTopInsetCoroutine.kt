/*
 * Puts the inset's top value into the app bar's top padding and keeps its other paddings, only
 * while a binding exists.
 */
package app.discover

import app.ui.base.InsetsValues

suspend fun applyTopInset(owner: DiscoverFragment, topInset: InsetsValues) {
    val binding = owner.binding
    if (binding != null) {
        val topBackground = binding.appBarLayout
        topBackground.setPadding(
            topBackground.paddingLeft,
            topInset.top,
            topBackground.paddingRight,
            topBackground.paddingBottom
        )
    }
}
