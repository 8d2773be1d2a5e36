// Stands for androidx.lifecycle.DefaultLifecycleObserver's default onCreate/onStart/onResume, which
// do nothing; an observer that keeps the defaults hands its events here.
package Ub

import androidx.lifecycle.LifecycleOwner

@Suppress("UnusedReceiverParameter")
fun LifecycleOwner.logCreate() {}

@Suppress("UnusedReceiverParameter")
fun LifecycleOwner.logStart() {}

@Suppress("UnusedReceiverParameter")
fun LifecycleOwner.logResume() {}
