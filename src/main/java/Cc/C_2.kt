// Stands for kotlinx.coroutines.CoroutineScope.
package Cc

typealias C_2 = kotlinx.coroutines.CoroutineScope
