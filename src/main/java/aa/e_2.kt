// Stands for the type of androidx.compose.runtime.Composer.Empty, the plain marker object an unset
// remembered slot holds.
package aa

typealias e_2 = Any
