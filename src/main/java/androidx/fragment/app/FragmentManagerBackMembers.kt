// The FragmentManager members its predictive-back callback (merged into app.backnav.BackActionCallback, kind 1)
// calls by their shrunk names, in the served androidx.fragment 1.8: h = mTransitioningOp (the record a back
// gesture runs), and on that record s = mCommitted, q = mCommitRunnables, g = commit(allowStateLoss); C =
// executePendingTransactions, M = handleOnBackPressed, f = collectChangedControllers, m =
// mBackStackChangeListeners, w = endAnimatingAwayFragments (private, by reflection), x = enqueueAction, and a0_2
// the PrepareBackStackTransitionState op (a private inner class, made by reflection). On a SpecialEffectsController
// c = runningOperations (private, by reflection) and a = container; on an operation k = its effects; on an
// effect d = onProgress.
@file:Suppress("UNCHECKED_CAST")

package androidx.fragment.app

import androidx.activity.BackEventCompat
import android.view.ViewGroup

var FragmentManager.h
    get() = FragmentManagerBackAccess.transitioningOp(this)
    set(value) {
        FragmentManagerBackAccess.setTransitioningOp(this, value)
    }

var FragmentTransaction.s: Boolean
    get() = (this as BackStackRecord).mCommitted
    set(value) {
        (this as BackStackRecord).mCommitted = value
    }

var FragmentTransaction.q
    get() = mCommitRunnables
    set(value) {
        mCommitRunnables = value
    }

fun FragmentTransaction.g(allowStateLoss: Boolean): Int =
    if (allowStateLoss) commitAllowingStateLoss() else commit()

fun FragmentManager.C(): Boolean = executePendingTransactions()

fun FragmentManager.M() = handleOnBackPressed()

fun FragmentManager.f(records: ArrayList<FragmentTransaction?>, start: Int, end: Int): Set<SpecialEffectsController> =
    collectChangedControllers(records as ArrayList<BackStackRecord>, start, end)

val FragmentManager.m: ArrayList<FragmentManager.OnBackStackChangedListener>
    get() = mBackStackChangeListeners

fun FragmentManager.w() {
    FragmentManager::class.java.getDeclaredMethod("endAnimatingAwayFragments")
        .apply { isAccessible = true }.invoke(this)
}

fun FragmentManager.x(op: Any, allowStateLoss: Boolean) = enqueueAction(op as FragmentManager.OpGenerator, allowStateLoss)

fun a0_2(fragmentManager: FragmentManager): Any =
    Class.forName("androidx.fragment.app.FragmentManager\$PrepareBackStackTransitionState")
        .getDeclaredConstructor(FragmentManager::class.java)
        .apply { isAccessible = true }.newInstance(fragmentManager)

val SpecialEffectsController.c: List<SpecialEffectsController.Operation>
    get() = SpecialEffectsController::class.java.getDeclaredField("runningOperations")
        .apply { isAccessible = true }.get(this) as List<SpecialEffectsController.Operation>

val SpecialEffectsController.a: ViewGroup get() = container

val SpecialEffectsController.Operation.k: List<SpecialEffectsController.Effect>
    get() = SpecialEffectsController.Operation::class.java.getDeclaredMethod("getEffects\$fragment_release")
        .apply { isAccessible = true }.invoke(this) as List<SpecialEffectsController.Effect>

fun SpecialEffectsController.Effect.d(backEvent: BackEventCompat, container: ViewGroup) = onProgress(backEvent, container)
