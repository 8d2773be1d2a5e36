/*
 * Serves pages straight from the mutable fragments list: position n returns element n, and the
 * item count is the list size.
 */
package app.about

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AboutPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    val fragments = arrayListOf<Fragment>()

    override fun createFragment(position: Int) = fragments[position]
    override fun getItemCount() = fragments.size
}
