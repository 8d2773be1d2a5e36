// Stands for kotlin.jvm.internal.FunctionReferenceImpl (arity, owner class, name, signature, flags),
// the base of a compiled function reference such as a view binding's inflate.
package kotlin.jvm.internal

typealias n_2 = FunctionReferenceImpl
