// Stands for androidx.fragment.app.FragmentActivity; q() is the saved-state provider it registers
// for itself: mark its fragments created, move the fragments' lifecycle to ON_STOP, save an empty
// Bundle (markFragmentsCreated and mFragmentLifecycleRegistry are package-private).
package androidx.fragment.app

import android.os.Bundle
import androidx.lifecycle.Lifecycle

typealias J_2 = FragmentActivity

fun J_2.q(): Bundle {
    markFragmentsCreated()
    mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    return Bundle()
}
