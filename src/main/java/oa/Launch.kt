// Stands for kotlinx.coroutines' CoroutineScope.launch under the readable name its callers import
// (oa.launch), for the app's coroutine blocks (a suspend lambda class, or a class with a suspend
// invoke or run), which CoroutineLauncher.launch runs in this scope.
package oa

import app.util.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun CoroutineScope.launch(block: Any): Job = CoroutineLauncher.launch(this, null, null, block, 0)
