/*
 * Backs a two-page pager for a city guide: page 0 is a browse list and page 1 a map that receives
 * cityGuide under CITY_INFO. createFragment records each fragment it makes in fragments by
 * position, so getFragment returns null until the pager has created that page. The tab helpers
 * style each tab's text view: createTabView inflates a tab in its starting look, bindTabView gives
 * the text a background drawable and resetTabView clears it. All three take titles from
 * getTabTitle.
 */
package app.ui.cityguide

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.browselist.BrowseListFragment
import app.map.store.MapFragment
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.CityGuide

class CityGuidePagerAdapter(parentFragment: Fragment,
                            activity: MainActivity,
                            val cityGuide: CityGuide?
) :
    FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

    val activity: Activity = activity
    /**
     * getItemCount reports this, so the pager asks only for positions 0 and 1; the else branches
     * below run only for other values.
     */
    val count = 2
    /**
     * Keyed by position, so a recreated page replaces the earlier entry.
     */
    val fragments: HashMap<Int, Fragment> = HashMap()

    override fun getItemCount(): Int {
        return count
    }

    fun getTabTitle(position: Int): String {
        return when (position) {
            // Position 0 has its own title; every other position shares the second string.
            0 -> activity.getString(2132017286)
            else -> activity.getString(2132017287)
        }
    }

    fun getFragment(position: Int): Fragment? {
        return fragments[position]
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> BrowseListFragment().also { fragments[position] = it }
            1 -> MapFragment().also {
                it.arguments = Bundle().apply {
                    // cityGuide may be null, in which case the bundle holds null under the key.
                    putParcelable("CITY_INFO", cityGuide)
                }
                fragments[position] = it
            }
            else -> BrowseListFragment().also { fragments[position] = it }
        }
        return fragment
    }

    fun createTabView(position: Int): View {
        val tabView: View
        if (position == 0) {
            // Inflated with no parent, so the caller must attach the view. Position 0 starts with
            // a background drawable, while the other position starts without one.
            tabView = LayoutInflater.from(activity).inflate(2131558481, null)
            val textView = tabView.findViewById<TextView>(2131363618)
            textView.setTextColor(ContextCompat.getColor(activity, 2131100519))
            textView.text = getTabTitle(position)
            textView.background = activity.getDrawable(2131230882)
        } else {
            tabView = LayoutInflater.from(activity).inflate(2131558482, null)
            val textView = tabView.findViewById<TextView>(2131363618)
            textView.setTextColor(ContextCompat.getColor(activity, 2131100542))
            textView.text = getTabTitle(position)
            textView.background = null
        }
        return tabView
    }

    fun bindTabView(tabView: View, position: Int) {
        if (position == 0) {
            val textView = tabView.findViewById<TextView>(2131363618)
            textView.setTextColor(ContextCompat.getColor(activity, 2131100519))
            textView.text = getTabTitle(position)
            textView.background = activity.getDrawable(2131230882)
        } else {
            val textView = tabView.findViewById<TextView>(2131363618)
            // Unlike createTabView, the second tab here uses the same text colour as the first
            // tab, together with its own background drawable.
            textView.setTextColor(ContextCompat.getColor(activity, 2131100519))
            textView.text = getTabTitle(position)
            textView.background = activity.getDrawable(2131230884)
        }
    }

    fun resetTabView(tabView: View, position: Int) {
        if (position == 0) {
            // Both positions end in the same state: the same text colour and no background.
            val textView = tabView.findViewById<TextView>(2131363618)
            textView.setTextColor(ContextCompat.getColor(activity, 2131100542))
            textView.text = getTabTitle(position)
            textView.background = null
        } else {
            val textView = tabView.findViewById<TextView>(2131363618)
            textView.setTextColor(ContextCompat.getColor(activity, 2131100542))
            textView.text = getTabTitle(position)
            textView.background = null
        }
    }
}
