/*
 * Builds a saved-state Bundle in a() for one of six owners, chosen by kind and cast from target.
 * Kind 0 saves pending activity-result requests, and kind 1 stores each key's parcelable list as
 * an ArrayList. Kinds 2 and 3 return the bundle from q() and b0(), and kind 4 saves the navigation
 * controller's state. Any other kind stores only the NavHostFragment's graph id.
 */
package app.backnav

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.J_2
import androidx.fragment.app.b0
import androidx.fragment.app.q
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.d
import c0.b
import com.google.android.material.timepicker.a_2

class SavedStateSaver(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : r2.c_2 {
    override fun a(): Bundle = when (this.kind) {
        // The activity's pending activity-result requests.
        0 -> Bundle().also { (this.target as BaseActivity).activityResultRegistry.onSaveInstanceState(it) }
        1 -> {
            val registry = this.target as c0.m_2
            val bundle = Bundle()
            val values = registry.b() as Map<String, List<Parcelable>>
            for ((key, list) in values) {
                // reuse the list when it already is an ArrayList
                bundle.putParcelableArrayList(key, if (list is ArrayList) list else ArrayList(list))
            }
            bundle
        }
        2 -> (this.target as J_2).q()
        3 -> (this.target as FragmentManager).b0()
        // A null result from saveState is replaced by Bundle.EMPTY.
        4 -> (this.target as androidx.navigation.NavHostController).saveState() ?: Bundle.EMPTY
        else -> {
            val fragment = this.target as NavHostFragment
            val graphId = fragment.d
            // A graph id of 0 writes nothing and returns Bundle.EMPTY. Any other id is stored
            // under android-support-nav:fragment:graphId.
            if (graphId != 0) a_2.j(Pair("android-support-nav:fragment:graphId", graphId)) else Bundle.EMPTY
        }
    }

}
