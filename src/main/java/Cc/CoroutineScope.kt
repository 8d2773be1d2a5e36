// Stands for kotlinx.coroutines.CoroutineScope under the readable name its callers import
// (Cc.CoroutineScope).
package Cc

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
