// Stands for com.google.android.material.tabs.TabLayoutMediator; a is attach().
package ea

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class n_2(tabLayout: TabLayout, viewPager: ViewPager2, strategy: TabLayoutMediator.TabConfigurationStrategy) {
    /**
     * Built once with the pager and strategy; tabs follow the pager only after a() runs.
     */
    private val mediator = TabLayoutMediator(tabLayout, viewPager, strategy)

    /**
     * The library's attach throws if already attached or the pager has no adapter.
     */
    fun a() = mediator.attach()
}
