// Stands for kotlinx.coroutines.MainCoroutineDispatcher (its immediate form runs at once when
// already on the main thread).
package Dc

typealias DefaultDispatcher = kotlinx.coroutines.MainCoroutineDispatcher
