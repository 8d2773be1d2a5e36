// Stands for kotlinx.coroutines.CoroutineScope.
package Hc

typealias e_2 = kotlinx.coroutines.CoroutineScope
