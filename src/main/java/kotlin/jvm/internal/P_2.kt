// Stands for kotlin.jvm.internal.StringCompanionObject, which is String.Companion in source.
package kotlin.jvm.internal

typealias P_2 = String.Companion
