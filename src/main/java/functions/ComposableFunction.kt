// Stands for kotlin.jvm.functions.Function3 as the compiled-form Compose code uses it: a content
// lambda taking (scope or argument, Composer, changed flags). An interface, not a typealias,
// because Java callers name it.
package functions

interface ComposableFunction : (Any?, Any?, Any?) -> Any?
