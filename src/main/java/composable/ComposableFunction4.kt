// Stands for the compiled form of a two-argument composable lambda (kotlin.jvm.functions.Function4:
// the two arguments, the Composer and the changed flags), the type the Java holders hand to
// ComposableLambda.
package composable

typealias ComposableFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>
