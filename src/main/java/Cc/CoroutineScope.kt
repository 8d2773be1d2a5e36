// Stands for kotlinx.coroutines.CoroutineScope under the readable name its callers import
// (Cc.CoroutineScope), like Cc.C_2.
package Cc

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
