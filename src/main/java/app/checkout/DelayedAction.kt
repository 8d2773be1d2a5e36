package app.checkout

/** Marks a screen whose checkout may finish later (a resumed payment sheet); no members of its own. */
interface DelayedAction
