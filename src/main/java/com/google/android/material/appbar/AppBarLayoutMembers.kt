// Stands for the shrunk names of com.google.android.material.appbar.AppBarLayout members:
// e is setExpanded(expanded, animate, force); the public two-argument form stands in for it.
package com.google.android.material.appbar

fun AppBarLayout.e(expanded: Boolean, animate: Boolean, force: Boolean) = setExpanded(expanded, animate)
