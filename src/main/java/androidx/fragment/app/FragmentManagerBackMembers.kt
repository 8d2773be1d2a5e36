// The FragmentManager members its predictive-back callback (merged into app.backnav.BackActionCallback, kind 1)
// calls by their shrunk names, in the served androidx.fragment 1.8: h = mTransitioningOp (the record a back
// gesture runs), and on that record s = mCommitted, q = mCommitRunnables, g = commit(allowStateLoss); C =
// executePendingTransactions, M = handleOnBackPressed, f = collectChangedControllers, m =
// mBackStackChangeListeners, w = endAnimatingAwayFragments (private, by reflection), x = enqueueAction, and a0_2
// the PrepareBackStackTransitionState op (a private inner class, made by reflection). The special effects
// controllers, operations and effects are internal to the library, so f hands them out in handles (below).
// b0 = saveAllStateInternal (package-private), the state app.backnav.SavedStateSaver (kind 3) saves.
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

fun FragmentManager.b0(): android.os.Bundle = saveAllStateInternal()

fun FragmentManager.f(records: ArrayList<FragmentTransaction?>, start: Int, end: Int): Set<EffectsControllerHandle> =
    FragmentManagerBackAccess.changedControllers(this, records, start, end).map { EffectsControllerHandle(it) }.toSet()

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

/** A SpecialEffectsController (internal to the fragment library): c = runningOperations, a = container. */
class EffectsControllerHandle(private val controller: Any) {
    val c: List<OperationHandle>
        get() = FragmentManagerBackAccess.runningOperations(controller).map { OperationHandle(it) }

    val a: ViewGroup get() = FragmentManagerBackAccess.container(controller)
}

/** A SpecialEffectsController.Operation: k = its effects. */
class OperationHandle(private val operation: Any) {
    val k: List<EffectHandle> get() = FragmentManagerBackAccess.effects(operation).map { EffectHandle(it) }
}

/** A SpecialEffectsController.Effect, equal to another handle of the same effect: d = onProgress. */
data class EffectHandle(private val effect: Any) {
    fun d(backEvent: BackEventCompat, container: ViewGroup) = FragmentManagerBackAccess.onProgress(effect, backEvent, container)
}
