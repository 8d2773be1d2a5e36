package app.favorites

import android.content.Context
import app.di.FragmentComponent
import app.main.nav.BadgeDestinationType
import app.main.nav.ImpressionHelper
import components.ComponentManager

/**
 * Base of the favourites tab: the app's tab fragment, whose destination is its screen; its
 * impression helper comes from the app's DI graph when it attaches.
 */
abstract class BaseFragment : app.base.BaseFragment() {
    abstract val screen: BadgeDestinationType

    override fun destinationType(): BadgeDestinationType = screen

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = ComponentManager(this).generatedComponent() as FragmentComponent
        (this as FavoritesFragment).impressionHelper = component.appComponent.impressionHelperProvider.get() as ImpressionHelper
    }
}
