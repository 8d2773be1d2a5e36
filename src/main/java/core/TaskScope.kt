// Stands for kotlinx.coroutines.CoroutineScope under the name the compiled-form reward card casts to.
package core

typealias TaskScope = kotlinx.coroutines.CoroutineScope
