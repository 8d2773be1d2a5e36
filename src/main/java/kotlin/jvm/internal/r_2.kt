// Stands for kotlin.jvm.internal.Lambda (the base of compiled lambdas, constructed with their arity).
package kotlin.jvm.internal

typealias r_2<R> = Lambda<R>
