package app.ui.input

/** A list of input entries drawn one labelled button each (ComposeLambdaWrapper kind 1). */
class ConstraintInputContent(val entries: List<Any?>)
