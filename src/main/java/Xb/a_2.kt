// Stands for an entry point of Hilt's that the generated singleton component implements
// (dagger.hilt.android.flags' FragmentGetContextFixEntryPoint), which Hilt's fragments ask on attach.
package Xb

import dagger.hilt.android.flags.FragmentGetContextFix

interface a_2 : FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    // No module contributes to the flag's set, as in a generated component: the fix stays on.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}
