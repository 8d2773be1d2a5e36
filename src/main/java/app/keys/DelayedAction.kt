package app.keys

/** The base of the image loader's keys (ValueKey). */
abstract class DelayedAction
